package com.zebra.rfid.api3;

/**
 * Parameters of the tag access operations. Offsets and counts are in 16-bit words, data is hex
 * text, and a count of 0 reads to the end of the bank.
 */
public class TagAccess {

    public static class ReadAccessParams {
        public MEMORY_BANK memoryBank;
        public int offset;
        public int count;
        public long accessPassword;
    }

    public static class WriteAccessParams {
        public MEMORY_BANK memoryBank;
        public int offset;
        public String writeData;
        public long accessPassword;
    }

    public static class LockAccessParams {
        public MEMORY_BANK memoryBank;
        public LOCK_PRIVILEGE privilege;
        public long accessPassword;
    }

    public static class KillAccessParams {
        public long killPassword;
    }

    public static class BlockEraseAccessParams {
        public MEMORY_BANK memoryBank;
        public int offset;
        public int count;
        public long accessPassword;
    }

    /**
     * readLock true reads the permalock bits of count blocks from offset; false sets the bits
     * given in mask (hex, the first block in the highest bit).
     */
    public static class BlockPermalockAccessParams {
        public MEMORY_BANK memoryBank;
        public boolean readLock;
        public int offset;
        public int count;
        public String mask;
        public long accessPassword;
    }

    public static class QTWriteParams {
        public int controlWord;
        public long accessPassword;
    }

    public static class QTReadParams {
        public long accessPassword;
    }

    public static class WriteSpecificFieldAccessParams {
    }

    public static class Sequence {
        /**
         * One operation of an access sequence; the adapter gives it its index.
         */
        public static class Operation extends AccessOperationParams {
            public int m_nOperationIndex;
        }
    }
}
