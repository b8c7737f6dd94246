package com.zebra.rfid.api3;

/**
 * How many reported tags the reader keeps until they are fetched.
 */
public class TagStorageSettings {
    public int maxTagCount = 4096;
}
