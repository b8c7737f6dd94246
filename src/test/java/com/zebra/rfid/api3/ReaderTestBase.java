package com.zebra.rfid.api3;

import com.zebra.rfidhost.RfidHost;
import com.zebra.rfidserial.ReaderModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The host's part for the reader tests: the application context, a TC53E, a fresh host service and
 * reader module with three tags, and the reader connected through NGEAPIAccess. A test that
 * disconnects the reader itself sets reader to null.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ReaderTestBase {
    static final String EPC1 = "E20000001111222233334444", EPC2 = "E20000005555666677778888", EPC3 = "300833B2DDD9014000000000";
    static final String TID_NXP = "E2806894200050001234ABCD", TID_OTHER = "E2003412012345678900ABCD";
    static final long KILL = 0x11112222L, ACCESS = 0x33334444L;
    ReaderModule module;
    NGEAPIAccess reader;

    @Before
    public void connectReader() {
        new IReaders(RuntimeEnvironment.getApplication());
        ShadowBuild.setModel("TC53E");
        RfidHost.reset();
        module = ReaderModule.get();
        module.reset();
        module.addTag(EPC1, TID_NXP, "0000000000000000", KILL, ACCESS);
        module.addTag(EPC2, TID_OTHER, "0000000000000000", 0, 0);
        module.addTag(EPC3, TID_OTHER, "0000000000000000", 0, 0);
        reader = new NGEAPIAccess();
        if (connect()) {
            org.junit.Assert.assertEquals(RFIDResults.RFID_API_SUCCESS, reader.Connect("", 0, "NGE"));
        }
    }

    /** Whether the test wants the reader connected before it starts. */
    boolean connect() {
        return true;
    }

    /** The EPCs of the tags the reader has reported, in order; they are taken from its queue. */
    List<String> drainEpcs() {
        TagData[] tags = new TagData[100];
        int count = reader.GetReadTags(0, null, 100, true, tags);
        List<String> epcs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            epcs.add(tags[i].tagID);
        }
        return epcs;
    }

    @After
    public void disconnectReader() {
        if (reader != null && connect()) {
            reader.Disconnect();
        }
    }
}
