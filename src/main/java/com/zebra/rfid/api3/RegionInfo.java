package com.zebra.rfid.api3;

/**
 * A region as the reader describes it; m_sRegionCode or m_sName selects it.
 */
public class RegionInfo {
    public int m_index;
    public String m_sRegionCode;
    public String m_sName;
    public String standardName;
    public int m_userNVM;
    public boolean m_bHoppingConfigurable;
    public String[] m_SupportedChannels;
}
