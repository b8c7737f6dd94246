package com.zebra.rfid.api3;

/**
 * Selects the tags an inventory reports.
 */
public class PostFilter extends TagPatternBase {
}
