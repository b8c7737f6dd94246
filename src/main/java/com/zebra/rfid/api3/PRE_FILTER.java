package com.zebra.rfid.api3;

/**
 * A filter the reader applies to every inventory round of an antenna.
 */
public class PRE_FILTER extends TagPatternBase {
}
