package com.zebra.rfid.api3;

/**
 * Named by the protocol's signatures; this library uses none of its values.
 */
public enum WRITE_FIELD_CODE {
}
