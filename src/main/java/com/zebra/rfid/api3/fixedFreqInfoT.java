package com.zebra.rfid.api3;

import java.util.ArrayList;

/**
 * The channels in kHz used when hopping is off.
 */
public class fixedFreqInfoT {
    public int numFreq;
    public ArrayList<Integer> pFreqList;
}
