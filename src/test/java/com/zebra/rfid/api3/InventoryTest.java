/*
 * Drives a connected reader through whole inventories and reads back what it reported, checking
 * how triggers, filters, tag storage, unique reporting and purging shape the tag list. Other tests
 * cover event registration and delivery order, temperature and GPIO calls, radio power states,
 * factory reset, firmware update and the adapter's log switches. Timing rests on Thread.sleep:
 * each run gets its stop duration plus a margin before its tags are collected. Every test relies
 * on the @Before step, which sets the USA region and clears all event registrations.
 */
package com.zebra.rfid.api3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zebra.rfidhost.RfidHost;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Inventory, events, power and maintenance, and the reader status calls.
 */
public class InventoryTest extends ReaderTestBase {
    /**
     * Reads the radio power state and writes host service settings for the tests below.
     */
    private final RfidHost host = new RfidHost(null, null);

    @Before
    public void setRegion() {
        // Without a region, PerformInventory returns RFID_READER_REGION_NOT_CONFIGURED, as
        // inventoryNeedsARegion shows, so every other test here needs this.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetActiveRegion(0, "USA", null));
        // Each test then starts with no events registered, so WaitForEventNotification returns
        // only events that test registered itself.
        for (RFID_EVENT_TYPE event : RFID_EVENT_TYPE.values()) {
            reader.DeregisterEventNotification(0, event);
        }
    }

