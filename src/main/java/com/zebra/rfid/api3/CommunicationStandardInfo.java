package com.zebra.rfid.api3;

/**
 * A communication standard of a region, with its label.
 */
public class CommunicationStandardInfo {
    public COMMUNICATION_STANDARDS standard;
    public String standardName;
}
