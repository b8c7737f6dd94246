/*
 * Drives tag reads, writes, erases, locks, kills, block permalocks, QT control-word access, access
 * sequences and brand checks against the simulated reader module that ReaderTestBase sets up,
 * checking both the result codes and the data returned. Each single operation goes through the
 * access helper. The read and write helpers build the parameter objects, and user reads back a
 * tag's whole user bank. Results queued by the reader are collected with drainEpcs or GetReadTags.
 * Every test except accessNeedsARegion relies on the region that setRegion configures after the
 * base class has connected the reader.
 */
package com.zebra.rfid.api3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * Tag access operations and access sequences, through NGEAPIAccess.C1G2AccessOperation.
 */
public class TagAccessTest extends ReaderTestBase {

    @Before
    public void setRegion() {
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.SetActiveRegion(0, "Germany", null));
    }

    /**
     * Sends one access operation through C1G2AccessOperation and fixes the remaining arguments to
     * null, 0 and false. The tests pass an EPC as tid. An empty tid with a filter, or a blank tid
     * with none, runs the operation on the matching tags or on all tags, and queues one report per
     * tag. A non-null tagData receives a single-tag result.
     */
    private RFIDResults access(String tid, AccessOperationParams op, AccessFilter filter, TagData tagData) {
        return reader.C1G2AccessOperation(0, tid, op, filter, null, null, tagData, null, 0, false, false, false);
    }

    /**
     * Offset and count are in 16-bit words, and each word is four hex characters of
     * memoryBankData. For example, reading the TID bank at offset 0 with count 2 returns the first
     * eight characters of TID_NXP. A count of 0 reads the whole bank, which user relies on.
     */
    private static AccessOperationParams read(MEMORY_BANK bank, int offset, int count, long password) {
        AccessOperationParams op = new AccessOperationParams();
        op.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
        op.m_ReadAccessParams = new TagAccess.ReadAccessParams();
        op.m_ReadAccessParams.memoryBank = bank;
        op.m_ReadAccessParams.offset = offset;
        op.m_ReadAccessParams.count = count;
        op.m_ReadAccessParams.accessPassword = password;
        return op;
    }

    /**
     * The method is generic so that the same setup also fills a TagAccess.Sequence.Operation, as
     * the sequence test does. The bank is always USER, offset counts words, and data is hex with
     * four characters per word.
     */
    private static <T extends AccessOperationParams> T write(T op, ACCESS_OPERATION_CODE code, int offset, String data, long password) {
        op.m_AccessOperationCode = code;
        op.m_WriteAccessParams = new TagAccess.WriteAccessParams();
        op.m_WriteAccessParams.memoryBank = MEMORY_BANK.MEMORY_BANK_USER;
        op.m_WriteAccessParams.offset = offset;
        op.m_WriteAccessParams.writeData = data;
        op.m_WriteAccessParams.accessPassword = password;
        return op;
    }

    /**
     * Reads the whole user bank (count 0) with password 0. Each tag starts with four zero words,
     * so an untouched bank reads "0000000000000000".
     */
    private String user(String epc) {
        TagData tag = new TagData();
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(epc, read(MEMORY_BANK.MEMORY_BANK_USER, 0, 0, 0), null, tag));
        return tag.memoryBankData;
    }

    @Test
    public void readWriteAndEraseTheUserBank() {
        TagData tag = new TagData();
        // TID words 0 and 1 are the first eight hex characters, and opCode records which operation
        // produced the result.
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC1, read(MEMORY_BANK.MEMORY_BANK_TID, 0, 2, 0), null, tag));
        assertEquals(TID_NXP.substring(0, 8), tag.memoryBankData);
        assertEquals(ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ, tag.opCode);

        assertEquals(RFIDResults.RFID_API_SUCCESS,
                access(EPC2, write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 1, "BEEF", 0), null, null));
        // Writing "BEEF" at word offset 1 changes only the second of the four words.
        assertEquals("0000BEEF00000000", user(EPC2));
        // A block write at offset 2 puts 1234 and 5678 into words 2 and 3.
        assertEquals(RFIDResults.RFID_API_SUCCESS,
                access(EPC2, write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE, 2, "12345678", 0), null, null));
        assertEquals("0000BEEF12345678", user(EPC2));

        AccessOperationParams erase = new AccessOperationParams();
        erase.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE;
        erase.m_BlockEraseAccessParams = new TagAccess.BlockEraseAccessParams();
        erase.m_BlockEraseAccessParams.memoryBank = MEMORY_BANK.MEMORY_BANK_USER;
        erase.m_BlockEraseAccessParams.offset = 1;
        erase.m_BlockEraseAccessParams.count = 2;
        // Erasing at offset 1 with count 2 zeroes words 1 and 2. That clears BEEF and 1234 and
        // leaves only 5678 in word 3.
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC2, erase, null, null));
        assertEquals("0000000000005678", user(EPC2));

        // No tag has the EPC FFFF, so nothing is found.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, access("FFFF", read(MEMORY_BANK.MEMORY_BANK_USER, 0, 1, 0), null, new TagData()));
        // Words 3 and 4 run past the end of the four-word bank, so the read fails.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_READ_FAILED, access(EPC2, read(MEMORY_BANK.MEMORY_BANK_USER, 3, 2, 0), null, new TagData()));
    }

    @Test
    public void filterBasedReadQueuesEachMatchingTag() {
        AccessFilter filter = new AccessFilter();
        filter.tagPattern = "E200";
        // E200 appears in EPC1 and EPC2 but not in EPC3, so the read runs on those two tags and
        // queues one report for each, in the order the module holds them.
        assertEquals(RFIDResults.RFID_API_SUCCESS, access("", read(MEMORY_BANK.MEMORY_BANK_TID, 0, 2, 0), filter, new TagData()));
        assertEquals(List.of(EPC1, EPC2), drainEpcs());
        // A blank tid with no filter writes to all three tags. Three reports are queued, and
        // EPC3's first word becomes AAAA.
        assertEquals(RFIDResults.RFID_API_SUCCESS,
                access(" ", write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 0, "AAAA", 0), null, null));
        assertEquals(3, drainEpcs().size());
        assertEquals("AAAA000000000000", user(EPC3));
        // A pattern that no tag holds gives TAG_NOT_FOUND, not success with nothing queued.
        filter.tagPattern = "FFFF";
        assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, access("", read(MEMORY_BANK.MEMORY_BANK_USER, 0, 1, 0), filter, new TagData()));
    }

    @Test
    public void lockedBankNeedsTheAccessPassword() {
        AccessOperationParams lock = new AccessOperationParams();
        lock.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK;
        lock.m_LockAccessParams = new TagAccess.LockAccessParams();
        lock.m_LockAccessParams.memoryBank = MEMORY_BANK.MEMORY_BANK_USER;
        lock.m_LockAccessParams.privilege = LOCK_PRIVILEGE.LOCK_PRIVILEGE_READ_WRITE;
        // ReaderTestBase gave EPC1 the nonzero ACCESS password, so a lock sent without a password
        // set fails.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_LOCK_FAILED, access(EPC1, lock, null, null));
        lock.m_LockAccessParams.accessPassword = ACCESS;
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC1, lock, null, null));

        // After the READ_WRITE lock, the user bank refuses a write with password 0 and accepts the
        // same write with ACCESS. The user read that follows still succeeds with password 0.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_WRITE_FAILED,
                access(EPC1, write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 0, "1111", 0), null, null));
        assertEquals(RFIDResults.RFID_API_SUCCESS,
                access(EPC1, write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 0, "1111", ACCESS), null, null));
        assertEquals("1111000000000000", user(EPC1));
    }

    @Test
    public void killNeedsTheKillPassword() {
        AccessOperationParams kill = new AccessOperationParams();
        kill.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL;
        kill.m_KillAccessParams = new TagAccess.KillAccessParams();
        kill.m_KillAccessParams.killPassword = 0x1234;
        // 0x1234 is not EPC1's KILL password, so the kill is refused.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_KILL_FAILED, access(EPC1, kill, null, null));
        kill.m_KillAccessParams.killPassword = KILL;
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC1, kill, null, null));

        // After the kill, with unique tag reporting on, an inventory stopped after two tag
        // observations reports only EPC2 and EPC3. The killed EPC1 no longer shows up.
        reader.SetUniqueTagReport(0, true);
        TriggerInfo trigger = new TriggerInfo();
        trigger.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION);
        trigger.StopTrigger.tagCount = 2;
        reader.PerformInventory(0, null, null, trigger);
        reader.StopInventory(0);
        assertEquals(List.of(EPC2, EPC3), drainEpcs());
    }

    @Test
    public void blockPermalockAndQtControlWord() {
        AccessOperationParams permalock = new AccessOperationParams();
        permalock.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK;
        permalock.m_BlockPermalockAccessParams = new TagAccess.BlockPermalockAccessParams();
        permalock.m_BlockPermalockAccessParams.memoryBank = MEMORY_BANK.MEMORY_BANK_USER;
        permalock.m_BlockPermalockAccessParams.count = 4;
        // With readLock left false, this call applies mask A over four blocks of the user bank.
        // The second call, with readLock true, reads the bits back into bits as "000A".
        permalock.m_BlockPermalockAccessParams.mask = "A";
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC2, permalock, null, new TagData()));
        permalock.m_BlockPermalockAccessParams.readLock = true;
        TagData bits = new TagData();
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC2, permalock, null, bits));
        assertEquals("000A", bits.memoryBankData);
        // With that permalock in place, a write to word 0 is refused and a write to word 1 is
        // accepted.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_WRITE_FAILED,
                access(EPC2, write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 0, "1111", 0), null, null));
        assertEquals(RFIDResults.RFID_API_SUCCESS,
                access(EPC2, write(new AccessOperationParams(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 1, "1111", 0), null, null));

        AccessOperationParams qtWrite = new AccessOperationParams();
        qtWrite.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_QT_WRITE;
        qtWrite.m_QTWriteParams = new TagAccess.QTWriteParams();
        qtWrite.m_QTWriteParams.controlWord = 0x8000;
        // EPC1 has a nonzero access password, so the QT control-word write is refused without it
        // and accepted with ACCESS. The QT read then returns the stored 0x8000 as hex text.
        assertEquals(RFIDResults.RFID_ACCESS_TAG_WRITE_FAILED, access(EPC1, qtWrite, null, new TagData()));
        qtWrite.m_QTWriteParams.accessPassword = ACCESS;
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC1, qtWrite, null, new TagData()));
        AccessOperationParams qtRead = new AccessOperationParams();
        qtRead.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_QT_READ;
        qtRead.m_QTReadParams = new TagAccess.QTReadParams();
        TagData control = new TagData();
        assertEquals(RFIDResults.RFID_API_SUCCESS, access(EPC1, qtRead, null, control));
        assertEquals("8000", control.memoryBankData);
    }

    @Test
    public void accessSequenceRunsItsOperationsOnEachTag() {
        TagAccess.Sequence.Operation readUser = new TagAccess.Sequence.Operation();
        readUser.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
        // Takes only the ReadAccessParams built by read; the surrounding AccessOperationParams is
        // discarded.
        readUser.m_ReadAccessParams = read(MEMORY_BANK.MEMORY_BANK_USER, 0, 1, 0).m_ReadAccessParams;
        TagAccess.Sequence.Operation writeUser = write(new TagAccess.Sequence.Operation(), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, 0, "CAFE", 0);
        TagAccess.Sequence.Operation readTid = new TagAccess.Sequence.Operation();
        readTid.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
        readTid.m_ReadAccessParams = read(MEMORY_BANK.MEMORY_BANK_TID, 0, 1, 0).m_ReadAccessParams;
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.AddOperationToAccessSequence(0, writeUser));
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.AddOperationToAccessSequence(0, readUser));
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.AddOperationToAccessSequence(0, readTid));
        // The third operation added gets index 3, and that index is what deletion takes.
        assertEquals(3, readTid.m_nOperationIndex);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.DeleteOperationFromAccessSequence(0, readTid.m_nOperationIndex));
        // The first delete removes the entry, so a second delete with the same index is a
        // parameter error. The sequence now holds writeUser, then readUser.
        assertEquals(RFIDResults.RFID_API_PARAM_ERROR, reader.DeleteOperationFromAccessSequence(0, readTid.m_nOperationIndex));

        AccessOperationParams run = new AccessOperationParams();
        run.isPerformingAccessSequence = true;
        AccessFilter filter = new AccessFilter();
        filter.tagPattern = "E200";
        // Setting isPerformingAccessSequence makes the call run the stored sequence rather than a
        // single operation. It runs on each tag matching E200, EPC1 then EPC2, with write then
        // read on each, giving four reports.
        assertEquals(RFIDResults.RFID_API_SUCCESS, access("", run, filter, null));
        TagData[] tags = new TagData[10];
        // Reports come per tag in sequence order. Index 0 is EPC1's write, 1 is EPC1's read of the
        // CAFE it just wrote, and 2 and 3 are the same pair for EPC2.
        assertEquals(4, reader.GetReadTags(0, null, 10, true, tags));
        assertEquals(ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, tags[0].opCode);
        assertEquals("CAFE", tags[1].memoryBankData);
        assertEquals(EPC2, tags[3].tagID);
        int[] succeeded = new int[1];
        int[] failed = new int[1];
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.GetLastAccessResult(0, succeeded, failed));
        // All four operations count as succeeded. The writes with password 0 pass because nothing
        // is locked in this test.
        assertEquals(4, succeeded[0]);
        assertEquals(0, failed[0]);
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.StopAccessSequence(0));
    }

    @Test
    public void brandCheckPassesOnlyNxpTags() {
        // Only EPC1 carries TID_NXP. The check reports all three tags in the order the module
        // holds them and marks only EPC1 as passing.
        assertEquals(RFIDResults.RFID_API_SUCCESS, reader.PerformBrandCheck(0, "1234", 0));
        TagData[] tags = new TagData[10];
        assertEquals(3, reader.GetReadTags(0, null, 10, true, tags));
        assertTrue(tags[0].brandIdStatus);
        assertFalse(tags[1].brandIdStatus);
        assertFalse(tags[2].brandIdStatus);
    }

    @Test
    public void accessNeedsARegion() {
        // A new NGEAPIAccess connected without SetActiveRegion has no region, so access is
        // refused. The field stays non-null, so the base @After disconnects this new instance.
        reader.Disconnect();
        reader = new NGEAPIAccess();
        reader.Connect("", 0, "NGE");
        assertEquals(RFIDResults.RFID_READER_REGION_NOT_CONFIGURED, access(EPC1, read(MEMORY_BANK.MEMORY_BANK_USER, 0, 1, 0), null, new TagData()));
    }
}
