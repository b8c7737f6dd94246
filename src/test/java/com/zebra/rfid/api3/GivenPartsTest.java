/*
 * Checks fixed tables and simple collaborators with no reader connected. These are RegionConfig's
 * lookup from a communication standard to its regulatory entry, its ordered list of regions, a
 * barcode scanner interface whose calls fail with set codes and messages, and the FX transport's
 * type name and connect result. Each test builds its own objects and only reads the static tables.
 */
package com.zebra.rfid.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import pt.sibs.CNewlandNScanInterface;

/**
 * The region tables, the scanner stub and the FX transport.
 */
public class GivenPartsTest {

    @Test
    public void regulatoryConfigFollowsTheRowOfTheStandard() {
        // Norway's entry has an ETSI three-channel code yet seven channels; numChannels must match
        // the array length.
        REGULATORY_CONFIG_DATA norway = RegionConfig.GetRegulatoryConfig(COMMUNICATION_STANDARDS.CommunicationsStandard_NORWAY);
        assertEquals(NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, norway.regulatoryCode);
        assertEquals(7, norway.channels.length);
        assertEquals(7, norway.numChannels);
        // The two Hong Kong standards map to different entries. B is FCC-coded with eight channels
        // and maximum power 270, while A has four channels.
        REGULATORY_CONFIG_DATA hongKongB = RegionConfig.GetRegulatoryConfig(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_B);
        assertEquals(NGE_REGULATORY_CODE.HONGKONG_FCC, hongKongB.regulatoryCode);
        assertEquals(8, hongKongB.channels.length);
        assertEquals(270, hongKongB.maxPower);
        assertEquals(4, RegionConfig.GetRegulatoryConfig(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_A).channels.length);
        // A row's SKU is the reader's band: every FCC row must land on an FCC entry.
        for (REGION_CONFIG_DATA row : RegionConfig.RegionConfiguration) {
            if (row.rfidSku == RFID_SKU.FCC_SKU) {
                // The row name is the assertion message, so a failure names the region whose SKU
                // and domain disagree.
                assertEquals(row.name, REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, RegionConfig.GetRegulatoryConfig(row.commStnds).regionDomain);
            }
        }

        // A null standard still yields an entry object, not an exception, with its code and
        // channels left null; callers must check those fields.
        REGULATORY_CONFIG_DATA unused = RegionConfig.GetRegulatoryConfig(null);
        assertNull(unused.regulatoryCode);
        assertNull(unused.channels);
    }

    @Test
    public void regionListGivesEachRegionItsStandards() {
        // The first entry is the no-region placeholder, and the unspecified standard is its only
        // choice.
        List<NGERegion> regions = new RegionConfig().NGERegionInfo;
        assertEquals(REGION_CODE.NO_REGION_SET, regions.get(0).RegionCode);
        assertEquals(1, regions.get(0).StandardLists.size());
        assertEquals(COMMUNICATION_STANDARDS.CommStandard_Unspecified, regions.get(0).StandardLists.get(0).standard);
        List<String> hongKong = new ArrayList<>();
        // Hong Kong appears twice, once per label, and both entries list the same two standards
        // with A before B; the collected labels fix the entry order.
        for (NGERegion region : regions) {
            if (region.RegionCode == REGION_CODE.HONG_KONG) {
                assertEquals(2, region.StandardLists.size());
                assertEquals(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_A, region.StandardLists.get(0).standard);
                assertEquals(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_B, region.StandardLists.get(1).standard);
                hongKong.add(region.label);
            }
        }
        assertEquals(List.of("Hong Kong-A", "Hong Kong-B"), hongKong);
        // The list ends with a MAX_REGION entry that has no standards, so code walking it must
        // stop at or skip that entry.
        assertEquals(REGION_CODE.MAX_REGION, regions.get(regions.size() - 1).RegionCode);
        assertTrue(regions.get(regions.size() - 1).StandardLists.isEmpty());
    }

    @Test
    public void scannerStubRefusesEveryCall() {
        // Every call is refused. InitAPI returns -908 with a build message, scanning and setting a
        // parameter return -912 with the not-connected message, and both key handlers report the
        // key unhandled.
        CNewlandNScanInterface scanner = new CNewlandNScanInterface();
        assertEquals(-908, scanner.InitAPI(null, null));
        assertEquals("Non SIBS compilation.", scanner.m_lastErrorMsg);
        assertEquals(-912, scanner.ScanBarcode(1000, true, null, null));
        assertEquals("Not connected to scanner!", scanner.m_lastErrorMsg);
        assertEquals(-912, scanner.SetParameter("a", "b", "c"));
        assertFalse(scanner.onKeyDown(0, null));
        assertFalse(scanner.onKeyUp(0, null));
    }

    @Test
    public void fxTransportReportsFxAndConnects() {
        // The FX transport connects to the address it is given and reports the link as up.
        // GetAvailableReaders returns null rather than an empty list, so its callers must handle
        // null.
        TransportFX fx = new TransportFX();
        assertEquals("FX", fx.getTransportType());
        assertTrue(fx.Connect("00:11:22:33:44:55"));
        assertTrue(fx.isConnected());
        assertNull(fx.GetAvailableReaders());
    }
}
