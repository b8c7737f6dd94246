/*
 * Runs the library end to end under Robolectric. The test first sets up a simulated host: the
 * application context, the device model, three tags and the battery values. It then acts as an app
 * would: it connects, sets the region, runs a timed inventory, prints the tags, reads the user
 * bank of the first tag and reads the battery before disconnecting. Results are printed and never
 * asserted, so the test fails only if a call throws. The host setup has to run before the app
 * part.
 */
package com.zebra.rfid.api3;

import com.zebra.rfidhost.RfidHost;
import com.zebra.rfidserial.ReaderModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Map;

/**
 * The library as an app uses it, on a TC53E with three tags in front of the reader. Run it with
 * mvn -B -ntp test -Dtest=ReaderExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderExample {

    @Test
    public void run() throws InterruptedException {
        // The host's part: the application context, the device model, the tags and the battery.
        new IReaders(RuntimeEnvironment.getApplication());
        // Robolectric's ShadowBuild sets Build.MODEL for this test run only.
        ShadowBuild.setModel("TC53E");
        // The three tags differ in their first three arguments. tags[0] below is whichever tag
        // GetReadTags lists first, which is not necessarily the tag added here.
        ReaderModule.get().addTag("E20000001111222233334444", "E2806894200050001234ABCD", "48656C6C6F20524649442100", 0, 0);
        ReaderModule.get().addTag("E20000005555666677778888", "E2003412012345678900ABCD", "0000", 0, 0);
        ReaderModule.get().addTag("300833B2DDD9014000000000", "E2003412012345678900ABCE", "0000", 0, 0);
        RfidHost.setBatteryValues(Map.of("Health", "GOOD", "Level", "87", "Temperature", "30", "Voltage", "4150",
                "Battery Critical Level", "5", "Scale", "100", "Plugged", "USB", "Status", "CHARGING"));

        // The app's part.
        NGEAPIAccess reader = new NGEAPIAccess();
        // "NGE" is one of the two protocol names that API3TransportWrapper.open turns into a
        // TransportNGE.
        System.out.println("connect: " + reader.Connect("", 0, "NGE"));
        System.out.println("region: " + reader.SetActiveRegion(0, "USA", null));
        reader.SetUniqueTagReport(0, true);
        TriggerInfo trigger = new TriggerInfo();
        // With a duration stop trigger, the inventory round is bounded by time: 200 ms, as set on
        // the next line.
        trigger.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION);
        trigger.StopTrigger.setDurationMilliSeconds(200);
        System.out.println("inventory: " + reader.PerformInventory(0, null, null, trigger));
        // Waits past the 200 ms duration on the stop trigger before fetching the tags.
        Thread.sleep(500);
        TagData[] tags = new TagData[10];
        // tags.length (10) is passed as the most tags to return, and only the first count entries
        // are printed.
        int count = reader.GetReadTags(0, null, tags.length, true, tags);
        for (int i = 0; i < count; i++) {
            System.out.println("tag " + tags[i].tagID + " antenna " + tags[i].antennaID + " rssi " + tags[i].peakRSSI);
        }

        AccessOperationParams read = new AccessOperationParams();
        read.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
        read.m_ReadAccessParams = new TagAccess.ReadAccessParams();
        read.m_ReadAccessParams.memoryBank = MEMORY_BANK.MEMORY_BANK_USER;
        TagData user = new TagData();
        // Needs count to be at least 1: with no tag read, tags[0] is still null and tags[0].tagID
        // throws.
        RFIDResults result = reader.C1G2AccessOperation(0, tags[0].tagID, read, null, null, null, user, null, 0, false, false, false);
        System.out.println("user bank of " + tags[0].tagID + ": " + result + " " + user.memoryBankData);

        // The object starts empty and GetBatteryStats fills it in.
        BatteryStatistics battery = new BatteryStatistics();
        reader.GetBatteryStats(battery);
        System.out.println("battery: " + battery.getPercentage() + "% " + battery.getHealthState() + " " + battery.getCurrentState());
        reader.Disconnect();
        System.out.println("disconnected");
    }
}
