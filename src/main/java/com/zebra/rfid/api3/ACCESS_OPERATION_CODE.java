/*
 * Lists the tag access operations, each tied to a fixed integer code.
 */
package com.zebra.rfid.api3;

/**
 * Tag access operations and the codes C1G2AccessOperation switches on.
 */
public enum ACCESS_OPERATION_CODE {
    ACCESS_OPERATION_READ(0),
    ACCESS_OPERATION_WRITE(1),
    ACCESS_OPERATION_LOCK(2),
    ACCESS_OPERATION_KILL(3),
    ACCESS_OPERATION_BLOCK_WRITE(4),
    ACCESS_OPERATION_BLOCK_ERASE(5),
    ACCESS_OPERATION_BLOCK_PERMALOCK(7),
    ACCESS_OPERATION_QT_WRITE(20),
    ACCESS_OPERATION_QT_READ(21);

    private final int value;

    ACCESS_OPERATION_CODE(int value) {
        this.value = value;
    }

    /**
     * Returns the explicit code, not ordinal(). For example, ACCESS_OPERATION_BLOCK_PERMALOCK has
     * ordinal 6 but value 7, and no constant has value 6.
     */
    public int getValue() {
        return value;
    }
}
