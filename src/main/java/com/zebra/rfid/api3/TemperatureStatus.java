package com.zebra.rfid.api3;

/**
 * The reader module's temperature in degrees Celsius.
 */
public class TemperatureStatus {
    public int temperature;
}
