package com.zebra.rfid.api3;

/**
 * The region the reader is set to: its channels in kHz, the 1-based indices of the selected ones,
 * hopping, and its names.
 */
public class ActiveRegionInfo {
    public String m_Country;
    public String m_sRregionName;
    public String m_sStandardName;
    public boolean m_bIsHoppingOn;
    public String[] m_SupportedChannels;
    public String[] m_SelectedChannels;
    public int[] m_ChanneIndexList;

    public int[] getChannelIndexList() {
        return m_ChanneIndexList;
    }
}
