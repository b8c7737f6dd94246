package com.zebra.rfid.api3;

/**
 * The RF settings of one antenna as the adapter keeps them.
 */
public class ANTENNA_RF_CONFIG {
    public ANTENNA_STOP_TRIGGER antennaStopTrigger = new ANTENNA_STOP_TRIGGER();
    public short receivePort;
    public short receiveSensitivityIndex;
    public long rfModeTableIndex;
    public long tari;
    public short transmitFrequencyIndex;
    public short transmitPort;
    public short transmitPowerIndex;
}
