/*
 * Holds one region entry as public, mutable fields that the constructor fills in argument order,
 * with no validation or defaults.
 */
package com.zebra.rfid.api3;

/**
 * One selectable region variant: its codes, standard, short code, display name, regulatory code
 * and SKU.
 */
public class REGION_CONFIG_DATA {
    public REGION_CODE regionCode;
    public COUNTRY_CODE countryCode;
    public COMMUNICATION_STANDARDS commStnds;
    public String shortName;
    public String name;
    /**
     * Same type as the regulatoryCode field of REGULATORY_CONFIG_DATA, so the two classes can be
     * matched by it.
     */
    public NGE_REGULATORY_CODE ngeRegulatoryCode;
    public RFID_SKU rfidSku;

    public REGION_CONFIG_DATA(REGION_CODE regionCode, COUNTRY_CODE countryCode, COMMUNICATION_STANDARDS commStnds, String shortName,
                              String name, NGE_REGULATORY_CODE ngeRegulatoryCode, RFID_SKU rfidSku) {
        // Each argument is stored unchanged with no null check; a null passed here stays null in
        // the field.
        this.regionCode = regionCode;
        this.countryCode = countryCode;
        this.commStnds = commStnds;
        this.shortName = shortName;
        this.name = name;
        this.ngeRegulatoryCode = ngeRegulatoryCode;
        this.rfidSku = rfidSku;
    }
}
