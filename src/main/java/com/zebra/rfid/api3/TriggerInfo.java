package com.zebra.rfid.api3;

/**
 * The start and stop triggers of an inventory.
 */
public class TriggerInfo {
    public StartTrigger StartTrigger = new StartTrigger();
    public StopTrigger StopTrigger = new StopTrigger();
}
