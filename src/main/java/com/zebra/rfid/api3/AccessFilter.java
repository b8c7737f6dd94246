package com.zebra.rfid.api3;

/**
 * Selects the tags a filter-based access acts on.
 */
public class AccessFilter extends TagPatternBase {
}
