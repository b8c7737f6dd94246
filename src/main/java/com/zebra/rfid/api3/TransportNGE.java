/*
 * Drives an RFID reader through two bound services: RfidHost for reader actions, configuration,
 * battery, beeps, LEDs, regulatory records and host events, and RfidSerial for opening the port
 * that carries raw bytes. The constructor starts binding both, and the listener callbacks,
 * SecureConnection and GetAvailableReaders refresh mConnectedToServices. Connect calls ReConnect,
 * which opens the last reported port once per service lifetime and sets mConnectedToReader; raw
 * traffic then goes through writeData and ReadData(byte[], int) on iPort. Host events arrive on a
 * binder callback, are queued one per map in hostEventQueue and drained by the blocking
 * queueEvents. Disconnect drops the port, unbinds both services and resets both flags.
 */
package com.zebra.rfid.api3;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;

import com.zebra.rfidhost.IRFIDHostCallBack;
import com.zebra.rfidhost.RfidHost;
import com.zebra.rfidserial.RfidSerial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;

import pelbero.T6.a;

import org.json.JSONObject;

class TransportNGE extends TransportAbstract implements RfidHost.ConnectionListener, RfidSerial.ConnectionListener {
    public IRFIDLogger LOGGER = IRFIDLogger.getLogger(TransportNGE.class.getSimpleName());

    /**
     * Milliseconds: the single sleep in ReConnect and the longest wait in waitUntilConnected.
     */
    private final long CONNECTION_TIMEOUT = 1000;
    protected Context contextGlobal;
    public RfidHost mRfidHost;
    public RfidSerial mRFSerial;
    private NGELock ngelock;
    public a iPort;
    /**
     * True when both services report connected at the last recomputation; cleared by Disconnect.
     */
    private boolean mConnectedToServices;
    /**
     * Set only after ReConnect has opened the port, so later ReConnect calls skip the reader
     * actions and port setup until Disconnect clears it.
     */
    private boolean mConnectedToReader;
    /**
     * Last name returned by getRFIDPortNames; it is kept between calls, so an empty list reuses
     * the previous name, which is null on first use.
     */
    private String portname;
    private HashMap<Integer, String> hostEvents;
    protected String transport;

    public TransportNGE() {
        ngelock = new NGELock(false);
        mConnectedToServices = false;
        mConnectedToReader = false;
        this.contextGlobal = IReaders.getContext();

        // Fields without initializers are still null here, so both service objects are always
        // created, with this instance as their connection listener.
        if (mRfidHost == null)
            mRfidHost = new RfidHost(contextGlobal, this);

        if (mRFSerial == null)
            mRFSerial = new RfidSerial(contextGlobal, this);


        LOGGER.log(Level.INFO, "Binding to RFID services..");

        // Sampled before the bind calls below, so the log line reports the state before binding;
        // onServiceConnected recomputes it later.
        mConnectedToServices = mRFSerial.isConnected() && mRfidHost.isConnected();

        if (!mRFSerial.isConnected()) {
            mRFSerial.bindSerialService();
        }
        if (!mRfidHost.isConnected()) {
            mRfidHost.bindHostService();
        }

        LOGGER.log(Level.INFO, "Binding status to RFID services: " + mConnectedToServices);

    }

    @Override
    public void Connect(String ipAddress, int port, String macAddress) {
    }

    @Override
    public void Disconnect() {

        // Any exception from t() is logged and swallowed so unbinding still runs; iPort is nulled
        // either way, after which writeData and ReadData return false and 0.
        try {
            if (iPort != null) {
                iPort.t();
            }

        } catch (Exception ex) {
            LOGGER.log(Level.INFO, "Serial port close failed with exception - " + ex.getMessage());
        }
        iPort = null;

        //Unbind from the service
        mRFSerial.unbindSerialService();
        LOGGER.log(Level.INFO, "Unbound from serial service");
        // Pause 250 ms after unbinding serial; only then, and only if the host is still connected,
        // does the host get reader action 0 before being unbound.
        SystemClock.sleep(250);
        if (mRfidHost.isConnected()) {
            mRfidHost.performReaderAction(0);
            mRfidHost.unbindHostService();
            LOGGER.log(Level.INFO, "Unbound from host service");
        }

        // Both flags reset, so the next Connect repeats the full port setup inside ReConnect.
        mConnectedToReader = false;
        mConnectedToServices = false;
    }

