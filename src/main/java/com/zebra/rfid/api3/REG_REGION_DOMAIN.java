package com.zebra.rfid.api3;

/**
 * Regulatory domain of a regulatory entry.
 */
public enum REG_REGION_DOMAIN {
    REG_REGION_NONE,
    REG_REGION_US_FCC_Part_15_STD,
    REG_REGION_ETSI_302_208_STD,
    REG_REGION_JAPAN
}
