package com.zebra.rfid.api3;

/**
 * How an inventory stops: when stopped, after durationMilliSeconds, or after tagCount tags.
 */
public class StopTrigger {
    public int durationMilliSeconds;
    public int tagCount;
    private STOP_TRIGGER_TYPE triggerType = STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_IMMEDIATE;

    public STOP_TRIGGER_TYPE getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(STOP_TRIGGER_TYPE triggerType) {
        this.triggerType = triggerType;
    }

    public void setDurationMilliSeconds(int durationMilliSeconds) {
        this.durationMilliSeconds = durationMilliSeconds;
    }
}
