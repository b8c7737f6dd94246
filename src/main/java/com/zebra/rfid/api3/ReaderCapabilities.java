package com.zebra.rfid.api3;

/**
 * What the reader module reports of itself when the connection opens.
 */
public class ReaderCapabilities {
    public String m_sManufacturingDate;
    public String serialNumber;
    public String firmwareVersion;
    public int numAntennaSupported;
    private String modelName;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
