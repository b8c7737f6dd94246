/*
 * Exercises TransportNGE directly against the simulated host service and reader module. The tests
 * cover listing readers by device model, connecting and opening the serial link, and exchanging
 * JSON lines with the module. They also cover forwarding beeps, LEDs, service settings, battery
 * and regulatory queries and power actions to the host, and tearing everything down. Because
 * connect() returns false, ReaderTestBase prepares the host and module but never connects or
 * disconnects NGEAPIAccess.
 */
package com.zebra.rfid.api3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zebra.rfidhost.RfidHost;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TransportNGE reaches the reader module through the host and serial services.
 */
public class TransportNGETest extends ReaderTestBase {

    @Override
    boolean connect() {
        return false;
    }

    @Test
    public void connectsTalksToTheModuleAndDisconnects() throws Exception {
        TransportNGE transport = new TransportNGE();
        assertEquals(List.of("RE40"), transport.GetAvailableReaders());
        assertTrue(transport.Connect("NGE"));
        assertTrue(transport.isConnected());
        assertTrue(module.open);
        // Connect opens the module at 921600 baud and sets the host RFID state to on.
        assertEquals(921600, module.baudRate);
        assertEquals(RfidHost.STATE_ON, (int) transport.mRfidHost.getRfidState().getKey());

        // Commands and replies are newline-terminated JSON. ReadData returns the number of bytes
        // read, and the reply is trimmed before parsing.
        assertTrue(transport.writeData("{\"cmd\":\"temperature\"}\n".getBytes()));
        byte[] reply = new byte[64];
        int read = transport.ReadData(reply, reply.length);
        assertEquals(35, new JSONObject(new String(reply, 0, read).trim()).getInt("temperature"));
        assertTrue(transport.ProgramBaudRate(115200));
        assertEquals(115200, module.baudRate);

        transport.beep(1, 2, 3);
        assertArrayEquals(new int[]{1, 2, 3}, RfidHost.lastBeep);
        transport.LedBlink(4, 5, 6, 7);
        assertArrayEquals(new int[]{4, 5, 6, 7}, RfidHost.lastLedBlink);
        transport.SetLedBlinkEnable(false);
        // Disabling LED blink shows up as service setting "5" reading OFF.
        assertEquals("OFF", transport.getServiceConfig("5"));
        assertTrue(transport.setServiceConfig("8", "MANDATORY"));
        assertEquals("MANDATORY", transport.getServiceConfig("8"));
        RfidHost.setBatteryValues(Map.of("Level", "80"));
        // The battery values come back as JSON object text, encoded again as a JSON string, hence
        // the escaped quotes.
        assertEquals("\"{\\\"Level\\\":\\\"80\\\"}\"", transport.getBatteryStatus());
        RfidHost.setRegulatoryRecords(List.of("ETSI", "FCC"));
        // Record indexes start at 0, so index 1 gives the second record, FCC.
        assertEquals("FCC", transport.fetchRegulatoryRecord(1));
        assertTrue(transport.performReaderAction(6));
        assertEquals(6, RfidHost.getRFIDOperationStatus());
        // Action 6 was stored as the host operation status. Action 2 puts the host to sleep until
        // wakeUp turns it back on.
        assertTrue(transport.performReaderAction(2));
        assertEquals(RfidHost.STATE_ASLEEP, (int) transport.mRfidHost.getRfidState().getKey());
        assertTrue(transport.wakeUp());
        assertEquals(RfidHost.STATE_ON, (int) transport.mRfidHost.getRfidState().getKey());

        // Disconnect closes the module, drops the host link and sets the RFID state to off.
        // ReadData afterwards returns 0.
        transport.Disconnect();
        assertFalse(transport.isConnected());
        assertFalse(module.open);
        assertFalse(transport.mRfidHost.isConnected());
        assertEquals(RfidHost.STATE_OFF, (int) transport.mRfidHost.getRfidState().getKey());
        assertEquals(0, transport.ReadData(reply, reply.length));
    }

    @Test
    public void onlyRfidHandheldsListTheReader() {
        // EM45 and ET60 list the reader just as the base's TC53E does, while a Pixel 8 gets an
        // empty list.
        ShadowBuild.setModel("EM45");
        assertEquals(List.of("RE40"), new TransportNGE().GetAvailableReaders());
        ShadowBuild.setModel("ET60");
        assertEquals(List.of("RE40"), new TransportNGE().GetAvailableReaders());
        ShadowBuild.setModel("Pixel 8");
        assertTrue(new TransportNGE().GetAvailableReaders().isEmpty());
    }

    @Test
    public void connectFailsWithNoReaderAttached() {
        RfidHost.setReaderAttached(false);
        TransportNGE transport = new TransportNGE();
        // With no reader attached, Connect returns false.
        assertFalse(transport.Connect("NGE"));
        transport.Disconnect();
    }

    @Test
    public void hostEventsComeOutOneAtATime() {
        TransportNGE transport = new TransportNGE();
        RfidHost.postEvent(2, "{\"Level\":\"15\"}");
        RfidHost.postEvent(1, "PRESSED");
        // Each call takes only the oldest posted event, as a one-entry map keyed by its number, so
        // the two events need two calls.
        HashMap<Integer, String> first = transport.queueEvents();
        assertEquals(Map.of(2, "{\"Level\":\"15\"}"), first);
        assertEquals(Map.of(1, "PRESSED"), transport.queueEvents());
        transport.Disconnect();
        // After Disconnect, the battery status query gives null.
        assertNull(transport.getBatteryStatus());
    }
}
