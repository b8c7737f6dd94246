package com.zebra.rfid.api3;

/**
 * The library's version.
 */
public class VERSION_INFO {
    public String dllVersion;
}
