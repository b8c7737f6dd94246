/*
 * Maps the transport contract onto an IService chosen at construction, forwarding connection,
 * reader listing, configuration, LED, firmware, power and de-initialization calls to it. Commands
 * leave as bytes through WriteData(String); reader text comes back through dataReceivedFromPort,
 * which pushes it onto the queue supplied by SetQueue, so SetQueue must precede any incoming data.
 * Several methods, such as writeData, ReadData, queueEvents, beep and ProgramBaudRate, give fixed
 * false, null or 0 or do nothing.
 */
package com.zebra.rfid.api3;

import android.os.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.logging.Level;

import org.json.JSONObject;

class TransportSerial extends TransportAbstract implements API3Service.SerialDataHandler {
    public final static IRFIDLogger LOGGER = IRFIDLogger.getLogger("API3");

    private final static String TAG = "RFIDAPI3";
    private BlockingQueue<String> queueData;

    private IService api3Service;

    public TransportSerial() {
        try {
            // API3SystemService is used when API3Utils.isDeviceRFID() is true, otherwise
            // API3Service; an InvalidUsageException is only logged.
            if (API3Utils.isDeviceRFID()) {
                api3Service = new API3SystemService();
            } else {
                api3Service = new API3Service();
            }
        } catch (InvalidUsageException e) {
            LOGGER.log(Level.INFO, e.getMessage());
        }

        // Passes this instance, a SerialDataHandler, to the chosen service.
        api3Service.setgeneric(this);
    }

    private void sendNotification(String message, String context) {
        API3ProtocolWrapper.NotificationsFromTransport(message, context);
    }

    @Override
    public boolean ProgramBaudRate(int baud) {
        return false;
    }

    @Override
    public boolean ReConnect() {
        return false;
    }

    @Override
    public void SecureConnection(boolean b) {
    }

    @Override
    public boolean openPort() {
        return false;
    }

    @Override
    public void WriteData(JSONObject obj) {
    }

    @Override
    public void Connect(String ipAddress, int port, String macAddress) {

    }

    @Override
    public void WriteData(String cmd) {
        LOGGER.log(Level.INFO, "TransportSerial: WriteData >> " + cmd);
        // The string is encoded with the platform default charset before the write, and no failure
        // status is returned.
        api3Service.write(cmd.getBytes());
    }

    @Override
    public boolean isConnected() {
        // Always true, since no connection state is tracked here.
        return true;
    }

    @Override
    public boolean writeData(byte[] data) {
        return false;
    }

    @Override
    public int ReadData(byte[] dataBuffer, int bytesToRead) {
        return 0;
    }

    @Override
    public String ReadData() {
        return null;
    }

    @Override
    public void dataReceivedFromPort(String data) {
        if (Debug.isDebuggerConnected()) {
            LOGGER.log(Level.INFO, "TransportSerial: Data from Reader : " + data);
        }

        try {
            // put blocks while a bounded queue is full; on interrupt the string is dropped after
            // logging. queueData stays null until SetQueue is called.
            queueData.put(data);//Will wait if the queue is full
        } catch (InterruptedException e) {
            LOGGER.log(Level.INFO, e.getMessage());
        }
        LOGGER.log(Level.INFO, "TransportSerial: Data from Reader : << " + data);
    }

    @Override
    public String getServiceConfig(String parameter) {
        return api3Service.getServiceConfig(parameter);
    }

    @Override
    public boolean setServiceConfig(String parameter, String value) {
        return api3Service.setServiceConfig(parameter, value);
    }

    @Override
    public String getBatteryStatus() {
        return null;
    }


    @Override
    public void DeInit() {
        api3Service.DeInit();
    }

    @Override
    public void SetLedBlinkEnable(boolean setting) {
        api3Service.SetLedBlinkEnable(setting);
    }

    private Object SetLedBlinkEnable(Object setting) {
        return null;
    }

    @Override
    public boolean wakeUp() {
        return false;
    }

    @Override
    public void SetQueue(BlockingQueue<String> arrayBlockingQueueBuffer) {
        // Keeps the caller's queue itself, so dataReceivedFromPort writes into that same instance.
        queueData = arrayBlockingQueueBuffer;
    }

    @Override
    public void Disconnect() {
        api3Service.Disconnect();
        // The protocol layer is notified after the service disconnects, with
        // IService.m_ConnectedReaderName as context.
        sendNotification("disconnected", IService.m_ConnectedReaderName);
    }

    @Override
    public boolean Connect(String readerName) {
        return api3Service.Connect(readerName);
    }

    @Override
    public ArrayList<String> GetAvailableReaders() {
        return api3Service.GetAvailableReaders();
    }

    @Override
    public void LedBlink() {
        api3Service.ledblink();
    }

    @Override
    public void LedBlink(int onTime, int offTime, int duty, int blinks) {
    }

    @Override
    public boolean doFirmwareUpdate(String path, boolean retainConfig) {
        return api3Service.doFirmwareUpdate(path, retainConfig);
    }

    @Override
    public String fetchRegulatoryRecord(int region) {
        return null;
    }

    @Override
    public void beep(int onTime, int offTime, int duty) {

    }

    @Override
    public boolean performReaderAction(int action) {
        return false;
    }

    @Override
    public HashMap<Integer, String> queueEvents() {
        return null;
    }

    @Override
    public void switchMode() {

    }

    @Override
    public int getRfidPowerEnable() {
        return api3Service.getRfidPowerEnable();
    }

    @Override
    public void setRfidPowerEnable(int rfidPowerEnable) {
        api3Service.setRfidPowerEnable(rfidPowerEnable);
    }

    @Override
    public String getTransportType() {
        return "SERVICE_SERIAL";
    }

}
