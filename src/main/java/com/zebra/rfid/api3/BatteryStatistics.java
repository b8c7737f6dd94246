/*
 * Holds a battery reading as plain values. Strings stay null and numbers stay 0 until a setter
 * stores them, and every setter takes any value without checks.
 */
package com.zebra.rfid.api3;

/**
 * The reader's battery as the host service reports it.
 */
public class BatteryStatistics {
    private String modelNumber;
    private String manufactureDate;
    private String healthState;
    /**
     * Stored as given: nothing limits it to 0 to 100, so setPercentage(150) reads back as 150.
     */
    private int percentage;
    private int temperature;
    private int voltage;
    private int criticalLevel;
    private int fullChargeCapacity;
    private String powerSourceType;
    /**
     * ReaderExample prints this together with getPercentage and getHealthState after passing the
     * object to GetBatteryStats.
     */
    private String currentState;

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getHealthState() {
        return healthState;
    }

    public void setHealthState(String healthState) {
        this.healthState = healthState;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setCriticalLevel(int criticalLevel) {
        this.criticalLevel = criticalLevel;
    }

    public void setFullChargeCapacity(int fullChargeCapacity) {
        this.fullChargeCapacity = fullChargeCapacity;
    }

    public void setPowerSourceType(String powerSourceType) {
        this.powerSourceType = powerSourceType;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }
}
