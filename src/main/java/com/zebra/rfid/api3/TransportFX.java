/*
 * Implements the transport contract for the "FX" transport type without touching any device: each
 * operation either does nothing or returns a fixed answer. isConnected, Connect(String) and
 * ReConnect report success with true, while the other value-returning methods, apart from
 * getTransportType, give false, null or 0. Callers therefore see a link that is always up but
 * carries no data, configuration or events.
 */
package com.zebra.rfid.api3;

import com.zebra.LTK.org.llrp.ltk.net.LLRPConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.logging.Level;

import org.json.JSONObject;

public class TransportFX extends TransportAbstract {
    /**
     * Shared static logger on the "RFIDLLRP" channel; ReConnect is the only method here that
     * writes to it.
     */
    public final static IRFIDLogger LOGGER = IRFIDLogger.getLogger("RFIDLLRP");
    private LLRPConnector mLLRPConnector;

    @Override
    public void Connect (String ipAddress, int port, String macAddress) {
    }

    @Override
    public boolean doFirmwareUpdate(String path, boolean retainConfig) {
        return false;
    }

    @Override
    public String fetchRegulatoryRecord(int index) {
        return null;
    }

    @Override
    public void beep(int frequency, int duration, int repeatCount) {

    }

    @Override
    public void Disconnect() {
    }

    @Override
    public void DeInit() {
    }

    /**
     * Returns null rather than an empty list, so a caller that lists readers must check for null
     * before iterating.
     */
    @Override
    public ArrayList<String> GetAvailableReaders() {
        return null;
    }

    @Override
    public void WriteData(String cmd) {

    }

    @Override
    public String getTransportType() {
        return "FX";
    }

    @Override
    public void WriteData(JSONObject obj) {

    }

    /**
     * Returns null, so no text ever arrives through the string read path.
     */
    @Override
    public String ReadData() {
        return null;
    }

    @Override
    public void LedBlink() {

    }

    @Override
    public void LedBlink(int interval, int duration, int delay, int alwaysOn) {

    }

    @Override
    public void SetLedBlinkEnable(boolean enable) {

    }

    /**
     * Reports success for any MAC address, including null, without opening anything.
     */
    @Override
    public boolean Connect(String macAddress) {
        return true;
    }

    @Override
    public void SecureConnection(boolean b) {

    }

    @Override
    public boolean setServiceConfig(String parameter, String value) {
        return false;
    }

    @Override
    public String getServiceConfig(String parameter) {
        return null;
    }

    @Override
    public String getBatteryStatus() {
        return null;
    }

    /**
     * Always true, even before Connect or after Disconnect, since no connection state is kept.
     */
    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean wakeUp() {
        return false;
    }

    @Override
    public void SetQueue(BlockingQueue<String> queue) {

    }

    @Override
    public boolean ProgramBaudRate(int baudrate) {
        return false;
    }

    /**
     * Logs the attempt at INFO level and reports success; nothing is reopened.
     */
    @Override
    public boolean ReConnect() {
        LOGGER.log(Level.INFO, "ReConnect");
        return true;
    }

    @Override
    public boolean openPort() {
        return false;
    }

    @Override
    public boolean writeData(byte[] data) {
        return false;
    }

    @Override
    public int ReadData(byte[] buffer, int bytesToRead) {
        return 0;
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
        return 0;
    }

    @Override
    public void setRfidPowerEnable(int enable) {

    }
}
