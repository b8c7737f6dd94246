/*
 * Holds four channel timing values. Each is a short, so none can exceed 32767.
 */
package com.zebra.rfid.api3;

/**
 * Channel timing of a regulatory entry, in milliseconds.
 */
public class CHANNEL_TIMING {
    public short dwellTime;
    public short onTime;
    public short offTime;
    public short listenTime;

    /**
     * The arguments are taken in field order: dwell, on, off, listen.
     */
    public CHANNEL_TIMING(short dwellTime, short onTime, short offTime, short listenTime) {
        this.dwellTime = dwellTime;
        this.onTime = onTime;
        this.offTime = offTime;
        this.listenTime = listenTime;
    }
}