    /**
     * Boolean holder whose monitor waitUntilConnected waits on.
     */
    private class NGELock {
        private Boolean holdLock = false;
        public NGELock(boolean lockstatus){
            holdLock = lockstatus;
        }

        public Boolean getHoldLock() {
            return holdLock;
        }

        public void setHoldLock(Boolean holdLock) {
            this.holdLock = holdLock;
        }
    }

    /**
     * Starts one thread per unbound service and returns true at once without waiting for either
     * bind, so callers that need the result must wait, as ReConnect does with its sleep.
     */
    private boolean performBind() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mRFSerial != null && !mRFSerial.isConnected()) {
                    mRFSerial.bindSerialService();
                }
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mRfidHost != null && !mRfidHost.isConnected()) {
                    mRfidHost.bindHostService();
                }
            }
        }).start();
        return true;
    }

    @Override
    public ArrayList<String> GetAvailableReaders() {
        ArrayList<String> availableReaders = new ArrayList<>();

        // Only three exact model names, or any name with the given prefix, get the single entry
        // "RE40"; every other device gets an empty list, never null. On a match the services flag
        // is refreshed and binding starts in the background, so a listed reader does not mean the
        // services are ready.
        if (Build.MODEL.equals("TC53E") || Build.MODEL.startsWith("EM45") || Build.MODEL.equals("ET65") || Build.MODEL.equals("ET60")) {
            mConnectedToServices = mRFSerial.isConnected() && mRfidHost.isConnected();

            performBind();
            availableReaders.add("RE40");
            LOGGER.log(Level.INFO, "GetAvailableReaders " + availableReaders);
        }

        return availableReaders;
    }

    @Override
    public void LedBlink(int interval, int duration, int delay, int alwaysOn) {
        if (mRfidHost.isConnected()) {
            mRfidHost.ledBlink(interval, duration, delay, alwaysOn);
        }
    }

    @Override
    public void SetLedBlinkEnable(boolean enable) {
        if (enable) {
            // Parameter 5 is passed as the string "5" and parsed back to an int in
            // setServiceConfig; the returned status is dropped.
            setServiceConfig(String.valueOf(5), "ON");
        } else {
            setServiceConfig(String.valueOf(5), "OFF");
        }
    }

    @Override
    public void SecureConnection(boolean b) {
        // The boolean is ignored; this recomputes the services flag and registers mHostcallback
        // with the host when it is connected.
        onSerialConnected();
        onHostConnected();
    }

    @Override
    public boolean setServiceConfig(String parameter, String value) {
        mRfidHost.isConnected();
        // parameter must be a decimal integer string; anything else makes Integer.parseInt throw
        // NumberFormatException before the host is called.
        return mRfidHost.setServiceConfig(Integer.parseInt(parameter), value);
    }

    @Override
    public String getServiceConfig(String parameter) {
        mRfidHost.isConnected();
        // Same integer parsing rule as setServiceConfig.
        return mRfidHost.getServiceConfig(Integer.parseInt(parameter));
    }

    @Override
    public String getBatteryStatus() {
        String bat = null;
        if (mRfidHost.isConnected())
            bat = mRfidHost.getBatteryStatus();
        return bat;
    }

    @Override
    public boolean isConnected() {
        // The two live checks catch a service that dropped after the flag was last computed.
        return mRFSerial.isConnected() && mRfidHost.isConnected() && mConnectedToServices;
    }


    @Override
    public boolean wakeUp() {
        // Sent without checking the host connection; the result is always true.
        mRfidHost.performReaderAction(3);
        return true;
    }

    @Override
    public void SetQueue(BlockingQueue<String> queue) {
    }

    @Override
    public boolean ProgramBaudRate(int baudrate) {
        boolean bres = false;
        try {
            if (iPort != null) {
                // False when no port is open or the remote call throws RemoteException; other
                // exceptions propagate.
                bres = iPort.w(baudrate, 8, 0, 1, 0);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bres;
    }

    @Override
    public boolean ReConnect() {

        // Binding runs on background threads, so one fixed one-second sleep gives them time to
        // finish; it does not poll, and an interrupt during it returns false.
        performBind();
        //If needed, wait for est of TIMEOUT time
        if (!mRFSerial.isConnected() || !mRfidHost.isConnected() || !mConnectedToServices) {
            try {
                Thread.sleep(CONNECTION_TIMEOUT);
            } catch (InterruptedException ex) {
                return false;
            }
        }

        //code snippet to open port and setup the connection only first time for service lifecycle
        if (mRFSerial.isConnected() && !mConnectedToReader) {
            // Runs only while mConnectedToReader is false: reader actions 1 then 3, a 100 ms
            // pause, then the last port name is opened and w is called with 921600. A null port,
            // false from w or any exception returns false and leaves the flag unset, so the next
            // call retries. If serial is still unbound, this block is skipped and true is returned
            // anyway.
            mRfidHost.performReaderAction(1);
            mRfidHost.performReaderAction(3);
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                return false;
            }
            LOGGER.log(Level.INFO, "rfidserial connected ");
            String[] ports = mRFSerial.getRFIDPortNames();
            // The loop leaves the last name in portname; for ports ["A", "B"], "B" is opened.
            for (String this_portname : ports) {
                portname = this_portname;//set the last port name
            }
            LOGGER.log(Level.INFO, "getRFIDPortNames = " + portname);
            try {
                iPort = mRFSerial.openPort(portname);
                if (iPort == null) {
                    return false;
                }
                if (!iPort.w(921600, 8, 0, 1, 0)) {
                    return false;
                }
            } catch (Exception ex) {
                LOGGER.log(Level.INFO, "Serial port creation failed with exception - " + ex.getMessage());
                return false;
            }
            mConnectedToReader = true;
        }
        return true;
    }

    @Override
    public String ReadData() {
        return null;
    }

    @Override
    public boolean openPort() {
        // Same port step as ReConnect but without reader actions or the 100 ms pause, and
        // mConnectedToReader is not set; only RemoteException is caught.
        boolean opened = false;
        try {
            if (mRFSerial.isConnected()) {
                String[] ports = mRFSerial.getRFIDPortNames();
                for (String this_portname : ports) {
                    portname = this_portname;
                }
                iPort = mRFSerial.openPort(portname);
                if (iPort != null) {
                    if (iPort.w(921600, 8, 0, 1, 0)) {
                        opened = true;
                    }
                }
            }
        } catch (RemoteException e) {
            LOGGER.log(Level.INFO, "Serial port creation failed with exception - " + e.getMessage());
        }
        return opened;
    }

    @Override
    public boolean writeData(byte[] data) {
        try {
            if (iPort != null) {
                // Result of h is returned as is; false when iPort is null or a RemoteException
                // occurs.
                return iPort.h(data);
            }
        } catch (RemoteException e) {

        }
        return false;
    }

    @Override
    public int ReadData(byte[] buffer, int bytesToRead) {
        int read = 0;
        try {
            if (iPort != null) {
                // Count from J; stays 0 when no port is open or a RemoteException occurs.
                read = iPort.J(buffer, bytesToRead);
            }
        } catch (RemoteException e) {

        }
        return read;
    }

    @Override
    public boolean performReaderAction(int action) {
        if (mRfidHost.isConnected()) {
            // Actions 5, 6 and 7 go to setRFIDOperationStatus, all others to performReaderAction;
            // nothing is sent when the host is disconnected, yet true is returned in every case.
            switch (action) {
                case 5:
                case 6:
                case 7:
                    mRfidHost.setRFIDOperationStatus(action);
                    break;
                default:
                    mRfidHost.performReaderAction(action);
                    break;
            }
        }
        return true;
    }

    @Override
    public HashMap<Integer, String> queueEvents() {
        HashMap<Integer, String> queue = null;
        try {
            // Blocks until postHostEvent queues an event; each map holds one code-to-text pair. An
            // interrupt is printed and null returned.
            queue = hostEventQueue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return queue;
    }

    @Override
    public void switchMode() {

    }

    @Override
    public int getRfidPowerEnable() {
        return 0;
    }

    @Override
    public void setRfidPowerEnable(int enable) {

    }

    public void waitUntilConnected() {
        // Waits only while services are not yet reported connected, holding ngelock's monitor for
        // up to CONNECTION_TIMEOUT, 1000 ms; an interrupt is rethrown as RuntimeException.
        if (!mConnectedToServices) {
            synchronized (ngelock) {
                try {
                    ngelock.setHoldLock(true);
                    ngelock.wait(CONNECTION_TIMEOUT);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public ArrayList<String> GetAvailableCOMPorts(List<String> p1, Context p2, int p3, ENUM_TRANSPORT p4) {
        return null;
    }

    @Override
    public void DeInit() {
    }

    @Override
    public void WriteData(String cmd) {
    }

    @Override
    public String getTransportType() {
        return "RE_SERIAL";
    }

    public String GetAvailableReader(Context context) {
        return "";
    }

    @Override
    public void onServiceConnected() {
        // One listener callback for both services: recomputes the flag and registers the host
        // callback when the host is connected.
        onSerialConnected();
        onHostConnected();
    }

    @Override
    public void onServiceDisconnected() {
        // Only logs; mConnectedToServices is left as is, though isConnected still checks both
        // services live.
        LOGGER.log(Level.INFO, "onServiceDisconnected ");
    }

    @Override
    public boolean doFirmwareUpdate(String path, boolean retainConfig) {
        return false;
    }

    @Override
    public String fetchRegulatoryRecord(int index) {
        String record = null;
        if (mRfidHost.isConnected()) {
            // Null when the host is not connected.
            record = mRfidHost.fetchRegulatoryRecord(index);
        }
        return record;
    }

    @Override
    public void WriteData(JSONObject obj) {
    }

    @Override
    public boolean Connect(String transport) {
        LOGGER.log(Level.INFO, "connection to services status: " + mConnectedToServices);
        // ReConnect's result is ignored here; the final expression re-checks every flag, so a
        // failed port setup still yields false.
        ReConnect();
        if (mRfidHost.isConnected()) {
            // The state key is compared as a string: "0" returns false at once, "3" sends reader
            // action 1 before the final check, other values fall through. For example, key 3 with
            // all four flags set returns true after action 1 is sent.
            String rfidState = String.valueOf(mRfidHost.getRfidState().getKey());
            LOGGER.log(Level.INFO, "getRfidState = : " + rfidState);
            if (rfidState.equalsIgnoreCase(String.valueOf(0))) {
                return false;
            }
            if (rfidState.equalsIgnoreCase(String.valueOf(3))) {
                mRfidHost.performReaderAction(1);
            }
        }
        return mRFSerial.isConnected() && mRfidHost.isConnected() && mConnectedToServices && mConnectedToReader;
    }

    @Override
    public void LedBlink() {
    }

    @Override
    public void beep(int beep, int beep1, int beep2) {
        // Forwarded only while the host is connected; otherwise the call is dropped.
        if (mRfidHost.isConnected()) {
            mRfidHost.beep(beep, beep1, beep2);
        }
    }

    public void onSerialConnected() {
        LOGGER.log(Level.INFO, "onServiceConnected " + mRfidHost.isConnected() + " - " + mRFSerial.isConnected());
        mConnectedToServices = mRFSerial.isConnected() && mRfidHost.isConnected();
    }

    public void onHostConnected() {
        if (mRfidHost.isConnected()) {
            LOGGER.log(Level.INFO, "rfidHost connected ");
            // Registers mHostcallback so host events reach hostEventQueue.
            mRfidHost.addDataListener(mHostcallback);
        }
        mConnectedToServices = mRFSerial.isConnected() && mRfidHost.isConnected();
    }

    /**
     * Unbounded, so postHostEvent never blocks; the host callback adds and queueEvents takes.
     */
    public BlockingQueue<HashMap<Integer, String>> hostEventQueue = new LinkedBlockingQueue<HashMap<Integer, String>>();

    public final IRFIDHostCallBack.Stub mHostcallback = new IRFIDHostCallBack.Stub() {
        @Override
        public void postHostEvent(int i, String s) {
            LOGGER.log(Level.INFO, "postHostEvent: i = " + i);
            LOGGER.log(Level.INFO, "postHostEvent: s = " + s);
            // A fresh map per event, so maps already queued are not changed by later events.
            hostEvents = new HashMap<Integer, String>();
            hostEvents.put(i, s);
            hostEventQueue.add(hostEvents); //Queued so that queueEvents() can poll them
            LOGGER.log(Level.INFO, "postHostEvent: queue = " + hostEventQueue.size());
        }
    };

}
