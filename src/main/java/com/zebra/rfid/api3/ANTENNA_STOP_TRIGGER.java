package com.zebra.rfid.api3;

/**
 * When an antenna stops its part of a round: the trigger type and its value.
 */
public class ANTENNA_STOP_TRIGGER {
    public int stopTriggerType;
    public long stopTriggerValue;
}
