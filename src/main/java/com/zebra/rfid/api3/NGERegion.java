package com.zebra.rfid.api3;

import java.util.ArrayList;
import java.util.List;

/**
 * A region with its label and the communication standards it allows.
 */
public class NGERegion {
    public REGION_CODE RegionCode;
    public String label;
    public List<CommunicationStandard> StandardLists = new ArrayList<>();

    public NGERegion(REGION_CODE regionCode, String label) {
        this.RegionCode = regionCode;
        this.label = label;
    }
}
