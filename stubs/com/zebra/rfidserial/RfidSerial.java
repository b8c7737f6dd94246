// Stand-in for the client of the RFID serial service of an RFID handheld. The service runs on the
// device and hands out the serial port of the reader module; here that port leads to the
// ReaderModule stand-in. Binding is immediate and calls the listener.
package com.zebra.rfidserial;

import android.content.Context;

import pelbero.T6.a;

public class RfidSerial {
    private final ConnectionListener listener;
    private boolean connected;

    public interface ConnectionListener {
        void onServiceConnected();

        void onServiceDisconnected();
    }

    public RfidSerial(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void bindSerialService() {
        synchronized (this) {
            connected = true;
        }
        listener.onServiceConnected();
    }

    public synchronized void unbindSerialService() {
        connected = false;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public String[] getRFIDPortNames() {
        return new String[]{ReaderModule.get().portName};
    }

    /** The port of that name, open; null when no such port exists. */
    public a openPort(String name) {
        ReaderModule module = ReaderModule.get();
        if (name == null || !name.equals(module.portName)) {
            return null;
        }
        synchronized (module) {
            module.open = true;
        }
        return new a(module);
    }
}
