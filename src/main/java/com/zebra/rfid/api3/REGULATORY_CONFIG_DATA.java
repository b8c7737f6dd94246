package com.zebra.rfid.api3;

/**
 * One regulatory entry: the channels in kHz, their timing, the transmit power in 1/10 dBm and the
 * link profiles allowed. The empty constructor leaves every field unset.
 */
public class REGULATORY_CONFIG_DATA {
    public NGE_REGULATORY_CODE regulatoryCode;
    public String name;
    public REG_REGION_DOMAIN regionDomain;
    public byte numChannels;
    public int[] channels;
    public CHANNEL_TIMING channelTiming;
    public short maxPower;
    public short minPower;
    public boolean hoppingConfigurable;
    public REGULATORY_LINKPROFILE_DATA linkProfile;

    public REGULATORY_CONFIG_DATA() {
    }

    public REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE regulatoryCode, String name, REG_REGION_DOMAIN regionDomain, byte numChannels,
                                  int[] channels, CHANNEL_TIMING channelTiming, short maxPower, short minPower,
                                  boolean hoppingConfigurable, REGULATORY_LINKPROFILE_DATA linkProfile) {
        this.regulatoryCode = regulatoryCode;
        this.name = name;
        this.regionDomain = regionDomain;
        this.numChannels = numChannels;
        this.channels = channels;
        this.channelTiming = channelTiming;
        this.maxPower = maxPower;
        this.minPower = minPower;
        this.hoppingConfigurable = hoppingConfigurable;
        this.linkProfile = linkProfile;
    }
}
