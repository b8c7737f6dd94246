package com.zebra.rfid.api3;

/**
 * Whether an inventory reports each tag once.
 */
public class UNIQUE_TAG_REPORT_SETTING {
    public boolean reportUnique;
}
