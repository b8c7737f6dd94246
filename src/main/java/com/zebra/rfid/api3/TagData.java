package com.zebra.rfid.api3;

/**
 * A tag as an inventory or access reports it: its EPC, antenna, RSSI and, after an access, the
 * operation, its result and the memory read; after a brand check, whether the tag's TID names
 * NXP.
 */
public class TagData {
    public String tagID;
    public short antennaID;
    public short peakRSSI;
    public ACCESS_OPERATION_CODE opCode;
    public RFIDResults opStatus;
    public MEMORY_BANK memoryBank;
    public String memoryBankData;
    public boolean brandIdStatus;
}
