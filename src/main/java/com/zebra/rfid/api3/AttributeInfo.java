/*
 * Holds one string value, null until setValue stores one.
 */
package com.zebra.rfid.api3;

/**
 * The value GetAttribute reports.
 */
public class AttributeInfo {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
