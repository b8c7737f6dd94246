/*
 * Groups the antenna settings as plain nested holders with getters and setters. Config carries the
 * three index settings, and AntennaRfConfig extends it with ports, RF mode table index, tari and a
 * fixed stop trigger object. Together these hold the same values as ANTENNA_RF_CONFIG and its
 * ANTENNA_STOP_TRIGGER. RFMode and SingulationControl with its nested Action are separate holders.
 * No setter checks ranges, and every value is 0 or false until set.
 */
package com.zebra.rfid.api3;

/**
 * The antenna settings an application reads and writes.
 */
public class Antennas {

    /**
     * The indices are stored as given. A short holds at most 32767, and no setter checks whether
     * an index is valid.
     */
    public static class Config {
        private short receiveSensitivityIndex;
        private short transmitPowerIndex;
        private short transmitFrequencyIndex;

        public short getReceiveSensitivityIndex() {
            return receiveSensitivityIndex;
        }

        public void setReceiveSensitivityIndex(short receiveSensitivityIndex) {
            this.receiveSensitivityIndex = receiveSensitivityIndex;
        }

        public short getTransmitPowerIndex() {
            return transmitPowerIndex;
        }

        public void setTransmitPowerIndex(short transmitPowerIndex) {
            this.transmitPowerIndex = transmitPowerIndex;
        }

        public short getTransmitFrequencyIndex() {
            return transmitFrequencyIndex;
        }

        public void setTransmitFrequencyIndex(short transmitFrequencyIndex) {
            this.transmitFrequencyIndex = transmitFrequencyIndex;
        }
    }

    /**
     * The type is an int code and the value a long, the same pair as ANTENNA_STOP_TRIGGER's
     * stopTriggerType and stopTriggerValue.
     */
    public static class AntennaStopTriggerConfig {
        private int stopTriggerType;
        private long antennaStopConditionValue;

        public int getStopTriggerType() {
            return stopTriggerType;
        }

        public void setStopTriggerType(int stopTriggerType) {
            this.stopTriggerType = stopTriggerType;
        }

        public long getAntennaStopConditionValue() {
            return antennaStopConditionValue;
        }

        public void setAntennaStopConditionValue(long antennaStopConditionValue) {
            this.antennaStopConditionValue = antennaStopConditionValue;
        }
    }

    /**
     * Inherits the three indices from Config; its own fields cover the rest of what
     * ANTENNA_RF_CONFIG holds.
     */
    public static class AntennaRfConfig extends Config {
        /**
         * Created with each AntennaRfConfig and never replaced: there is no setter, so callers
         * change it through the object the getter returns.
         */
        private final AntennaStopTriggerConfig antennaStopTriggerConfig = new AntennaStopTriggerConfig();
        private short receivePort;
        private long rfModeTableIndex;
        private long tari;
        private short transmitPort;

        /**
         * Returns the same instance on every call, so edits to it change this config.
         */
        public AntennaStopTriggerConfig getAntennaStopTriggerConfig() {
            return antennaStopTriggerConfig;
        }

        public short getReceivePort() {
            return receivePort;
        }

        public void setReceivePort(short receivePort) {
            this.receivePort = receivePort;
        }

        /**
         * The accessor pair for this field has a lowercase r, getrfModeTableIndex and
         * setrfModeTableIndex, unlike the other getters.
         */
        public long getrfModeTableIndex() {
            return rfModeTableIndex;
        }

        public void setrfModeTableIndex(long rfModeTableIndex) {
            this.rfModeTableIndex = rfModeTableIndex;
        }

        public long getTari() {
            return tari;
        }

        public void setTari(long tari) {
            this.tari = tari;
        }

        public short getTransmitPort() {
            return transmitPort;
        }

        public void setTransmitPort(short transmitPort) {
            this.transmitPort = transmitPort;
        }
    }

    /**
     * Holds the same pair as AntennaRfConfig's rfModeTableIndex and tari, but as its own object
     * with no link to any antenna config.
     */
    public static class RFMode {
        private long tableIndex;
        private long tari;

        public long getTableIndex() {
            return tableIndex;
        }

        public void setTableIndex(long tableIndex) {
            this.tableIndex = tableIndex;
        }

        public long getTari() {
            return tari;
        }

        public void setTari(long tari) {
            this.tari = tari;
        }
    }

    public static class SingulationControl {
        /**
         * The field shares its name with the nested type, so callers reach it as control.Action.
         * It is created once with each SingulationControl and can't be replaced.
         */
        public final Action Action = new Action();
        private int session;
        private int tagPopulation;
        private int tagTransitTime;

        public int getSession() {
            return session;
        }

        public void setSession(int session) {
            this.session = session;
        }

        public int getTagPopulation() {
            return tagPopulation;
        }

        public void setTagPopulation(int tagPopulation) {
            this.tagPopulation = tagPopulation;
        }

        public int getTagTransitTime() {
            return tagTransitTime;
        }

        public void setTagTransitTime(int tagTransitTime) {
            this.tagTransitTime = tagTransitTime;
        }

        /**
         * All three values are 0 or false until set.
         */
        public static class Action {
            private int inventoryState;
            private int slFlag;
            private boolean performStateAwareSingulationAction;

            public int getInventoryState() {
                return inventoryState;
            }

            public void setInventoryState(int inventoryState) {
                this.inventoryState = inventoryState;
            }

            public int getSLFlag() {
                return slFlag;
            }

            public void setSLFlag(int slFlag) {
                this.slFlag = slFlag;
            }

            public boolean isPerformStateAwareSingulationAction() {
                return performStateAwareSingulationAction;
            }

            public void setPerformStateAwareSingulationAction(boolean performStateAwareSingulationAction) {
                this.performStateAwareSingulationAction = performStateAwareSingulationAction;
            }
        }
    }
}
