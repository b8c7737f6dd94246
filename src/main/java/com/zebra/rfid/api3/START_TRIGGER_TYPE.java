package com.zebra.rfid.api3;

/**
 * When an inventory starts.
 */
public enum START_TRIGGER_TYPE {
    START_TRIGGER_TYPE_IMMEDIATE,
    START_TRIGGER_TYPE_SMART_PERIODIC_INVENTORY
}
