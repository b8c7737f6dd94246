package com.zebra.rfid.api3;

import java.util.HashMap;

/**
 * Holds the open transport and passes the static calls of the protocol layer on to it.
 */
class API3TransportWrapper {
    private static TransportAbstract transport;

    /**
     * Opens a new transport for the protocol ("NGE" and "RE_SERIAL" reach the reader module through
     * the host services); null for any other protocol.
     */
    static synchronized TransportAbstract open(String protocolType) {
        transport = ("NGE".equals(protocolType) || "RE_SERIAL".equals(protocolType)) ? new TransportNGE() : null;
        return transport;
    }

    static synchronized TransportAbstract getTransport() {
        return transport;
    }

    static String getServiceConfig(String parameter) {
        TransportAbstract open = getTransport();
        return open == null ? null : open.getServiceConfig(parameter);
    }

    static boolean setServiceConfig(String parameter, String value) {
        TransportAbstract open = getTransport();
        return open != null && open.setServiceConfig(parameter, value);
    }

    static String getBatteryStatus() {
        TransportAbstract open = getTransport();
        return open == null ? null : open.getBatteryStatus();
    }

    static boolean writeData(byte[] data) {
        TransportAbstract open = getTransport();
        return open != null && open.writeData(data);
    }

    static int ReadData(byte[] buffer, int bytesToRead) {
        TransportAbstract open = getTransport();
        return open == null ? 0 : open.ReadData(buffer, bytesToRead);
    }

    static boolean performReaderAction(int action) {
        TransportAbstract open = getTransport();
        return open != null && open.performReaderAction(action);
    }

    static HashMap<Integer, String> queueEvents() {
        TransportAbstract open = getTransport();
        return open == null ? null : open.queueEvents();
    }
}
