package com.zebra.rfid.api3;

/**
 * Whether the adapter holds an open connection to the reader.
 */
public enum RfidConnectionState {
    CONNECTED,
    DISCONNECTED
}
