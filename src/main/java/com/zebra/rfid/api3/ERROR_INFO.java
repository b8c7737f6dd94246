package com.zebra.rfid.api3;

/**
 * The last error recorded: its code, description, vendor message and time.
 */
public class ERROR_INFO {
    public SYSTEMTIME errorTimeStamp;
    public int enumRfidStatusCode;
    public RFIDResults rfidStatusCode;
    public String statusDesc;
    public String vendorMessage;
}
