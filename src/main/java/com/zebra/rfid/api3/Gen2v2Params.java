package com.zebra.rfid.api3;

/**
 * Named by the protocol's signatures; this library reads none of its fields.
 */
public class Gen2v2Params {
}
