/*
 * Bundles an access operation code with one parameter object per kind of operation.
 */
package com.zebra.rfid.api3;

/**
 * One tag access operation: its code and the parameters of that code.
 */
public class AccessOperationParams {
    public boolean isPerformingAccessSequence;
    /**
     * All fields start null or false. The caller sets the code and the parameters of that
     * operation, as ReaderExample does for a read with m_ReadAccessParams.
     */
    public ACCESS_OPERATION_CODE m_AccessOperationCode;
    public TagAccess.ReadAccessParams m_ReadAccessParams;
    public TagAccess.WriteAccessParams m_WriteAccessParams;
    public TagAccess.LockAccessParams m_LockAccessParams;
    public TagAccess.KillAccessParams m_KillAccessParams;
    public TagAccess.BlockEraseAccessParams m_BlockEraseAccessParams;
    public TagAccess.BlockPermalockAccessParams m_BlockPermalockAccessParams;
    public TagAccess.QTWriteParams m_QTWriteParams;
    public TagAccess.QTReadParams m_QTReadParams;
}
