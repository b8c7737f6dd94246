/*
 * Carries regulatory settings both ways: SetRegulatoryConfig reads the region code, hopping flag
 * and enabled channel frequencies from it, and GetRegulatoryConfig fills them back together with
 * the power range.
 */
package com.zebra.rfid.api3;

/**
 * Region, standard, hopping and enabled channels, with the region's transmit power range in dBm.
 */
public class RegulatoryConfig {
    /**
     * For Norway, GetRegulatoryConfig sets this to 27.
     */
    public int maxTransmitPowerLevelValue;
    public int minTransmitPowerLevelValue;
    private boolean channelSelectable;
    private String[] enabledChannels;
    private String region;
    private String standardName;
    private boolean hoppingOn;

    public void setChannelSelectable(boolean channelSelectable) {
        this.channelSelectable = channelSelectable;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getEnabledchannels() {
        return enabledChannels;
    }

    /**
     * Keeps the caller's array, so later edits to it change this config.
     */
    public void setEnabledChannels(String[] enabledChannels) {
        this.enabledChannels = enabledChannels;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public boolean isHoppingon() {
        return hoppingOn;
    }

    public void setIsHoppingOn(boolean hoppingOn) {
        this.hoppingOn = hoppingOn;
    }
}
