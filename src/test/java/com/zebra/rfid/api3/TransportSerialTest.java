/*
 * Checks TransportSerial over the two links the tests expect it to choose: a paired Bluetooth
 * device when the RFID host package is absent, and the reader module's serial device once it is
 * installed. Each test first gives IReaders the application context, which API3Utils.isDeviceRFID
 * reads and without which it throws. The tests set the queue before Connect and expect each reply
 * line in it. They also expect each line sent with WriteData to reach the link.
 */
package com.zebra.rfid.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * TransportSerial carries a reader's lines, here over a Bluetooth serial link.
 */
@RunWith(RobolectricTestRunner.class)
public class TransportSerialTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new IReaders(app);
        // Granted so the Bluetooth test may list and connect to the paired device.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    }

    @Test
    public void carriesLinesToAndFromAPairedReader() throws Exception {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("RFD40");
        // With no host package installed, GetAvailableReaders is expected to list the bonded
        // devices' names, here only RFD40.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device));
        List<String> notifications = new java.util.ArrayList<>();
        // The override records each notification as source:message, so the disconnect can be
        // checked below.
        API3ProtocolWrapper.setProtocol(new NGEAPIAccess() {
            @Override
            public void NotificationsFromTransport(String source, String notifyMessage) {
                notifications.add(source + ":" + notifyMessage);
            }
        });

        TransportSerial transport = new TransportSerial();
        LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
        transport.SetQueue(queue);
        assertEquals(List.of("RFD40"), transport.GetAvailableReaders());
        assertTrue(transport.Connect("RFD40"));

        // The test expects this socket to show the link the transport opened: its sink holds what
        // was sent, its feeder supplies replies.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        transport.WriteData("{\"cmd\":\"info\"}\n");
        BufferedReader sent = new BufferedReader(new InputStreamReader(shadowOf(socket).getOutputStreamSink()));
        assertEquals("{\"cmd\":\"info\"}", sent.readLine());
        shadowOf(socket).getInputStreamFeeder().write("{\"model\":\"RFD40\"}\n".getBytes());
        // poll waits up to two seconds; a timeout returns null and fails the assertion.
        assertEquals("{\"model\":\"RFD40\"}", queue.poll(2, TimeUnit.SECONDS));

        assertTrue(transport.setServiceConfig("8", "MANDATORY"));
        assertEquals("MANDATORY", transport.getServiceConfig("8"));
        transport.setRfidPowerEnable(1);
        assertEquals(1, transport.getRfidPowerEnable());
        // Blinking is enabled first; LedBlink is then expected to send a ledBlink command.
        transport.SetLedBlinkEnable(true);
        transport.LedBlink();
        assertEquals("{\"cmd\":\"ledBlink\"}", sent.readLine());

        transport.Disconnect();
        assertFalse(socket.isConnected());
        // Exactly one notification is expected, with the reader's name as source.
        assertEquals(List.of("RFD40:disconnected"), notifications);
        transport.DeInit();
    }

    @Test
    public void rfidDevicesUseTheHostServices() throws Exception {
        // Robolectric has no host package installed, so this is false until one is added below.
        assertFalse(API3Utils.isDeviceRFID());
        PackageInfo host = new PackageInfo();
        host.packageName = "com.zebra.rfidhost";
        shadowOf(app.getPackageManager()).installPackage(host);
        assertTrue(API3Utils.isDeviceRFID());
        // The shared reader module is reset so no earlier state leaks into this test.
        com.zebra.rfidserial.ReaderModule.get().reset();
        TransportSerial transport = new TransportSerial();
        LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
        transport.SetQueue(queue);
        assertEquals(List.of("/dev/ttyRE40"), transport.GetAvailableReaders());
        assertTrue(transport.Connect("/dev/ttyRE40"));
        transport.WriteData("{\"cmd\":\"temperature\"}\n");
        assertEquals("{\"temperature\":35}", queue.poll(2, TimeUnit.SECONDS));
        transport.Disconnect();
        transport.DeInit();
    }

    @Test
    public void noContextIsAnInvalidUsage() {
        // A null context leaves IReaders with none, so isDeviceRFID throws instead of returning
        // false.
        new IReaders(null);
        assertThrows(InvalidUsageException.class, API3Utils::isDeviceRFID);
    }
}
