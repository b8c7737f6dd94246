/*
 * Declares the operations the adapter needs from any link to a reader. These cover finding and
 * connecting to readers, moving bytes, strings and JSON to and from the module, and device
 * services such as LED, beeper, battery, radio power, baud rate and firmware update. There are two
 * ReadData, two WriteData and two Connect overloads, each taking different inputs. The class holds
 * no fields, so any connection state lives in a subclass.
 */
package com.zebra.rfid.api3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;

import org.json.JSONObject;

/**
 * A link to a reader: the methods every transport implements.
 */
public abstract class TransportAbstract {
    /**
     * The FX transport returns null here, not an empty list.
     */
    public abstract ArrayList<String> GetAvailableReaders();
    public abstract HashMap<Integer, String> queueEvents();
    public abstract String ReadData();
    public abstract String fetchRegulatoryRecord(int index);
    public abstract String getBatteryStatus();
    public abstract String getServiceConfig(String parameter);
    /**
     * The FX transport gives "FX".
     */
    public abstract String getTransportType();
    /**
     * Connects by reader name and reports success; the FX transport returns true for a MAC-style
     * address.
     */
    public abstract boolean Connect(String readerName);
    public abstract boolean ProgramBaudRate(int baudrate);
    public abstract boolean ReConnect();
    public abstract boolean doFirmwareUpdate(String path, boolean retainConfig);
    public abstract boolean isConnected();
    public abstract boolean openPort();
    public abstract boolean performReaderAction(int action);
    public abstract boolean setServiceConfig(String parameter, String value);
    public abstract boolean wakeUp();
    public abstract boolean writeData(byte[] data);
    public abstract int ReadData(byte[] buffer, int bytesToRead);
    public abstract int getRfidPowerEnable();
    /**
     * This overload returns nothing, so its outcome has to be read through isConnected.
     */
    public abstract void Connect(String ipAddress, int port, String macAddress);
    public abstract void DeInit();
    public abstract void Disconnect();
    public abstract void LedBlink();
    public abstract void LedBlink(int interval, int duration, int delay, int alwaysOn);
    public abstract void SecureConnection(boolean b);
    public abstract void SetLedBlinkEnable(boolean enable);
    public abstract void SetQueue(BlockingQueue<String> queue);
    public abstract void WriteData(JSONObject obj);
    public abstract void WriteData(String cmd);
    public abstract void beep(int frequency, int duration, int repeatCount);
    public abstract void setRfidPowerEnable(int enable);
    public abstract void switchMode();
}
