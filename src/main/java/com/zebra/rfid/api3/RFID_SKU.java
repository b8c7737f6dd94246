package com.zebra.rfid.api3;

/**
 * Reader SKU a region row needs.
 */
public enum RFID_SKU {
    INVALID_SKU,
    ETSI_SKU,
    FCC_SKU,
    JAPAN_250MW_SKU,
    ETSI_800MHZ_900MHZ_SKU
}
