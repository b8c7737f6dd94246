package com.zebra.rfid.api3;

import java.util.ArrayList;

/**
 * A frequency hop table: its ID and its channels in kHz.
 */
public class FREQUENCY_HOP_TABLE {
    public int hopTableID;
    public short numFreq;
    public ArrayList<Integer> freqList;
}