    /**
     * Builds a trigger that stops after duration ms; the start trigger keeps its immediate
     * default.
     */
    private static TriggerInfo forMilliseconds(int duration) {
        TriggerInfo trigger = new TriggerInfo();
        trigger.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION);
        trigger.StopTrigger.setDurationMilliSeconds(duration);
        return trigger;
    }

    /** Runs an inventory to its end and returns the EPCs read, in order. */
    private List<String> inventory(PostFilter filter, TriggerInfo trigger) throws InterruptedException {
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.PerformInventory(0, filter, null, trigger));
        // Waits the stop duration plus 300 ms so the run has ended before its tags are collected;
        // forMilliseconds(100) gives a 400 ms wait.
        Thread.sleep(trigger.StopTrigger.durationMilliSeconds + 300);
        return drainEpcs();
    }

    @Test
    public void inventoryReportsTheTagsInTheField() throws InterruptedException {
        // With unique reporting on, each of the three tags in the field is reported once, in the
        // order EPC1, EPC2, EPC3.
        reader.SetUniqueTagReport(0, true);
        assertEquals(List.of(EPC1, EPC2, EPC3), inventory(null, forMilliseconds(100)));

        reader.SetUniqueTagReport(0, false);
        // With unique reporting off, tags can repeat, so this run stops after six reports, not six
        // different tags.
        TriggerInfo sixTags = new TriggerInfo();
        sixTags.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION);
        sixTags.StopTrigger.tagCount = 6;
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.PerformInventory(0, null, null, sixTags));
        Thread.sleep(400);
        TagData tag = new TagData();
        // GetReadTag takes the first report, EPC1 from antenna 1 at -45. That leaves 6 - 1 = 5 for
        // GetReadTags to return.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetReadTag(0, tag, 0, true));
        assertEquals(EPC1, tag.tagID);
        assertEquals(1, tag.antennaID);
        assertEquals(-45, tag.peakRSSI);
        assertEquals(5, reader.GetReadTags(0, null, 100, true, new TagData[100]));
    }

    @Test
    public void filtersStorageAndPurge() throws InterruptedException {
        reader.SetUniqueTagReport(0, true);
        PRE_FILTER prefix = new PRE_FILTER();
        prefix.tagPattern = "E200";
        // The prefilter on E200 from bit 0 admits only EPC1 and EPC2.
        reader.AddPreFilter(0, (short) 1, prefix, new int[1]);
        assertEquals(List.of(EPC1, EPC2), inventory(null, forMilliseconds(50)));
        // The post filter also requires 5555 from bit 32, eight hex digits in, and of the two
        // admitted tags only EPC2 matches.
        PostFilter post = new PostFilter();
        post.tagPattern = "5555";
        post.bitOffset = 32;
        assertEquals(List.of(EPC2), inventory(post, forMilliseconds(50)));
        // The prefilters must go before the storage check: with them still set, only two tags
        // would pass anyway, and a limit of two would prove nothing.
        reader.DeleteAllPreFilters(0);

        TagStorageSettings storage = new TagStorageSettings();
        storage.maxTagCount = 2;
        reader.SetTagStorageSettings(0, storage);
        // Three tags are in the field but storage keeps at most two, so two EPCs come back.
        assertEquals(2, inventory(null, forMilliseconds(50)).size());

        reader.SetUniqueTagReport(0, false);
        reader.PerformInventory(0, null, null, forMilliseconds(50));
        Thread.sleep(300);
        // PurgeTags empties the stored reports, so GetReadTag then returns RFID_NO_READ_TAGS.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.PurgeTags(0));
        assertEquals(RFIDResults.RFID_NO_READ_TAGS, reader.GetReadTag(0, new TagData(), 0, true));
    }

    @Test
    public void immediateStopRunsUntilStopped() throws InterruptedException {
        reader.SetUniqueTagReport(0, true);
        // A default TriggerInfo runs until StopInventory, so a tag added 300 ms into the run is
        // still read. With unique reporting, that makes 3 + 1 = 4.
        TriggerInfo trigger = new TriggerInfo();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.PerformInventory(0, null, null, trigger));
        Thread.sleep(300);
        module.addTag("AAAA0000000000000000BBBB", TID_OTHER, "0000", 0, 0);
        Thread.sleep(200);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.StopInventory(0));
        assertEquals(4, reader.GetReadTags(0, null, 100, true, new TagData[100]));
    }

    @Test
    public void inventoryNeedsARegion() {
        // A fresh NGEAPIAccess connected without SetActiveRegion has no region, so the @Before
        // setting does not carry over to it.
        reader.Disconnect();
        reader = new NGEAPIAccess();
        reader.Connect("", 0, "NGE");
        assertEquals(RFIDResults.RFID_READER_REGION_NOT_CONFIGURED, reader.PerformInventory(0, null, null, forMilliseconds(50)));
    }

    @Test
    public void mandatoryProfileDrivesSmartPeriodicInventory() throws InterruptedException {
        // With these host settings in place, an inventory given no trigger runs under the
        // FASTEST_READ profile from the JSON list.
        host.setServiceConfig(8, "MANDATORY");
        host.setServiceConfig(20, "[{\"profile_name\":\"FASTEST_READ\",\"loop\":100,\"rf_burst\":50,\"session\":\"S1\","
                + "\"Tag_population\":30,\"link\":4,\"tx\":24,\"inventory_state\":1},"
                + "{\"profile_name\":\"CYCLE_COUNT\",\"loop\":60000,\"rf_burst\":50}]");
        host.setServiceConfig(21, "FASTEST_READ");
        reader.SetUniqueTagReport(0, true);
        // The run is still active when the tag is added 250 ms in, so the count is 3 + 1 = 4.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.PerformInventory(0, null, null, null));
        Thread.sleep(250);
        module.addTag("AAAA0000000000000000BBBB", TID_OTHER, "0000", 0, 0);
        Thread.sleep(300);
        reader.StopInventory(0);
        assertEquals(4, reader.GetReadTags(0, null, 100, true, new TagData[100]));

        // The profile's values reach the antenna and singulation settings: tx 24 becomes power
        // index 240 and link 4 becomes mode table index 4. Session S1 becomes 1, and population 30
        // and inventory state 1 copy over.
        Antennas.AntennaRfConfig rf = new Antennas.AntennaRfConfig();
        reader.GetAntennaConfig(0, (short) 1, null, rf, null);
        assertEquals(240, rf.getTransmitPowerIndex());
        assertEquals(4, rf.getrfModeTableIndex());
        reader.GetSingulationControl(0, (short) 1, null);
        // The checks read the result from the reader's ngeAPIAccessgetSingulationControl field;
        // the call gets null in place of an object.
        assertEquals(1, reader.ngeAPIAccessgetSingulationControl.getSession());
        assertEquals(30, reader.ngeAPIAccessgetSingulationControl.getTagPopulation());
        assertEquals(1, reader.ngeAPIAccessgetSingulationControl.Action.getInventoryState());
    }

    @Test
    public void registeredEventsArriveInOrder() throws InterruptedException {
        // Four events are registered. The run queues start, a single tag read and then stop, in
        // that order.
        reader.RegisterEventNotification(0, RFID_EVENT_TYPE.INVENTORY_START_EVENT, 0);
        reader.RegisterEventNotification(0, RFID_EVENT_TYPE.TAG_READ_EVENT, 0);
        reader.RegisterEventNotification(0, RFID_EVENT_TYPE.INVENTORY_STOP_EVENT, 0);
        reader.RegisterEventNotification(0, RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT, 0);
        reader.SetUniqueTagReport(0, true);
        inventory(null, forMilliseconds(50));
        assertEquals(RFID_EVENT_TYPE.INVENTORY_START_EVENT.getValue(), reader.WaitForEventNotification());
        assertEquals(RFID_EVENT_TYPE.TAG_READ_EVENT.getValue(), reader.WaitForEventNotification());
        assertEquals(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT.getValue(), reader.WaitForEventNotification());

        // With the start and tag-read registrations dropped, the second run queues only its stop
        // event.
        reader.DeregisterEventNotification(0, RFID_EVENT_TYPE.TAG_READ_EVENT);
        reader.DeregisterEventNotification(0, RFID_EVENT_TYPE.INVENTORY_START_EVENT);
        inventory(null, forMilliseconds(50));
        // Of the two host posts, only PRESSED comes out, as HANDHELD_TRIGGER_EVENT after the stop;
        // the other yields no event here.
        RfidHost.postEvent(2, "{\"Level\":\"10\"}");
        RfidHost.postEvent(1, "PRESSED");
        assertEquals(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT.getValue(), reader.WaitForEventNotification());
        assertEquals(RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT.getValue(), reader.WaitForEventNotification());
        String[] data = new String[1];
        // GetEventData puts the handheld trigger event's payload in data[0].
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetEventData(0, RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT, data));
        assertEquals("PRESSED", data[0]);
    }

    @Test
    public void statusTemperatureAndPorts() {
        // Registering DEVICE_STATUS_EVENT lets the GetDeviceStatus call below be awaited; its
        // event data is JSON holding the module temperature, 48 here.
        reader.RegisterEventNotification(0, RFID_EVENT_TYPE.DEVICE_STATUS_EVENT, 0);
        module.temperature = 48;
        TemperatureStatus temperature = new TemperatureStatus();
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetTemperatureStatus(0, temperature));
        assertEquals(48, temperature.temperature);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetDeviceStatus(0, true, false, false));
        assertEquals(RFID_EVENT_TYPE.DEVICE_STATUS_EVENT.getValue(), reader.WaitForEventNotification());
        String[] status = new String[1];
        reader.GetEventData(0, RFID_EVENT_TYPE.DEVICE_STATUS_EVENT, status);
        assertTrue(status[0].contains("\"temperature\":48"));

        // GPO port 2, once set high, reads back high.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetGPOState(0, 2, true));
        boolean[] gpo = new boolean[1];
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetGPOState(0, 2, gpo));
        assertTrue(gpo[0]);
        // Ports count from 1: the module's gpi[0] is GPI port 1 and reads GPI_PORT_STATE_HIGH.
        // Port 3 is refused with RFID_API_PARAM_ERROR.
        module.gpi[0] = true;
        boolean[] gpi = new boolean[1];
        GPI_PORT_STATE[] level = new GPI_PORT_STATE[1];
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetGPIState(0, 1, gpi, level));
        assertArrayEquals(new GPI_PORT_STATE[]{GPI_PORT_STATE.GPI_PORT_STATE_HIGH}, level);
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.GetGPIState(0, 3, gpi, level));
    }

    @Test
    public void powerStatesFollowTheCalls() throws InterruptedException {
        // Each power call is checked through the host's radio state key: Sleep gives STATE_ASLEEP,
        // wakeUp gives STATE_ON, and Reset leaves the radio on.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.Sleep());
        assertEquals(RfidHost.STATE_ASLEEP, (int) host.getRfidState().getKey());
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.wakeUp());
        assertEquals(RfidHost.STATE_ON, (int) host.getRfidState().getKey());
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.Reset(0));
        assertEquals(RfidHost.STATE_ON, (int) host.getRfidState().getKey());

        // With power management enabled, the radio is asleep once an inventory ends; StartRadio
        // turns it back on.
        reader.isPowerManagementEnabled(true);
        inventory(null, forMilliseconds(50));
        assertEquals(RfidHost.STATE_ASLEEP, (int) host.getRfidState().getKey());
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.StartRadio());
        assertEquals(RfidHost.STATE_ON, (int) host.getRfidState().getKey());
    }

    @Test
    public void factoryDefaultsUndoTheSettings() {
        // Power index 100 and unique reporting are changed first so the reset has something to
        // undo. Afterwards power is back at 270 and unique reporting is off.
        Antennas.Config config = new Antennas.Config();
        config.setTransmitPowerIndex((short) 100);
        reader.SetAntennaConfig(0, (short) 1, config, null, null);
        reader.SetUniqueTagReport(0, true);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.ResetConfigToFactoryDefaults(0));
        reader.GetAntennaConfig(0, (short) 1, config, null, null);
        assertEquals(270, config.getTransmitPowerIndex());
        UNIQUE_TAG_REPORT_SETTING[] unique = new UNIQUE_TAG_REPORT_SETTING[1];
        reader.GetUniqueTagReport(0, unique);
        assertFalse(unique[0].reportUnique);
    }

    @Test
    public void firmwareUpdateReachesTheModule() throws Exception {
        // The image is 3000 bytes, and its first line is a version string. After the update, the
        // module reports that line, without its newline, as its firmware version.
        File image = File.createTempFile("re40", ".img");
        byte[] body = new byte[3000];
        byte[] header = "PAAFLS00-009-R01\n".getBytes();
        System.arraycopy(header, 0, body, 0, header.length);
        Files.write(image.toPath(), body);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.UpdateFirmware(image.getPath(), "re40.img"));
        UpdateStatus status = new UpdateStatus();
        // Update status reads 100 percent straight after UpdateFirmware returns.
        reader.GetUpdateStatus(0, status);
        assertEquals(100, status.percentage);
        assertEquals("PAAFLS00-009-R01", module.firmwareVersion);
        java.util.HashMap<String, String> versions = new java.util.HashMap<>();
        // GetDeviceVersionInfo reports the module version under the key NGE.
        reader.GetDeviceVersionInfo(0, versions);
        assertEquals("PAAFLS00-009-R01", versions.get("NGE"));

        // UpdateSoftware with this info returns RFID_RM_NO_UPDATION_IN_PROGRESS. A path to a file
        // that does not exist makes UpdateFirmware return RFID_API_PARAM_ERROR.
        assertEquals(RFIDResults.RFID_RM_NO_UPDATION_IN_PROGRESS,
                reader.UpdateSoftware(0, new SoftwareUpdateInfo(image.getPath(), " ", null, false)));
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.UpdateFirmware(image.getPath() + ".missing", null));
    }

    @Test
    public void logSwitchesControlTheAdapterLogging() {
        // Collects every record the NGEAdapter logger passes to this handler, so the counts below
        // measure what the adapter logs.
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("NGEAdapter").addHandler(handler);
        reader.GetTemperatureStatus(0, new TemperatureStatus());
        // Logging is off at first, so a temperature read adds nothing.
        assertTrue(records.isEmpty());
        // With NGE logs on, one temperature read adds two records.
        reader.setNGELogs(true);
        reader.GetTemperatureStatus(0, new TemperatureStatus());
        assertEquals(2, records.size());
        // With NGE logs off, a failing GPI read of port 9 still adds one record because error logs
        // are switched separately; once those are off too, nothing is added.
        reader.setNGELogs(false);
        reader.GetGPIState(0, 9, new boolean[1], null);
        assertEquals(3, records.size());
        reader.setNGEErrorLogs(false);
        reader.GetGPIState(0, 9, new boolean[1], null);
        assertEquals(3, records.size());
        // The logger is shared by name, so the handler is removed to keep later tests from adding
        // to these records.
        Logger.getLogger("NGEAdapter").removeHandler(handler);
    }
}
