/*
 * Enumerates the reader events a caller can register for and then wait on.
 */
package com.zebra.rfid.api3;

/**
 * Events the adapter posts to WaitForEventNotification.
 */
public enum RFID_EVENT_TYPE {
    INVENTORY_START_EVENT,
    INVENTORY_STOP_EVENT,
    TAG_READ_EVENT,
    ACCESS_START_EVENT,
    ACCESS_STOP_EVENT,
    HANDHELD_TRIGGER_EVENT,
    BATTERY_EVENT,
    READER_DISCONNECT_EVENT,
    DEVICE_STATUS_EVENT;

    /**
     * The ordinal is the value, so reordering constants changes every event number.
     */
    public int getValue() {
        return ordinal();
    }
}
