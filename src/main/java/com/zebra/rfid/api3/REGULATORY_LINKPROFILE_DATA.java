package com.zebra.rfid.api3;

/**
 * The number of link profiles and the mask of those a region allows (bit n for profile n).
 */
public class REGULATORY_LINKPROFILE_DATA {
    public byte numProfiles;
    public long profileMask;

    public REGULATORY_LINKPROFILE_DATA(byte numProfiles, long profileMask) {
        this.numProfiles = numProfiles;
        this.profileMask = profileMask;
    }
}
