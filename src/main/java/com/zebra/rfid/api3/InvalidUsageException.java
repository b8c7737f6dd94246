package com.zebra.rfid.api3;

/**
 * Thrown when the library is used before it has what it needs, such as the application context.
 */
public class InvalidUsageException extends Exception {
    public InvalidUsageException(String message) {
        super(message);
    }
}
