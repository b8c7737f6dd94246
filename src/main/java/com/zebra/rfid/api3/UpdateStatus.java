package com.zebra.rfid.api3;

/**
 * Progress of a firmware update in percent, and what the update is at.
 */
public class UpdateStatus {
    public int percentage;
    public String updateInfo;
}
