/*
 * Pairs a COMMUNICATION_STANDARDS value with a label; both are public and stored without null
 * checks.
 */
package com.zebra.rfid.api3;

/**
 * A communication standard and its label.
 */
public class CommunicationStandard {
    public COMMUNICATION_STANDARDS standard;
    public String label;

    public CommunicationStandard(COMMUNICATION_STANDARDS standard, String label) {
        this.standard = standard;
        this.label = label;
    }
}
