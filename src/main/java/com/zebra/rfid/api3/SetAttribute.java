package com.zebra.rfid.api3;

/**
 * The value SetAttribute writes, as decimal text.
 */
public class SetAttribute {
    private String attvalue;

    public String getAttvalue() {
        return attvalue;
    }

    public void setAttvalue(String attvalue) {
        this.attvalue = attvalue;
    }
}
