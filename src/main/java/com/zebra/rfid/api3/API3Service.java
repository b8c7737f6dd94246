/*
 * Connects to a bonded Bluetooth device, chosen by name, through an RFCOMM socket on the serial
 * port profile UUID. It then starts a daemon thread that reads the link line by line and passes
 * each line to the handler given to setgeneric. write and doFirmwareUpdate send raw bytes on the
 * socket's output stream. Disconnect closes the socket and clears both fields, which ends the
 * reader thread. Settings, the LED blink flag and the power flag live in the SharedPreferences
 * file named API3Service, so IReaders must be constructed before any settings call.
 */
package com.zebra.rfid.api3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;

/**
 * Carries a paired reader's lines over a Bluetooth serial (SPP) link. Its settings are kept in the
 * app's SharedPreferences.
 */
class API3Service extends IService {
    private static final IRFIDLogger LOGGER = IRFIDLogger.getLogger("API3Service");
    /**
     * Passed to createRfcommSocketToServiceRecord in Connect.
     */
    private static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String LED_BLINK_ENABLE = "LedBlinkEnable";
    private static final String RFID_POWER_ENABLE = "RfidPowerEnable";

    interface SerialDataHandler {
        void dataReceivedFromPort(String data);
    }

    /**
     * The reader thread reads this on every line, so replacing or clearing it takes effect from
     * the next line.
     */
    private SerialDataHandler handler;
    private BluetoothSocket socket;
    private OutputStream output;

    /**
     * Fetched on each call. With no context in IReaders, getContext() returns null and this throws
     * NullPointerException.
     */
    private static SharedPreferences settings() {
        return IReaders.getContext().getSharedPreferences("API3Service", Context.MODE_PRIVATE);
    }

    @Override
    void setgeneric(SerialDataHandler handler) {
        this.handler = handler;
    }

    @Override
    ArrayList<String> GetAvailableReaders() {
        // Returns an empty list when the device has no Bluetooth adapter.
        ArrayList<String> readers = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                readers.add(device.getName());
            }
        }
        return readers;
    }

    @Override
    boolean Connect(String readerName) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        // Takes the first bonded device whose name equals readerName and skips devices with no
        // name. It returns false when there is no adapter, no match, or an IOException.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getName() != null && device.getName().equals(readerName)) {
                try {
                    BluetoothSocket link = device.createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE);
                    link.connect();
                    // The fields are assigned only after connect() succeeds, so a failed attempt
                    // leaves the earlier socket and output untouched.
                    output = link.getOutputStream();
                    socket = link;
                    m_ConnectedReaderName = readerName;
                    startReading(link);
                    return true;
                } catch (IOException e) {
                    LOGGER.log(Level.WARNING, "Connect to " + readerName + " failed: " + e.getMessage());
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Hands each line the reader sends to the handler until the link closes.
     */
    private void startReading(BluetoothSocket link) {
        Thread reader = new Thread(() -> {
            try {
                BufferedReader lines = new BufferedReader(new InputStreamReader(link.getInputStream()));
                for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                    // Copies the handler into a local, so a DeInit that clears the field between
                    // the null check and the call can't cause a NullPointerException.
                    SerialDataHandler target = handler;
                    if (target != null) {
                        target.dataReceivedFromPort(line);
                    }
                }
            } catch (IOException e) {
                LOGGER.log(Level.INFO, "Reader link closed: " + e.getMessage());
            }
        }, "API3Service-reader");
        // A daemon thread, so a link that stays open doesn't keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    void write(byte[] data) {
        try {
            // Does nothing while not connected. An IOException is only logged, so the caller can't
            // tell that a write failed.
            if (output != null) {
                output.write(data);
                output.flush();
            }
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "Write failed: " + e.getMessage());
        }
    }

    @Override
    void Disconnect() {
        try {
            if (socket != null) {
                // Closing the socket makes the reader thread's blocked readLine fail or return
                // null, which ends that thread.
                socket.close();
            }
        } catch (IOException e) {
            LOGGER.log(Level.INFO, "Close failed: " + e.getMessage());
        }
        // Both fields are cleared even when close throws, so later writes become no-ops.
        socket = null;
        output = null;
    }

    @Override
    void DeInit() {
        Disconnect();
        // Cleared after Disconnect, so no line arrives at a handler once DeInit returns.
        handler = null;
    }

    @Override
    String getServiceConfig(String parameter) {
        // Returns null for a parameter that was never stored.
        return settings().getString(parameter, null);
    }

    @Override
    boolean setServiceConfig(String parameter, String value) {
        // commit() writes synchronously and returns whether the write succeeded.
        return settings().edit().putString(parameter, value).commit();
    }

    @Override
    void SetLedBlinkEnable(boolean enable) {
        settings().edit().putBoolean(LED_BLINK_ENABLE, enable).commit();
    }

    /**
     * Asks the reader to blink its LED, when LED blink is enabled.
     */
    @Override
    void ledblink() {
        // The flag defaults to false, so blinking stays off until SetLedBlinkEnable(true).
        if (settings().getBoolean(LED_BLINK_ENABLE, false)) {
            // Sends a one-line JSON command ending in '\n'. getBytes() uses the platform default
            // charset.
            write("{\"cmd\":\"ledBlink\"}\n".getBytes());
        }
    }

    /**
     * Sends the image file over the link; false when it can't be read or the link is down.
     */
    @Override
    boolean doFirmwareUpdate(String path, boolean retainConfig) {
        try {
            if (output == null) {
                return false;
            }
            // Reads the whole image into memory and writes it in one call.
            output.write(Files.readAllBytes(Paths.get(path)));
            output.flush();
            return true;
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "Firmware update failed: " + e.getMessage());
            return false;
        }
    }

    @Override
    int getRfidPowerEnable() {
        // Returns 0 when the power flag was never set.
        return settings().getInt(RFID_POWER_ENABLE, 0);
    }

    @Override
    void setRfidPowerEnable(int enable) {
        settings().edit().putInt(RFID_POWER_ENABLE, enable).commit();
    }
}
