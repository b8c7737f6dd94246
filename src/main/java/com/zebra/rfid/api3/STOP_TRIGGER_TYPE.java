package com.zebra.rfid.api3;

/**
 * When an inventory stops: when stopped, after a duration, or after a number of tags.
 */
public enum STOP_TRIGGER_TYPE {
    STOP_TRIGGER_TYPE_IMMEDIATE,
    STOP_TRIGGER_TYPE_DURATION,
    STOP_TRIGGER_TYPE_TAG_OBSERVATION
}
