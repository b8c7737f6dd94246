package com.zebra.rfid.api3;

import java.util.ArrayList;

/**
 * A service that carries a reader's lines: the calls TransportSerial makes of it. It is an abstract
 * class so that the connected reader's name can be one shared, changing field.
 */
abstract class IService {
    static String m_ConnectedReaderName;

    abstract void setgeneric(API3Service.SerialDataHandler handler);

    abstract ArrayList<String> GetAvailableReaders();

    abstract boolean Connect(String readerName);

    abstract void write(byte[] data);

    abstract void Disconnect();

    abstract void DeInit();

    abstract String getServiceConfig(String parameter);

    abstract boolean setServiceConfig(String parameter, String value);

    abstract void SetLedBlinkEnable(boolean enable);

    abstract void ledblink();

    abstract boolean doFirmwareUpdate(String path, boolean retainConfig);

    abstract int getRfidPowerEnable();

    abstract void setRfidPowerEnable(int enable);
}
