package com.zebra.rfid.api3;

/**
 * The level of a GPI port.
 */
public enum GPI_PORT_STATE {
    GPI_PORT_STATE_LOW,
    GPI_PORT_STATE_HIGH
}
