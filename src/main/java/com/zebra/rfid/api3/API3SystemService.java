/*
 * Works through two host services that the constructor binds: RfidSerial supplies the reader port
 * and its names, and RfidHost handles settings, LED blink and power state. Connect opens the named
 * port, keeps it in the volatile port field and starts a daemon thread. That thread polls the port
 * and splits the bytes into lines at '\n' for the handler given to setgeneric. Disconnect clears
 * port before closing it, which is what stops that thread, and DeInit also unbinds both services.
 * Settings keys are integers written as decimal strings.
 */
package com.zebra.rfid.api3;

import android.os.RemoteException;

import com.zebra.rfidhost.RfidHost;
import com.zebra.rfidserial.RfidSerial;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

import pelbero.T6.a;

/**
 * Carries the reader's lines over the host services of an RFID device: the serial service's port
 * for data, the host service for settings, LED blink and power.
 */
class API3SystemService extends IService implements RfidHost.ConnectionListener, RfidSerial.ConnectionListener {
    private static final IRFIDLogger LOGGER = IRFIDLogger.getLogger("API3SystemService");
    /**
     * The host config key under which SetLedBlinkEnable stores "ON" or "OFF" and ledblink reads it
     * back.
     */
    private static final int LED_BLINK_CONFIG = 5;
    private final RfidHost host;
    private final RfidSerial serial;
    private API3Service.SerialDataHandler handler;
    /**
     * Volatile, so the reader thread sees Disconnect's null, or a newer port, on its next loop
     * check and stops.
     */
    private volatile a port;

    API3SystemService() {
        // Needs IReaders to hold a context first. onServiceConnected only logs whether each
        // service is connected.
        host = new RfidHost(IReaders.getContext(), this);
        serial = new RfidSerial(IReaders.getContext(), this);
        host.bindHostService();
        serial.bindSerialService();
    }

    @Override
    public void onServiceConnected() {
        LOGGER.log(Level.INFO, "RFID services bound: " + host.isConnected() + " - " + serial.isConnected());
    }

    @Override
    public void onServiceDisconnected() {
        LOGGER.log(Level.INFO, "RFID service unbound");
    }

    @Override
    void setgeneric(API3Service.SerialDataHandler handler) {
        this.handler = handler;
    }

    @Override
    ArrayList<String> GetAvailableReaders() {
        return new ArrayList<>(Arrays.asList(serial.getRFIDPortNames()));
    }

    @Override
    boolean Connect(String readerName) {
        try {
            a opened = serial.openPort(readerName);
            // A null port, or a false result from w, fails the connect and leaves port unchanged.
            if (opened == null || !opened.w(921600, 8, 0, 1, 0)) {
                return false;
            }
            port = opened;
            m_ConnectedReaderName = readerName;
            // Started only after port is assigned, because the reader loop runs only while port ==
            // opened and would otherwise end at once.
            startReading(opened);
            return true;
        } catch (RemoteException e) {
            LOGGER.log(Level.WARNING, "Connect to " + readerName + " failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Hands each line read from the port to the handler until the port is closed.
     */
    private void startReading(a opened) {
        Thread reader = new Thread(() -> {
            StringBuilder line = new StringBuilder();
            byte[] buffer = new byte[256];
            try {
                // An identity check: Disconnect setting null, or a later Connect storing another
                // port, ends this thread.
                while (port == opened) {
                    // The loop below treats J's result as the count of bytes to scan from the
                    // start of buffer.
                    int read = opened.J(buffer, buffer.length);
                    for (int i = 0; i < read; i++) {
                        if (buffer[i] != '\n') {
                            // One char per byte, with no charset decoding.
                            line.append((char) buffer[i]);
                        } else if (handler != null) {
                            // The line is delivered without its '\n', and the builder is emptied
                            // for the next line.
                            handler.dataReceivedFromPort(line.toString());
                            line.setLength(0);
                        }
                    }
                    if (read == 0) {
                        // Waits 10 ms when nothing came back, so an idle port doesn't keep the
                        // thread spinning.
                        Thread.sleep(10);
                    }
                }
            } catch (RemoteException | InterruptedException e) {
                LOGGER.log(Level.INFO, "Port closed: " + e.getMessage());
            }
        }, "API3SystemService-reader");
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    void write(byte[] data) {
        try {
            // Does nothing while no port is open. The boolean returned by h is dropped here.
            if (port != null) {
                port.h(data);
            }
        } catch (RemoteException e) {
            LOGGER.log(Level.WARNING, "Write failed: " + e.getMessage());
        }
    }

    @Override
    void Disconnect() {
        a opened = port;
        // port is cleared before the port is closed, so the reader loop and write stop using it
        // even if t throws.
        port = null;
        try {
            if (opened != null) {
                opened.t();
            }
        } catch (RemoteException e) {
            LOGGER.log(Level.INFO, "Close failed: " + e.getMessage());
        }
    }

    @Override
    void DeInit() {
        Disconnect();
        handler = null;
        serial.unbindSerialService();
        // Both services are unbound after Disconnect, so the port is closed while the serial
        // service is still bound.
        host.unbindHostService();
    }

    @Override
    String getServiceConfig(String parameter) {
        // parameter must be a decimal integer string. For example, "5" works, but a name such as
        // "LedBlinkEnable" makes Integer.parseInt throw NumberFormatException.
        return host.getServiceConfig(Integer.parseInt(parameter));
    }

    @Override
    boolean setServiceConfig(String parameter, String value) {
        return host.setServiceConfig(Integer.parseInt(parameter), value);
    }

    @Override
    void SetLedBlinkEnable(boolean enable) {
        host.setServiceConfig(LED_BLINK_CONFIG, enable ? "ON" : "OFF");
    }

    /**
     * Blinks the reader's LED once, when LED blink is enabled.
     */
    @Override
    void ledblink() {
        // "ON".equals also returns false when the host returns null, so a missing setting means no
        // blink.
        if ("ON".equals(host.getServiceConfig(LED_BLINK_CONFIG))) {
            host.ledBlink(500, 500, 0, 0);
        }
    }

    @Override
    boolean doFirmwareUpdate(String path, boolean retainConfig) {
        try {
            // Returns false with no port open; otherwise it returns h's result for the whole
            // file's bytes.
            return port != null && port.h(Files.readAllBytes(Paths.get(path)));
        } catch (IOException | RemoteException e) {
            LOGGER.log(Level.WARNING, "Firmware update failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * 1 while the reader is on, else 0.
     */
    @Override
    int getRfidPowerEnable() {
        // Compares the key of the host's state pair with RfidHost.STATE_ON.
        return host.getRfidState().getKey() == RfidHost.STATE_ON ? 1 : 0;
    }

    @Override
    void setRfidPowerEnable(int enable) {
        // Any value other than 1 is sent as 0; for example, 2 turns the reader off.
        host.performReaderAction(enable == 1 ? 1 : 0);
    }
}
