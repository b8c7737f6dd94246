package com.zebra.rfid.api3;

/**
 * A tag pattern: the bits of tagPattern (hex) that a tag's bank must hold from bitOffset on.
 * bitCount 0 compares the whole pattern.
 */
public class TagPatternBase {
    public MEMORY_BANK memoryBank = MEMORY_BANK.MEMORY_BANK_EPC;
    public int bitOffset;
    public int bitCount;
    public String tagPattern;
}
