/*
 * Exercises configuration through a connected NGEAPIAccess, checking each result code and
 * read-back value; the tests expect no region to be set when they begin. Region tests trace codes
 * to names, channel frequencies and channel indices, and show which calls need a region first.
 * Antenna, singulation, prefilter, trigger, storage and unique-report settings are written and
 * read back, and out-of-range values are expected to fail with RFID_API_PARAM_ERROR. The remaining
 * tests cover connect and disconnect, version, battery and attribute queries, profiles, and how an
 * unsupported call becomes the last error with a timestamp.
 */
package com.zebra.rfid.api3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zebra.rfidhost.RfidHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Connection, regions, antennas and singulation, triggers and reporting, reader information and
 * errors, through NGEAPIAccess.
 */
public class ReaderConfigTest extends ReaderTestBase {

    @Test
    public void connectRegistersTheAdapterAndReadsTheModule() {
        // Connect registers the adapter in NGEAPIAccess's handler map under the reader name, here
        // the empty string, so its connection state can be inspected directly.
        NGEAdapter adapter = NGEAPIAccess.getM_RFIDHandler().get("");
        assertNotNull(adapter);
        assertEquals(RfidConnectionState.CONNECTED, adapter.rfidConnectionState);
        ReaderCapabilities caps = new ReaderCapabilities();
        // The caps report model RE40 with one antenna.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetReaderCaps(0, caps));
        assertEquals("RE40", caps.getModelName());
        assertEquals(1, caps.numAntennaSupported);
        // Login with four arguments succeeds, while the three-argument form is reported as
        // unsupported.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.Login(null, null, null, null));
        assertEquals(RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED, reader.Login(null, null, null));

        // Disconnect marks the adapter DISCONNECTED and closes the module's port. ConnectForCSP
        // reopens it, and plain Connect works after a second disconnect.
        reader.Disconnect();
        assertEquals(RfidConnectionState.DISCONNECTED, adapter.rfidConnectionState);
        assertFalse(module.open);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.ConnectForCSP());
        assertTrue(module.open);
        reader.Disconnect();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.Connect("", 0));
    }

    @Test
    public void connectFailsWithNoReaderAttached() {
        reader.Disconnect();
        // With no reader attached, the port cannot be opened and Connect returns
        // RFID_COMM_OPEN_ERROR.
        RfidHost.setReaderAttached(false);
        reader = new NGEAPIAccess();
        assertEquals(RFIDResults.RFID_COMM_OPEN_ERROR, reader.Connect("", 0, "NGE"));
        reader = null;
    }

    @Test
    public void regulatoryConfigSetsRegionHoppingAndChannels() {
        // 100 slots leave room for every name. The adapter supplies one name fewer than
        // RegionConfiguration has rows, with UAE first.
        String[] regions = new String[100];
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetSupportedRegionList(0, regions));
        assertEquals(RegionConfig.RegionConfiguration.length - 1, reader.getregionNameList_GetSupportedRegionList().length);
        assertEquals("UAE", regions[0]);

        // GetRegionInfo looks Norway up by its code NO and fills in the name, the standard, the
        // hopping flag and the seven channel frequencies, the last being 918700.
        RegionInfo norway = new RegionInfo();
        norway.m_sRegionCode = "NO";
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetRegionInfo(0, norway));
        assertEquals("Norway", norway.m_sName);
        assertEquals("Norway", norway.standardName);
        assertTrue(norway.m_bHoppingConfigurable);
        assertEquals(7, norway.m_SupportedChannels.length);
        assertEquals("918700", norway.m_SupportedChannels[6]);

        // No region is active yet, so GetActiveRegion fails until SetRegulatoryConfig below sets
        // one.
        assertEquals(RFIDResults.RFID_READER_REGION_NOT_CONFIGURED, reader.GetActiveRegion(0, new ActiveRegionInfo()));
        // Enabled channels are given as frequency strings taken from the region's supported list.
        RegulatoryConfig config = new RegulatoryConfig();
        config.setRegion("NO");
        config.setIsHoppingOn(true);
        config.setEnabledChannels(new String[]{"865700", "866900"});
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetRegulatoryConfig(0, config));

        RegulatoryConfig back = new RegulatoryConfig();
        // The read-back gives Norway's maximum power of 27 and the region, hopping flag and
        // channels as written.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetRegulatoryConfig(0, back));
        assertEquals(27, back.maxTransmitPowerLevelValue);
        assertEquals("NO", back.getRegion());
        assertTrue(back.isHoppingon());
        assertArrayEquals(new String[]{"865700", "866900"}, back.getEnabledchannels());
        ActiveRegionInfo active = new ActiveRegionInfo();
        // The active region lists channels by 1-based position in Norway's list: 865700 is channel
        // 1 and 866900 is channel 3, giving {1, 3}.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetActiveRegion(0, active));
        assertArrayEquals(new int[]{1, 3}, active.m_ChanneIndexList);
        assertEquals("Norway", active.m_sRregionName);

        // SetFrequencySetting takes the same positions: {2, 7} enables 866300 and 918700. Index 8
        // is refused because Norway has seven channels.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetFrequencySetting(0, true, new int[]{2, 7}));
        assertEquals(List.of("866300", "918700"), reader.GetChannelsStatus());
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetFrequencySetting(0, true, new int[]{8}));

        // With hopping on, an empty or a null channel list is refused.
        RegulatoryConfig noChannels = new RegulatoryConfig();
        noChannels.setRegion("NO");
        noChannels.setIsHoppingOn(true);
        noChannels.setEnabledChannels(new String[0]);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetRegulatoryConfig(0, noChannels));
        noChannels.setEnabledChannels(null);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetRegulatoryConfig(0, noChannels));
        // The two-string SetActiveRegion refuses an unknown region name.
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetActiveRegion("Atlantis", "Atlantis"));
    }

    @Test
    public void standardsOfTheActiveRegion() {
        // Standard info needs an active region; after HKGB is set, it reports HONG_KONG_B with the
        // name Hong Kong-B.
        assertEquals(RFIDResults.RFID_READER_REGION_NOT_CONFIGURED, reader.GetActiveRegionStandardInfo(0, new CommunicationStandardInfo()));
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetActiveRegion(0, "HKGB", null));
        CommunicationStandardInfo current = new CommunicationStandardInfo();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetActiveRegionStandardInfo(0, current));
        assertEquals(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_B, current.standard);
        assertEquals("Hong Kong-B", reader.getCommunicationStandardInfo().standardName);
        ArrayList<CommunicationStandardInfo> standards = new ArrayList<>();
        // Given the standard name, GetRegionStandardList returns both Hong Kong standards with A
        // first, matching RegionConfig's order.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetRegionStandardList(0, "Hong Kong-B", standards));
        assertEquals(2, standards.size());
        assertEquals(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_A, standards.get(0).standard);
        // The region's regulatory config enables all eight Hong Kong-B channels with hopping on.
        RegulatoryConfig back = new RegulatoryConfig();
        reader.GetRegulatoryConfig(0, back);
        assertEquals(8, back.getEnabledchannels().length);
        assertTrue(back.isHoppingon());
    }

    @Test
    public void antennaSettingsRoundTripWithinTheRegion() {
        // RF mode settings are accepted and read back without a region, unlike the transmit power
        // set next.
        Antennas.RFMode mode = new Antennas.RFMode();
        mode.setTableIndex(5);
        mode.setTari(25000);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetAntennaConfig(0, (short) 1, null, null, mode));
        Antennas.RFMode modeBack = new Antennas.RFMode();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetAntennaConfig(0, (short) 1, null, null, modeBack));
        assertEquals(5, modeBack.getTableIndex());
        assertEquals(25000, modeBack.getTari());

        Antennas.AntennaRfConfig rf = new Antennas.AntennaRfConfig();
        rf.setTransmitPowerIndex((short) 200);
        // Transmit power is refused until a region is active; Germany is set before the retry.
        assertEquals(RFIDResults.RFID_READER_REGION_NOT_CONFIGURED, reader.SetAntennaConfig(0, (short) 1, null, rf, null));
        reader.SetActiveRegion(0, "Germany", null);
        rf.setrfModeTableIndex(3);
        rf.getAntennaStopTriggerConfig().setAntennaStopConditionValue(500);
        // Power 200, mode index 3 and antenna stop value 500 are stored together and come back
        // unchanged.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetAntennaConfig(0, (short) 1, null, rf, null));
        Antennas.AntennaRfConfig rfBack = new Antennas.AntennaRfConfig();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetAntennaConfig(0, (short) 1, null, rfBack, null));
        assertEquals(200, rfBack.getTransmitPowerIndex());
        assertEquals(3, rfBack.getrfModeTableIndex());
        assertEquals(500, rfBack.getAntennaStopTriggerConfig().getAntennaStopConditionValue());

        // Power index 271, one above the accepted 270, is refused. With 270, mode table indices 1
        // and 13 are refused too, and antenna 2 is refused with mode index 0.
        rf.setTransmitPowerIndex((short) 271);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetAntennaConfig(0, (short) 1, null, rf, null));
        rf.setTransmitPowerIndex((short) 270);
        rf.setrfModeTableIndex(1);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetAntennaConfig(0, (short) 1, null, rf, null));
        rf.setrfModeTableIndex(13);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetAntennaConfig(0, (short) 1, null, rf, null));
        rf.setrfModeTableIndex(0);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetAntennaConfig(0, (short) 2, null, rf, null));

        // The plain Config sets the sensitivity, power and frequency indices, which read back as
        // 4, 150 and 2.
        Antennas.Config plain = new Antennas.Config();
        plain.setReceiveSensitivityIndex((short) 4);
        plain.setTransmitPowerIndex((short) 150);
        plain.setTransmitFrequencyIndex((short) 2);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetAntennaConfig(0, (short) 1, plain, null, null));
        Antennas.Config plainBack = new Antennas.Config();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetAntennaConfig(0, (short) 1, plainBack, null, null));
        assertEquals(4, plainBack.getReceiveSensitivityIndex());
        assertEquals(150, plainBack.getTransmitPowerIndex());
        assertEquals(2, plainBack.getTransmitFrequencyIndex());
        // Passing no object to fill is a parameter error.
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.GetAntennaConfig(0, (short) 1, null, null, null));
    }

    @Test
    public void singulationAndPrefilters() {
        // Session 2, population 300 and inventory state 1 round-trip. The state-aware action flag
        // reads true though only the inventory state was set.
        Antennas.SingulationControl singulation = new Antennas.SingulationControl();
        singulation.setSession(2);
        singulation.setTagPopulation(300);
        singulation.Action.setInventoryState(1);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetSingulationControl(0, (short) 1, singulation));
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetSingulationControl(0, (short) 1, new Antennas.SingulationControl()));
        // The checks read the result from the reader's ngeAPIAccessgetSingulationControl field.
        Antennas.SingulationControl back = reader.ngeAPIAccessgetSingulationControl;
        assertEquals(2, back.getSession());
        assertEquals(300, back.getTagPopulation());
        assertEquals(1, back.Action.getInventoryState());
        assertTrue(back.Action.isPerformStateAwareSingulationAction());

        // AddPreFilter returns a numeric result and numbers filters from 1: the first gets 1, and
        // the same pattern added again gets 2.
        PRE_FILTER filter = new PRE_FILTER();
        filter.tagPattern = "E200";
        int[] index = new int[1];
        assertEquals(RFIDResults.RFID_API_SUCCESS.getValue(), reader.AddPreFilter(0, (short) 1, filter, index));
        assertEquals(1, index[0]);
        reader.AddPreFilter(0, (short) 1, filter, index);
        assertEquals(2, index[0]);
        // Deleting filter 1 a second time fails, and after DeleteAllPreFilters filter 2 is gone as
        // well.
        assertEquals(RFIDResults.RFID_API_SUCCESS.getValue(), reader.DeletePreFilter(0, (short) 1, 1));
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR.getValue(), reader.DeletePreFilter(0, (short) 1, 1));
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.DeleteAllPreFilters(0));
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR.getValue(), reader.DeletePreFilter(0, (short) 1, 2));
    }

    @Test
    public void triggersStorageAndUniqueReportRoundTrip() {
        // The smart periodic start type round-trips through the reader's settings.
        StartTrigger start = new StartTrigger();
        start.setTriggerType(START_TRIGGER_TYPE.START_TRIGGER_TYPE_SMART_PERIODIC_INVENTORY);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetStartTriggerSettings(0, start));
        StartTrigger startBack = new StartTrigger();
        reader.GetStartTriggerSettings(0, startBack);
        assertEquals(START_TRIGGER_TYPE.START_TRIGGER_TYPE_SMART_PERIODIC_INVENTORY, startBack.getTriggerType());
        StopTrigger stop = new StopTrigger();
        stop.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetStopTriggerSettings(0, stop));
        StopTrigger stopBack = new StopTrigger();
        reader.GetStopTriggerSettings(0, stopBack);
        assertEquals(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION, stopBack.getTriggerType());
        // A stop trigger with no type is refused, and GetLastErrorInfo then reports that refusal
        // as the last error.
        stop.setTriggerType(null);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetStopTriggerSettings(0, stop));
        ERROR_INFO error = errorInfo();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetLastErrorInfo(0, error));
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, error.rfidStatusCode);

        // A storage limit of two tags round-trips; a limit of 0 is refused.
        TagStorageSettings storage = new TagStorageSettings();
        storage.maxTagCount = 2;
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetTagStorageSettings(0, storage));
        TagStorageSettings storageBack = new TagStorageSettings();
        reader.GetTagStorageSettings(storageBack);
        assertEquals(2, storageBack.maxTagCount);
        storage.maxTagCount = 0;
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.SetTagStorageSettings(0, storage));

        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetUniqueTagReport(0, true));
        UNIQUE_TAG_REPORT_SETTING[] unique = new UNIQUE_TAG_REPORT_SETTING[1];
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetUniqueTagReport(0, unique));
        assertTrue(unique[0].reportUnique);
    }

    @Test
    public void readerInformation() {
        // GetDeviceVersionInfo reports the module firmware under NGE, and GetDllVersionInfo gives
        // 1.0.0.
        HashMap<String, String> versions = new HashMap<>();
        module.firmwareVersion = "PAAFLS00-002-R05";
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetDeviceVersionInfo(0, versions));
        assertEquals("PAAFLS00-002-R05", versions.get("NGE"));
        VERSION_INFO dll = new VERSION_INFO();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetDllVersionInfo(dll));
        assertEquals("1.0.0", dll.dllVersion);

        // The host's battery values are mapped into BatteryStatistics: Level becomes the
        // percentage, Voltage the voltage and Status the state. The model number reads RE40, the
        // reader's model.
        RfidHost.setBatteryValues(Map.of("Health", "GOOD", "Level", "80", "Temperature", "31", "Voltage", "4100",
                "Battery Critical Level", "5", "Scale", "100", "Plugged", "AC", "Status", "CHARGING"));
        BatteryStatistics battery = new BatteryStatistics();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetBatteryStats(battery));
        assertEquals(80, battery.getPercentage());
        assertEquals(4100, battery.getVoltage());
        assertEquals("CHARGING", battery.getCurrentState());
        assertEquals("RE40", battery.getModelNumber());

        // SetAttribute writes decimal text to attribute 0: 0 reads back as 0, but 7 reads back as
        // 3.
        SetAttribute set = new SetAttribute();
        set.setAttvalue("0");
        reader.SetAttribute(0, set);
        AttributeInfo attribute = new AttributeInfo();
        reader.GetAttribute(0, 0, attribute);
        assertEquals("0", attribute.getValue());
        set.setAttvalue("7");
        reader.SetAttribute(0, set);
        reader.GetAttribute(0, 0, attribute);
        assertEquals("3", attribute.getValue());

        // SetRfidProfile makes FASTEST_READ the default profile.
        assertTrue(reader.SetRfidProfile("FASTEST_READ"));
        assertEquals("FASTEST_READ", reader.GetDefaultProfile());
        // GetRfidProfile returns the profile list as stored in the host, here an empty JSON array
        // written straight to it.
        RfidHost host = new RfidHost(null, null);
        host.setServiceConfig(20, "[]");
        assertEquals("[]", reader.GetRfidProfile());
    }

    @Test
    public void unsupportedFeatureIsTheLastError() {
        // Before any call has failed, GetLastErrorInfo itself returns RFID_API_UNKNOWN_ERROR.
        ERROR_INFO error = errorInfo();
        assertEquals(RFIDResults.RFID_API_UNKNOWN_ERROR, reader.GetLastErrorInfo(0, error));
        // SetTimeZone is unsupported. The failure is recorded with the message This feature is
        // Unsupported and the current date.
        assertEquals(RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED, reader.SetTimeZone(0, (short) 1));
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetLastErrorInfo(0, error));
        assertEquals(RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED, error.rfidStatusCode);
        assertEquals("This feature is Unsupported", error.vendorMessage);
        // Calendar months start at 0 while SYSTEMTIME's Month starts at 1, hence the + 1.
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), error.errorTimeStamp.Year);
        assertEquals(now.get(Calendar.MONTH) + 1, error.errorTimeStamp.Month);
        assertEquals(now.get(Calendar.DAY_OF_MONTH), error.errorTimeStamp.Day);
    }

    /**
     * Returns an ERROR_INFO that already holds a zeroed SYSTEMTIME in errorTimeStamp; the date
     * checks read that field after GetLastErrorInfo.
     */
    private static ERROR_INFO errorInfo() {
        ERROR_INFO error = new ERROR_INFO();
        error.errorTimeStamp = new SYSTEMTIME((short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0, (short) 0);
        return error;
    }
}
