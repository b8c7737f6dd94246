package com.zebra.rfid.api3;

/**
 * How an inventory starts; a smart periodic one runs a burst every Periodic period (ms).
 */
public class StartTrigger {
    public final PeriodicTrigger Periodic = new PeriodicTrigger();
    private START_TRIGGER_TYPE triggerType = START_TRIGGER_TYPE.START_TRIGGER_TYPE_IMMEDIATE;

    public START_TRIGGER_TYPE getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(START_TRIGGER_TYPE triggerType) {
        this.triggerType = triggerType;
    }

    public static class PeriodicTrigger {
        public int period;

        public void setPeriod(int period) {
            this.period = period;
        }
    }
}
