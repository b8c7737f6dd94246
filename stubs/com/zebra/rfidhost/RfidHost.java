// Stand-in for the client of the RFID host service of an RFID handheld. The service itself runs
// on the device; here one static host holds what it keeps: whether a reader is attached, its
// power state, the operation status, a key/value service config, the battery values, regulatory
// records, and the last beep and LED blink. Binding is immediate and calls the listener.
package com.zebra.rfidhost;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RfidHost {
    /** Reader states: no reader attached, on, asleep, off. */
    public static final int STATE_DETACHED = 0, STATE_ON = 1, STATE_ASLEEP = 2, STATE_OFF = 3;

    private static boolean readerAttached = true;
    private static int readerState = STATE_OFF;
    private static int operationStatus;
    private static final Map<Integer, String> serviceConfig = new HashMap<>();
    private static final Map<String, String> batteryValues = new LinkedHashMap<>();
    private static final List<String> regulatoryRecords = new ArrayList<>();
    private static final List<RfidHost> boundHosts = new ArrayList<>();
    public static int[] lastBeep;
    public static int[] lastLedBlink;

    private final ConnectionListener listener;
    private final List<IRFIDHostCallBack> dataListeners = new ArrayList<>();
    private boolean connected;

    public interface ConnectionListener {
        void onServiceConnected();

        void onServiceDisconnected();
    }

    public RfidHost(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    /** Forgets all the host keeps, as after a reboot of the device. */
    public static synchronized void reset() {
        readerAttached = true;
        readerState = STATE_OFF;
        operationStatus = 0;
        serviceConfig.clear();
        batteryValues.clear();
        regulatoryRecords.clear();
        lastBeep = null;
        lastLedBlink = null;
    }

    public static synchronized void setReaderAttached(boolean attached) {
        readerAttached = attached;
    }

    public static synchronized void setBatteryValues(Map<String, String> values) {
        batteryValues.clear();
        batteryValues.putAll(values);
    }

    public static synchronized void setRegulatoryRecords(List<String> records) {
        regulatoryRecords.clear();
        regulatoryRecords.addAll(records);
    }

    public static synchronized int getRFIDOperationStatus() {
        return operationStatus;
    }

    /** Delivers a host event to the data listeners of every bound client. */
    public static void postEvent(int event, String data) {
        List<IRFIDHostCallBack> targets = new ArrayList<>();
        synchronized (RfidHost.class) {
            for (RfidHost host : boundHosts) {
                targets.addAll(host.dataListeners);
            }
        }
        for (IRFIDHostCallBack target : targets) {
            target.postHostEvent(event, data);
        }
    }

    public void bindHostService() {
        synchronized (RfidHost.class) {
            connected = true;
            boundHosts.add(this);
        }
        listener.onServiceConnected();
    }

    public void unbindHostService() {
        synchronized (RfidHost.class) {
            connected = false;
            boundHosts.remove(this);
            dataListeners.clear();
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public void addDataListener(IRFIDHostCallBack callBack) {
        synchronized (RfidHost.class) {
            if (!dataListeners.contains(callBack)) {
                dataListeners.add(callBack);
            }
        }
    }

    /** Action 0 turns the reader off, 1 on, 2 puts it to sleep and 3 wakes it. */
    public boolean performReaderAction(int action) {
        synchronized (RfidHost.class) {
            if (!readerAttached) {
                return false;
            }
            switch (action) {
                case 0:
                    readerState = STATE_OFF;
                    return true;
                case 1:
                case 3:
                    readerState = STATE_ON;
                    return true;
                case 2:
                    readerState = STATE_ASLEEP;
                    return true;
                default:
                    return false;
            }
        }
    }

    /** The key is the reader state, the value its name. */
    public Map.Entry<Integer, String> getRfidState() {
        synchronized (RfidHost.class) {
            int state = readerAttached ? readerState : STATE_DETACHED;
            String[] names = {"DETACHED", "ON", "ASLEEP", "OFF"};
            return new AbstractMap.SimpleEntry<>(state, names[state]);
        }
    }

    public void setRFIDOperationStatus(int status) {
        synchronized (RfidHost.class) {
            operationStatus = status;
        }
    }

    public boolean setServiceConfig(int key, String value) {
        synchronized (RfidHost.class) {
            serviceConfig.put(key, value);
            return true;
        }
    }

    public String getServiceConfig(int key) {
        synchronized (RfidHost.class) {
            return serviceConfig.get(key);
        }
    }

    /** The battery values as a quoted JSON string, escaped as the service sends it. */
    public String getBatteryStatus() {
        synchronized (RfidHost.class) {
            return JSONObject.quote(new JSONObject(batteryValues).toString());
        }
    }

    public String fetchRegulatoryRecord(int index) {
        synchronized (RfidHost.class) {
            return index >= 0 && index < regulatoryRecords.size() ? regulatoryRecords.get(index) : null;
        }
    }

    public void beep(int frequency, int duration, int repeatCount) {
        lastBeep = new int[]{frequency, duration, repeatCount};
    }

    public void ledBlink(int interval, int duration, int delay, int alwaysOn) {
        lastLedBlink = new int[]{interval, duration, delay, alwaysOn};
    }
}
