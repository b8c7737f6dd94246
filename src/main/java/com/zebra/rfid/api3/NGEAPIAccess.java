/*
 * Adapts the ProtocolAbstract reader API onto an NGEAdapter. Most calls forward to the adapter,
 * copy any values it leaves in its public fields back into the caller's objects, and return an
 * RFIDResults code. The adapter, comPort, the handler map and versionInfo are static, so each
 * constructor replaces the adapter for every instance, and Disconnect sets it to null until a
 * constructor, ConnectForCSP or the two-argument Connect creates one again. Many paths store their
 * outcome through logError, and GetLastErrorInfo copies it out. PerformInventory runs under a
 * compare-and-set lock, and some settings live in service configuration keys read and written
 * through API3TransportWrapper.
 */
package com.zebra.rfid.api3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import pelbero.M.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NGEAPIAccess extends ProtocolAbstract {
    public static final IRFIDLogger LOGGER = IRFIDLogger.getLogger(NGEAPIAccess.class.getSimpleName());
    /**
     * Guards PerformInventory only. lockApi flips it from false to true, and that method's finally
     * block clears it again, so a second concurrent inventory call gets
     * RFID_API_LOCK_ACQUIRE_FAILURE at once instead of waiting.
     */
    private AtomicBoolean APILock = new AtomicBoolean(false);
    /**
     * Request code handed to a.d in requestPermission together with the read-external-storage
     * permission.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Read once when the class loads. checkPermission, requestPermission and both connect paths
     * all use this one value, so a context set on IReaders later is not picked up here.
     */
    protected static Context contextGlobal = IReaders.getContext();
    /**
     * Last outcome recorded by logError. It stays null until the first logError call, and
     * GetLastErrorInfo returns RFID_API_UNKNOWN_ERROR while it is null.
     */
    private ERROR_INFO errorInfo = null;
    /**
     * Shared by every instance. GetDeviceVersionInfo adds the firmware version under the key "NGE"
     * and then copies the whole map to the caller.
     */
    static HashMap<String, String> versionInfo = new HashMap<String, String>();
    /**
     * Static, so every constructor overwrites it for all instances. Disconnect sets it to null,
     * and most methods below dereference it without a null check.
     */
    static private NGEAdapter nGEAdapter;
    /**
     * Set from the constructor's address. Connect and ConnectForCSP trim it and lower-case it to
     * form the key in m_RFIDHandler, so " AA:BB " is stored as "aa:bb".
     */
    private static String comPort;
    /**
     * Created by the first constructor and kept across later instances. A successful Connect or
     * ConnectForCSP puts the current adapter under the comPort key, replacing any adapter already
     * stored for that key.
     */
    private static ConcurrentHashMap<String, NGEAdapter> m_RFIDHandler;
    /**
     * The profiles JSON read from service key 20 during PerformInventory. The fields below keep
     * the values of the last profile entry visited, even after the call returns.
     */
    private String mRfidProfile;
    private String mProfileName;
    private int mPeriod;
    private int mBurst;
    /**
     * Connect(String, int, String) sets this back to false on every call, whatever the result;
     * only setConnectFromRM sets it to true.
     */
    boolean IsConnectFromRM;
    Antennas.Config ngeApiAccess_antennaConfig;
    public RfidConnectionState rfidConnectionState;

    /**
     * Whitespace-only text counts as empty, so "  " gives true. C1G2AccessOperation uses this to
     * choose between the tag-ID "Wait" calls and the filter-based calls.
     */
    public static boolean IsNullOrEmpty(String value) {
        return (value == null || value.trim().length() == 0);
    }

    /**
     * Builds a fresh adapter and makes it the static one for all instances. The handler map is
     * created only if no earlier constructor has created it.
     */
    public NGEAPIAccess(String macAddress, int serverPort, String protocolType) {
        LOGGER.log(Level.INFO, " NGEAPIAccess initialize");
        nGEAdapter = new NGEAdapter(serverPort, macAddress, protocolType);
        LOGGER.log(Level.INFO, " NGEAPIAccess initialize = " + nGEAdapter);
        comPort = macAddress;
        if (m_RFIDHandler == null) {
            m_RFIDHandler = new ConcurrentHashMap<>();
        }
    }

    /**
     * Uses an empty address, so a later successful connect registers the adapter in m_RFIDHandler
     * under the empty-string key.
     */
    NGEAPIAccess() {
        LOGGER.log(Level.INFO, "NGEAPIAccess initialize");
        nGEAdapter = new NGEAdapter(1150, "", "RE_SERIAL");
        comPort = "";
        if (m_RFIDHandler == null) {
            m_RFIDHandler = new ConcurrentHashMap<>();
        }
    }

    /**
     * Only checks the permission; it never asks for it. It returns false both when contextGlobal
     * is null and when read-external-storage is not granted.
     */
    private boolean checkPermission() {
        LOGGER.log(Level.INFO, "ngeaccess checkPermission");
        /*check if read storage permission is already granted or not*/
        if (contextGlobal != null) {
            int result = contextGlobal.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result == PackageManager.PERMISSION_GRANTED) {
                LOGGER.log(Level.INFO, "ngeaccess checkPermission PERMISSION_GRANTED: " + result);
                return true;
            } else {
                LOGGER.log(Level.INFO, "ngeaccess checkPermission PERMISSION NOT GRANTED: " + result);
                return false;
            }
        } else {
            LOGGER.log(Level.INFO, "context global value is null");
            return false;
        }
    }

    /**
     * Returns null if no constructor has run yet, because the map is created lazily there.
     */
    public static ConcurrentHashMap<String, NGEAdapter> getM_RFIDHandler() {
        return m_RFIDHandler;
    }

    /**
     * compareAndSet succeeds only for the caller that finds the flag false. Every later caller
     * gets false until unLockApi runs.
     */
    private synchronized Boolean lockApi() {
        return APILock.compareAndSet(false, true);
    }

    /**
     * Each call replaces errorInfo with a new object, so only the latest outcome is kept. Calendar
     * months start at 0 and weekdays start at 1 with Sunday, so the +1 and -1 turn January (0)
     * into 1 and Sunday (1) into 0.
     */
    private void logError(RFIDResults statusCode, String vendorMessage) {
        LOGGER.log(Level.INFO, "logError " + statusCode + " " + vendorMessage);
        errorInfo = new ERROR_INFO();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        errorInfo.errorTimeStamp = new SYSTEMTIME((short) calendar.get(Calendar.YEAR), (short) (calendar.get(Calendar.MONTH) + 1),
                (short) calendar.get(Calendar.DAY_OF_MONTH), (short) (calendar.get(Calendar.DAY_OF_WEEK) - 1),
                (short) calendar.get(Calendar.HOUR_OF_DAY), (short) calendar.get(Calendar.MINUTE),
                (short) calendar.get(Calendar.SECOND), (short) calendar.get(Calendar.MILLISECOND));
        errorInfo.enumRfidStatusCode = statusCode.getValue();
        errorInfo.rfidStatusCode = statusCode;
        errorInfo.statusDesc = statusCode.toString();
        errorInfo.vendorMessage = vendorMessage;
    }

    /**
     * contextGlobal is cast straight to Activity for a.g. If a.g returns true, only a log line is
     * written. Otherwise a.d receives the Activity found by getActivity, the permission array and
     * PERMISSION_REQUEST_CODE.
     */
    private void requestPermission() {
        boolean should = a.g((Activity) contextGlobal,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (should) {
            LOGGER.log(Level.INFO, "ngeaccess request permission ");
        } else {
            a.d(
                    getActivity(contextGlobal),
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Called from PerformInventory's finally block, so the lock is released on every path,
     * including returns and exceptions.
     */
    private synchronized void unLockApi() {
        APILock.set(false);
    }

    /**
     * Walks the supported list and the requested list once each, in order, and stores the 1-based
     * position of each match. Supported {"902","903","904"} with channels {"903","904"} gives
     * {2,3}. Channels {"904","903"} gives {3,0}, because the walk has already passed "903" when it
     * is reached, so entries out of supported order stay 0.
     */
    private void updateChannelIndex(String[] channels) {
        int j = 0;
        nGEAdapter.rfidGlobalData.activeRegionInfo.m_ChanneIndexList = new int[channels.length];
        for (int i = 0; i < nGEAdapter.rfidGlobalData.activeRegionInfo.m_SupportedChannels.length && j < channels.length; i++) {
            if (nGEAdapter.rfidGlobalData.activeRegionInfo.m_SupportedChannels[i].equals(channels[j])) {
                nGEAdapter.rfidGlobalData.activeRegionInfo.m_ChanneIndexList[j] = i + 1;
                j++;
            }
        }
    }

    /**
     * After forwarding the operation with its own index, the adapter's addSequence operation index
     * is set from the adapter's operationSequence counter. antennaID is not used.
     */
    protected RFIDResults AddOperationToAccessSequence(int antennaID, TagAccess.Sequence.Operation opParams) {
        RFIDResults results = nGEAdapter.RFID_AddOperationToAccessSequence(opParams, opParams.m_nOperationIndex);
        nGEAdapter.operation_ngeAdapter_addSequence.m_nOperationIndex = nGEAdapter.operationSequence_ngeAdapter_addSequence;
        return results;
    }

    public int AddPreFilter(int antennaID, PRE_FILTER[] preFilter, Antennas.SingulationControl singulationControl) {
        return 0;
    }

    /**
     * The antennaId argument is ignored. The filter is added to every antenna from 1 to the
     * adapter's count, and the returned value is the code from the last antenna only. With zero
     * antennas the loop does not run and 0 is returned.
     */
    public int AddPreFilter(int antennaID, short antennaId, PRE_FILTER preFilter, int[] preFilterIndex) {
        int totalAntennaSupported = nGEAdapter.getNumAntennaSupported();
        int msgId = 0;
        for (short j = 1; j <= totalAntennaSupported; j++) {
            msgId = nGEAdapter.RFID_AddPreFilter(j, preFilter, preFilterIndex).getValue();
        }
        return msgId;
    }

    /**
     * A non-empty tid selects the adapter's "Wait" call for that tag ID; otherwise the call
     * selects tags through pC1G2Filter. When isPerformingAccessSequence is set, the operation code
     * is ignored and the stored sequence runs instead. Whatever the path, the final result is
     * passed to logError.
     */
    protected RFIDResults C1G2AccessOperation(int antennaID, String tid, AccessOperationParams pC1G2Operation, AccessFilter pC1G2Filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData, TAG_DATA tagAccessData, int nTagCount, boolean bMultiTag, boolean bTagFilter, boolean bMask) {


        // The exception is thrown and caught on the spot so that its stack trace is printed and
        // its message becomes the vendor message in errorInfo before RFID_COMM_NO_CONNECTION is
        // returned.
        if (nGEAdapter.rfidConnectionState != RfidConnectionState.CONNECTED) {
            try {
                throw new Exception("Connection lost due to device disconnection!");
            } catch (Exception e) {
                e.printStackTrace();
                logError(RFIDResults.RFID_COMM_NO_CONNECTION, e.getMessage());
                return RFIDResults.RFID_COMM_NO_CONNECTION;
            }
        }
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        if (!pC1G2Operation.isPerformingAccessSequence) {
            // Operation codes with no case here, such as 6, fall through the switch and return
            // RFID_API_SUCCESS without contacting the reader.
            switch (pC1G2Operation.m_AccessOperationCode.getValue()) {
                case 0: // read
                    // Only the read case catches exceptions; any exception becomes
                    // RFID_ACCESS_TAG_READ_FAILED. An exception in the other cases leaves the
                    // method.
                    try {
                        if (!IsNullOrEmpty(tid))
                            results = nGEAdapter.ReadWait(tid, pC1G2Operation.m_ReadAccessParams, antennaInfo, triggerInfo, tagData);
                        else {
                            results = nGEAdapter.Read(pC1G2Operation.m_ReadAccessParams, pC1G2Filter, antennaInfo, triggerInfo, tagData);
                            if (results == RFIDResults.RFID_API_SUCCESS) {
                                tagData = nGEAdapter.ngeAdapter_Read_tagData;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        results = RFIDResults.RFID_ACCESS_TAG_READ_FAILED;
                    }
                    break;
                case 1: // write
                    if (!IsNullOrEmpty(tid)) {
                        LOGGER.log(Level.INFO, "Write Wait operation");
                        results = nGEAdapter.WriteWait(tid, pC1G2Operation.m_WriteAccessParams, antennaInfo, triggerInfo, tagData);
                    } else {
                        results = nGEAdapter.Write(pC1G2Operation.m_WriteAccessParams, pC1G2Filter, antennaInfo, triggerInfo, tagData);
                        if (results == RFIDResults.RFID_API_SUCCESS) {
                            tagData = nGEAdapter.ngeAdapter_Write_TagData;
                        }
                    }
                    break;
                case 2: // lock
                    if (!IsNullOrEmpty(tid)) {
                        results = nGEAdapter.LockWait(tid, pC1G2Operation.m_LockAccessParams, antennaInfo, triggerInfo);
                        if (results != RFIDResults.RFID_API_SUCCESS)
                            logError(results, results.toString());
                    } else
                        results = nGEAdapter.Lock(pC1G2Operation.m_LockAccessParams, pC1G2Filter, antennaInfo, triggerInfo);
                    break;
                case 3: // kill
                    if (!IsNullOrEmpty(tid))
                        results = nGEAdapter.KillWait(tid, pC1G2Operation.m_KillAccessParams, antennaInfo, triggerInfo);
                    else
                        results = nGEAdapter.Kill(pC1G2Operation.m_KillAccessParams, pC1G2Filter, antennaInfo, triggerInfo);
                    break;
                case 4: // block write
                    if (!IsNullOrEmpty(tid))
                        results = nGEAdapter.BlockWriteWait(tid, pC1G2Operation.m_WriteAccessParams, antennaInfo, triggerInfo);
                    else
                        results = nGEAdapter.BlockWrite(pC1G2Operation.m_WriteAccessParams, pC1G2Filter, antennaInfo, triggerInfo);
                    break;
                case 5: // block erase
                    if (!IsNullOrEmpty(tid))
                        results = nGEAdapter.BlockEraseWait(tid, pC1G2Operation.m_BlockEraseAccessParams, antennaInfo, triggerInfo);
                    else
                        results = nGEAdapter.BlockErase(pC1G2Operation.m_BlockEraseAccessParams, pC1G2Filter, antennaInfo, triggerInfo);
                    break;
                case 7: // block permalock
                    if (!IsNullOrEmpty(tid))
                        results = nGEAdapter.BlockPermaLockWait(tid, pC1G2Operation.m_BlockPermalockAccessParams, antennaInfo, triggerInfo, tagData);
                    else
                        results = nGEAdapter.BlockPermaLock(pC1G2Operation.m_BlockPermalockAccessParams, pC1G2Filter, antennaInfo, triggerInfo, tagData);
                    break;
                // The QT cases pass no trigger info, and the filter variants pass no tagData.
                case 20: // QT write
                    if (!IsNullOrEmpty(tid))
                        results = nGEAdapter.QTWriteWait(tid, pC1G2Operation.m_QTWriteParams, antennaInfo, tagData);
                    else
                        results = nGEAdapter.QTWriteEvent(pC1G2Operation.m_QTWriteParams, pC1G2Filter, antennaInfo);
                    break;
                case 21: // QT read
                    if (!IsNullOrEmpty(tid))
                        results = nGEAdapter.QTReadWait(tid, pC1G2Operation.m_QTReadParams, antennaInfo, tagData);
                    else
                        results = nGEAdapter.QTReadEvent(pC1G2Operation.m_QTReadParams, pC1G2Filter, antennaInfo);
                    break;
            }
        } else {
            // Sequence mode runs the operations added through AddOperationToAccessSequence with
            // the given filter, trigger and antenna settings.
            results = nGEAdapter.RFID_PerformSequence(pC1G2Filter, triggerInfo, antennaInfo);
        }
        // Success is recorded too, so after a successful access GetLastErrorInfo reports
        // RFID_API_SUCCESS rather than an earlier failure.
        logError(results, results.toString());
        return results;
    }

    public RFIDResults C1G2SpecificFieldWriteAccessOperation(int antennaID, String tid, TagAccess.WriteSpecificFieldAccessParams writeSpecificFieldParams, WRITE_FIELD_CODE wfc, AntennaInfo antennaInfo) {
        return null;
    }

    /**
     * Creates an adapter only when Disconnect has cleared it, then delegates to the three-argument
     * Connect. That overload ignores its arguments and connects with contextGlobal.
     */
    public RFIDResults Connect(String transportClassName, int portNum) {
        if (nGEAdapter == null) {
            nGEAdapter = new NGEAdapter(921600, "rfid", "NGE");
        }
        return Connect("", 0, "NGE");
    }

    /**
     * On success the adapter is stored under the comPort key and PostConnectInitialize runs. The
     * result of PostConnectInitialize is only logged, and the method returns the result of opening
     * the connection.
     */
    public RFIDResults ConnectForCSP() {
        if (nGEAdapter == null) {
            nGEAdapter = new NGEAdapter(921600, "rfid", "NGE");
        }
        RFIDResults results = nGEAdapter.OpenConnectionForCSP(contextGlobal);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            m_RFIDHandler.put(comPort.trim().toLowerCase(), nGEAdapter);
            RFIDResults postInitResults = nGEAdapter.PostConnectInitialize();
            LOGGER.log(Level.WARNING, "CSP Connect Post Initialize response -> " + postInitResults.toString());
        }
        return results;
    }

    protected RFIDResults DeinitializeAccessSequence(int readerID) {
        return null;
    }

    public RFIDResults DeleteAllPreFilters(int antennaID) {
        return nGEAdapter.RFID_DeleteAllPreFilters();
    }

    /**
     * readerID is not used; only the sequence ID reaches the adapter.
     */
    protected RFIDResults
    DeleteOperationFromAccessSequence(int readerID, int nOpSequenceID) {
        return nGEAdapter.RFID_DeleteOperationFromAccessSequence(nOpSequenceID);
    }

    /**
     * Returns the numeric value of the adapter's RFIDResults instead of the enum itself.
     */
    public int DeletePreFilter(int nReaderID, short antennaId, int nFilterIndex) {
        return nGEAdapter.RFID_DeletePreFilter(antennaId, nFilterIndex).getValue();
    }

    /**
     * Records RFID_READER_FUNCTION_UNSUPPORTED in errorInfo and returns it without contacting the
     * reader. The other "This feature is Unsupported" methods below follow the same pattern.
     */
    public RFIDResults DeleteProfile(int antennaID, String profileName) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    protected int DeregisterEventNotification(int antennaID, RFID_EVENT_TYPE nEventType) {
        // Static call: deregistration goes through the NGEAdapter class, not the current adapter
        // instance, and antennaID is ignored.
        return NGEAdapter.DeregisterEventNotification(nEventType).getValue();
    }

    /**
     * The static adapter is cleared for every instance. Forwarding calls then fail with a
     * NullPointerException until a constructor, ConnectForCSP or Connect(String, int) supplies a
     * new adapter.
     */
    public void Disconnect() {
        nGEAdapter.Disconnect();
        nGEAdapter = null;
    }

    public RFIDResults ExportProfileToReader(int antennaID, String profileName, String path, boolean overwrite) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * The last ActiveRegionInfo filled by GetActiveRegion, read back through
     * getactiveRegionInfo_GetActiveRegion.
     */
    public ActiveRegionInfo activeRegionInfo_GetActiveRegion;

    /**
     * When the caller passes null, a new object is filled, and the getter above is the only way to
     * reach it. Any exception from the adapter or the copy gives
     * RFID_READER_REGION_NOT_CONFIGURED.
     */
    public RFIDResults GetActiveRegion(int antennaID, ActiveRegionInfo activeRegionInfo) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        try {
            ActiveRegionInfo activeRegionInfoNew = nGEAdapter.RFID_GetActiveRegionInfoNew();
            if (activeRegionInfo == null)
                activeRegionInfo = new ActiveRegionInfo();
            activeRegionInfo.m_ChanneIndexList = activeRegionInfoNew.getChannelIndexList();
            activeRegionInfo.m_bIsHoppingOn = activeRegionInfoNew.m_bIsHoppingOn;
            activeRegionInfo.m_sRregionName = activeRegionInfoNew.m_sRregionName;
            activeRegionInfo.m_sStandardName = activeRegionInfoNew.m_sStandardName;
            this.activeRegionInfo_GetActiveRegion = activeRegionInfo;
        } catch (Exception e) {
            results = RFIDResults.RFID_READER_REGION_NOT_CONFIGURED;
        }
        return results;
    }

    /**
     * Copy of the adapter's active-region standard info, saved by the latest
     * GetActiveRegionStandardInfo call and returned by getCommunicationStandardInfo.
     */
    protected CommunicationStandardInfo communicationStandardInfoUpdated;

    /**
     * The adapter's result is also read from its public field after the call and kept for
     * getCommunicationStandardInfo.
     */
    public RFIDResults GetActiveRegionStandardInfo(int antennaID, CommunicationStandardInfo communicationStandardInfo) {
        RFIDResults results = nGEAdapter.RFID_GetActiveRegionStandardInfo(communicationStandardInfo);
        communicationStandardInfoUpdated = nGEAdapter.ngeAdapter_currentActiveRegionStandardInfo_RFID_GetActiveRegionStandardInfo;
        return results;
    }

    /**
     * Only one branch runs, checked in the order rfMode, antennaRfConfig, antennaConfig. When all
     * three are null the result is RFID_API_PARAM_ERROR and nothing is queried.
     */
    public RFIDResults GetAntennaConfig(int antennaID, short antennaId, Antennas.Config antennaConfig, Antennas.AntennaRfConfig antennaRfConfig, Antennas.RFMode rfMode) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        if (rfMode != null) {
            results = nGEAdapter.RFID_GetRFMode(antennaId, rfMode);
        } else if (antennaRfConfig != null) {
            ANTENNA_RF_CONFIG antennaRfConfigInput = new ANTENNA_RF_CONFIG();
            results = nGEAdapter.RFID_GetAntennaRfConfig(antennaId, antennaRfConfigInput);
            // The adapter returns its values through NgeAdapterRFID_ANTENNA_RF_CONFIG, not through
            // the object passed in. They are copied into the caller's config only when the query
            // succeeded.
            ANTENNA_RF_CONFIG getantennaRfConfigBack = nGEAdapter.NgeAdapterRFID_ANTENNA_RF_CONFIG;
            if (RFIDResults.RFID_API_SUCCESS == results) {
                antennaRfConfig.getAntennaStopTriggerConfig().setStopTriggerType(getantennaRfConfigBack.antennaStopTrigger.stopTriggerType);
                antennaRfConfig.getAntennaStopTriggerConfig().setAntennaStopConditionValue(getantennaRfConfigBack.antennaStopTrigger.stopTriggerValue);
                antennaRfConfig.setReceivePort(getantennaRfConfigBack.receivePort);
                antennaRfConfig.setReceiveSensitivityIndex(getantennaRfConfigBack.receiveSensitivityIndex);
                antennaRfConfig.setrfModeTableIndex(getantennaRfConfigBack.rfModeTableIndex);
                antennaRfConfig.setTari(getantennaRfConfigBack.tari);
                antennaRfConfig.setTransmitFrequencyIndex(getantennaRfConfigBack.transmitFrequencyIndex);
                antennaRfConfig.setTransmitPort(getantennaRfConfigBack.transmitPort);
                antennaRfConfig.setTransmitPowerIndex(getantennaRfConfigBack.transmitPowerIndex);
            }
        } else if (antennaConfig != null) {
            // The three indexes come back through the adapter's public fields. They are read
            // before the result check but applied only on success.
            results = nGEAdapter.RFID_GetAntennaConfig(antennaId, (short) 0, (short) 0, (short) 0);
            short receiveSensitivity = nGEAdapter.ngeAdapter_GetAntennaConfig_ReceiveSensitivityIndex;
            short transmitPowerIndex = nGEAdapter.ngeAdapter_GetAntennaConfig_TransmitPowerIndex;
            short channelIndex = nGEAdapter.ngeAdapter_GetAntennaConfig_TransmitFrequencyIndex;
            if (results == RFIDResults.RFID_API_SUCCESS) {
                antennaConfig.setReceiveSensitivityIndex(receiveSensitivity);
                antennaConfig.setTransmitPowerIndex(transmitPowerIndex);
                antennaConfig.setTransmitFrequencyIndex(channelIndex);
            }
        } else {
            results = RFIDResults.RFID_API_PARAM_ERROR;
        }

        return results;
    }

    /**
     * attID is ignored. Service key 6 set to "ON" reports "0", and any other value reports "3";
     * that includes a missing key, which String.valueOf turns into "null". SetAttribute writes
     * this key the other way round.
     */
    public RFIDResults GetAttribute(int readerID, int attID, AttributeInfo attInfo) {
        String deviceHasBattery = String.valueOf(API3TransportWrapper.getServiceConfig(String.valueOf(6)));
        if (deviceHasBattery.equals("ON")) {
            attInfo.setValue(String.valueOf(0));
        } else {
            attInfo.setValue(String.valueOf(3));
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    protected RFIDResults GetBatteryStats(BatteryStatistics pBattStats) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        // Backslashes are removed and then the first and last characters are dropped, so
        // "{\"Level\":\"80\"}" wrapped in quotes becomes {"Level":"80"}. The status string must be
        // at least two characters long, or substring throws.
        String batteryStatus = API3TransportWrapper.getBatteryStatus().replaceAll("\\\\", "");
        batteryStatus = batteryStatus.substring(1, batteryStatus.length() - 1);
        // Numeric fields arrive as strings and are parsed with Integer.parseInt. A
        // NumberFormatException escapes this method. A JSONException leaves the fields set before
        // the failing key in place and gives RFID_API_UNKNOWN_ERROR.
        try {
            JSONObject jsonObject = new JSONObject(batteryStatus);
            // The model name and manufacturing date come from the cached reader capabilities, not
            // from the battery JSON.
            pBattStats.setModelNumber(nGEAdapter.rfidGlobalData.readerCapabilities.getModelName());
            pBattStats.setManufactureDate(nGEAdapter.rfidGlobalData.readerCapabilities.m_sManufacturingDate);
            pBattStats.setHealthState(jsonObject.getString("Health"));
            pBattStats.setPercentage(Integer.parseInt(jsonObject.getString("Level")));
            pBattStats.setTemperature(Integer.parseInt(jsonObject.getString("Temperature")));
            pBattStats.setVoltage(Integer.parseInt(jsonObject.getString("Voltage")));
            pBattStats.setCriticalLevel(Integer.parseInt(jsonObject.getString("Battery Critical Level")));
            pBattStats.setFullChargeCapacity(Integer.parseInt(jsonObject.getString("Scale")));
            pBattStats.setPowerSourceType(jsonObject.getString("Plugged"));
            pBattStats.setCurrentState(jsonObject.getString("Status"));
        } catch (JSONException e) {
            LOGGER.log(Level.WARNING, "Battery status is not proper json string");
            results = RFIDResults.RFID_API_UNKNOWN_ERROR;
            logError(results, "Battery status is not proper json string");
        }
        return results;
    }

    public List<String> GetChannelsStatus() {
        return nGEAdapter.GetChannelsStatus();
    }

    public RFIDResults GetDPOState(int antennaID, DYNAMIC_POWER_OPTIMIZATION[] dpoState) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * Service key 21 is the key SetRfidProfile writes. PerformInventory compares each profile_name
     * against this value.
     */
    protected String GetDefaultProfile() {
        return API3TransportWrapper.getServiceConfig(String.valueOf(21));
    }

    protected RFIDResults GetDeviceStatus(int antennaID, boolean getBatteryInfo, boolean getRollingStats, boolean getLifetimeStats, boolean resetStats) {
        return null;
    }

    /**
     * Always returns success. The caller's map receives every entry of the shared static map, not
     * only the "NGE" entry added here.
     */
    public RFIDResults GetDeviceVersionInfo(int antennaID, HashMap<String, String> versionInfo) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        nGEAdapter.getFirmwareVersion();
        NGEAPIAccess.versionInfo.put("NGE", nGEAdapter.firmWareVersion);
        versionInfo.putAll(NGEAPIAccess.versionInfo);
        return results;
    }

    /**
     * Only an empty string counts as failure. Any other value is stored in dllVersion.
     */
    public RFIDResults GetDllVersionInfo(VERSION_INFO versionInfo) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        String dllVersion = nGEAdapter.RFID_GetVersionInfo();
        if (!"".equals(dllVersion)) {
            versionInfo.dllVersion = dllVersion;
        } else {
            results = RFIDResults.RFID_API_UNKNOWN_ERROR;
        }
        return results;
    }

    protected RFIDResults GetEventData(int antennaID, RFID_EVENT_TYPE nEventType, Object eventData) {
        return nGEAdapter.RFID_GetEventData(nEventType, eventData);
    }

    public RFIDResults GetGPIState(int antennaID, int nPortNum, boolean[] gpiState, GPI_PORT_STATE[] configuredState) {
        return nGEAdapter.RFID_GetGPIState(nPortNum, gpiState, configuredState);
    }

    public RFIDResults GetGPOState(int antennaID, int nPortNum, boolean[] gpoState) {
        return nGEAdapter.RFID_GetGPOState(nPortNum, gpoState);
    }

    protected RFIDResults GetLastAccessResult(int antennaID, int[] pOpSequenceID, int[] pResult) {
        return nGEAdapter.RFID_GetLastAccessResult(pOpSequenceID, pResult);
    }

    /**
     * Copies field by field into the caller's object, so its errorTimeStamp must already exist.
     * Nothing is copied while no error has been recorded.
     */
    public RFIDResults GetLastErrorInfo(int antennaID, ERROR_INFO errorInfo) {
        if (this.errorInfo == null)
            return RFIDResults.RFID_API_UNKNOWN_ERROR;

        errorInfo.vendorMessage = this.errorInfo.vendorMessage;
        errorInfo.statusDesc = this.errorInfo.statusDesc;
        errorInfo.rfidStatusCode = this.errorInfo.rfidStatusCode;
        errorInfo.enumRfidStatusCode = this.errorInfo.enumRfidStatusCode;
        errorInfo.errorTimeStamp.Year = this.errorInfo.errorTimeStamp.Year;
        errorInfo.errorTimeStamp.Month = this.errorInfo.errorTimeStamp.Month;
        errorInfo.errorTimeStamp.Day = this.errorInfo.errorTimeStamp.Day;
        errorInfo.errorTimeStamp.DayOfWeek = this.errorInfo.errorTimeStamp.DayOfWeek;
        errorInfo.errorTimeStamp.Hour = this.errorInfo.errorTimeStamp.Hour;
        errorInfo.errorTimeStamp.Minute = this.errorInfo.errorTimeStamp.Minute;
        errorInfo.errorTimeStamp.Second = this.errorInfo.errorTimeStamp.Second;
        errorInfo.errorTimeStamp.Milliseconds = this.errorInfo.errorTimeStamp.Milliseconds;
        return RFIDResults.RFID_API_SUCCESS;
    }

    public RFIDResults GetPhysicalAntennaProperties(int antennaID, short antennaId, boolean[] enabled, int[] powerResults) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * Tags are fetched only when tagOnlyData has room for nMaxTags. For example, nMaxTags 10 with
     * an array of length 5 returns 0 without calling the adapter. The tag array is never filled;
     * results go only to tagOnlyData.
     */
    public int GetReadTags(int antennaID, TAG_DATA[] tag, int nMaxTags, boolean flush, TagData[] tagOnlyData) {
        int count = 0;
        if (tagOnlyData.length >= nMaxTags) {
            // call the function to fetch tags
            TagData[] tagData = nGEAdapter.GetReadTags(nMaxTags, flush);
            if (tagData == null || tagData.length == 0) {
                count = 0;
            } else {

                count = tagData.length;
                for (int i = 0; i < count; i++) {
                    tagOnlyData[i] = tagData[i];
                }
            }
        }
        return count;
    }

    /**
     * Returns the adapter's array as is, possibly null or empty, without copying.
     */
    protected TagData[] GetReadTags(int antennaID, TAG_DATA[] tag, int nMaxTags, boolean flush) {
        return nGEAdapter.GetReadTags(nMaxTags, flush);
    }

    /**
     * timeOut is not passed on; only the flush flag reaches the adapter.
     */
    public RFIDResults GetReadTag(int antennaID, TagData tag, int timeOut, boolean flush) {
        return nGEAdapter.GetReadTag(tag, flush);
    }

    protected RFIDResults GetReaderCaps(int antennaID, ReaderCapabilities readerCaps) {
        return nGEAdapter.GetReaderCaps(readerCaps);
    }

    /**
     * The caller's region code and name select the entry, and the same object is then overwritten
     * from the JSON. When no JSON is found, the object is left untouched and success is returned.
     * "Index" and "UserNVM" arrive as strings and go through Integer.parseInt.
     */
    public RFIDResults GetRegionInfo(int antennaID, RegionInfo regionInfo) {
        LOGGER.log(Level.INFO, "GetRegionInfo");
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        String json = nGEAdapter.fetchJsonRegFromCountry(regionInfo.m_sRegionCode, regionInfo.m_sName);
        if (json != null) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                regionInfo.m_index = Integer.parseInt(jsonObj.getString("Index"));
                regionInfo.m_sRegionCode = jsonObj.getString("Country");
                regionInfo.m_sName = jsonObj.getString("RegionName");
                regionInfo.standardName = jsonObj.getString("StandardName");
                regionInfo.m_userNVM = Integer.parseInt(jsonObj.getString("UserNVM"));
                regionInfo.m_bHoppingConfigurable = jsonObj.getBoolean("HoppingConfigurable");
                JSONArray jsonArray = jsonObj.getJSONArray("ChannelListWithPower");
                ActiveRegionInfo activeregionInfo = new ActiveRegionInfo();
                // fetchChannelFreqList is handed a new, discarded ActiveRegionInfo, so only its
                // returned channel list is kept.
                regionInfo.m_SupportedChannels = nGEAdapter.fetchChannelFreqList(jsonArray, activeregionInfo);
            } catch (JSONException e) {
                results = RFIDResults.RFID_API_SUCCESS;
                throw new RuntimeException(e);
            }
        }
        return results;
    }
    /**
     * Region names saved by GetSupportedRegionList and returned by
     * getregionNameList_GetSupportedRegionList.
     */
    public String[] regionNameList_GetSupportedRegionList;

    /**
     * regionName is ignored. The adapter is queried with a fresh CommunicationStandardInfo, and
     * its whole standard list is appended to the caller's list, so passing the same list twice
     * gives duplicates.
     */
    protected RFIDResults GetRegionStandardList(
            int antennaID, String
            regionName,
            ArrayList<CommunicationStandardInfo>
                    communicationStandardInfo) {
        RFIDResults results = nGEAdapter.RFID_GetActiveRegionStandardInfo(new CommunicationStandardInfo());
        Collections.addAll(communicationStandardInfo, nGEAdapter.ngeAdapter_GetRegionStandardList_StandardInfoList);
        return results;
    }

    /**
     * Integer division turns the adapter's power values into whole units: a powerMax of 3000 gives
     * 30, and 2950 gives 29. Both the channel-selectable flag and the hopping flag come from
     * isHoppingEnabled.
     */
    public RFIDResults GetRegulatoryConfig(int antennaID, RegulatoryConfig regulatoryConfig) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        regulatoryConfig.maxTransmitPowerLevelValue = nGEAdapter.powerMax / 100;
        regulatoryConfig.minTransmitPowerLevelValue = nGEAdapter.powerMin / 100;
        regulatoryConfig.setChannelSelectable(nGEAdapter.isHoppingEnabled);
        regulatoryConfig.setEnabledChannels(nGEAdapter.rfidGlobalData.activeRegionInfo.m_SelectedChannels);
        regulatoryConfig.setRegion(nGEAdapter.rfidGlobalData.activeRegionInfo.m_Country);
        regulatoryConfig.setStandardName(nGEAdapter.rfidGlobalData.activeRegionInfo.m_sRregionName);
        regulatoryConfig.setIsHoppingOn(nGEAdapter.isHoppingEnabled);
        return results;
    }

    /**
     * Service key 20 holds the JSON array of profiles that PerformInventory parses.
     */
    protected String GetRfidProfile() {
        return API3TransportWrapper.getServiceConfig(String.valueOf(20));
    }

    /**
     * The adapter's singulation control after the last GetSingulationControl call.
     */
    Antennas.SingulationControl ngeAPIAccessgetSingulationControl;

    public RFIDResults GetSingulationControl(int antennaID, short antennaId, Antennas.SingulationControl singulationControl) {
        LOGGER.log(Level.INFO, "GetSingulationControl: ");
        RFIDResults results = nGEAdapter.RFID_GetSingulationControl(antennaId, singulationControl);
        ngeAPIAccessgetSingulationControl = nGEAdapter.ngeAdapter_getSingulationControl_singulationControl;
        return results;
    }

    /**
     * Only the trigger type is copied; other fields of startTrigger keep the caller's values.
     */
    public RFIDResults GetStartTriggerSettings(int antennaID, StartTrigger startTrigger) {
        startTrigger.setTriggerType(nGEAdapter.GetStartTriggerSettings().getTriggerType());
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Same as the start trigger: only the type is copied into stopTrigger.
     */
    public RFIDResults GetStopTriggerSettings(int antennaID, StopTrigger stopTrigger) {
        stopTrigger.setTriggerType(nGEAdapter.GetStopTriggerSettings().getTriggerType());
        return RFIDResults.RFID_API_SUCCESS;
    }

    protected RFIDResults GetSupportedRegionList(int antennaID, ArrayList<String> outRegionInfoList) {
        return null;
    }

    public RFIDResults GetTagStorageSettings(TagStorageSettings tagStorageSettings) {
        return nGEAdapter.RFID_GetTagStorageSettings(tagStorageSettings);
    }

    public RFIDResults GetTemperatureStatus(int antennaID, TemperatureStatus temperatureStatus) {
        return nGEAdapter.RFID_GetTemperatureStatus(temperatureStatus);
    }

    public RFIDResults GetTimeZoneList(int antennaID, String[] timeZone, int[] index) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * antennaID is passed through unchanged to the adapter.
     */
    public RFIDResults GetUniqueTagReport(int antennaID, UNIQUE_TAG_REPORT_SETTING[] uniqueTagReportSetting) {
        return nGEAdapter.GetUniqueTagReport(antennaID, uniqueTagReportSetting);
    }

    public RFIDResults GetUpdateStatus(int antennaID, UpdateStatus updateStatus) {
        return nGEAdapter.GetUpdateStatus(updateStatus);
    }

    public RFIDResults Login(int[] readerID, LoginInfo loginInfo, READER_TYPE readerType) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    public RFIDResults Logout(int antennaID) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * The access password is parsed as hexadecimal and narrowed to a short, so "1234" gives 0x1234
     * and "12345" keeps only 0x2345. Text that is not hex, or does not fit in an int, throws
     * before the try block. An exception from the adapter is recorded and gives
     * RFID_API_UNKNOWN_ERROR.
     */
    protected RFIDResults PerformBrandCheck(int antennaID, String accessPassword, int nHandle) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        short NxpSetPrivacyConfig = (short) Integer.parseInt(accessPassword, 16);
        try {
            results = nGEAdapter.RFID_PerformNXPBrandCheck(null, null, null, NxpSetPrivacyConfig);
        } catch (Exception e) {
            results = RFIDResults.RFID_API_UNKNOWN_ERROR;
            logError(results, e.toString());
        }
        return results;
    }

    /**
     * Service key 8 set to "MANDATORY" selects smart inventory, and a null triggerInfo is then
     * rebuilt from the stored profiles. Any other value runs plain inventory with the caller's
     * trigger info. An exception is recorded as RFID_API_UNKNOWN_ERROR and that code is returned,
     * and the lock is released in every case.
     */
    protected RFIDResults PerformInventory(int antennaID, PostFilter postFilter, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        if (lockApi()) {
            try {
                if ("MANDATORY".equals(API3TransportWrapper.getServiceConfig
                        (String.valueOf(8)))) {
                    if (triggerInfo == null) {
                        // The profiles JSON is read on every smart-inventory call that has no
                        // trigger info, so a changed profile takes effect at the next start.
                        mRfidProfile = API3TransportWrapper.getServiceConfig(String.valueOf(20));
                        String defaultRfidProfile = GetDefaultProfile();
                        JSONArray jsonArray = new JSONArray(mRfidProfile);
                        // Entries rebuild triggerInfo up to the one whose name equals the default
                        // profile, so the period and burst duration come from that entry, or from
                        // the last entry when none matches. Antenna settings are pushed only for
                        // the default profile, and never for "USER_DEFINED".
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            mProfileName = jsonObject.getString("profile_name");
                            mPeriod = jsonObject.getInt("loop");
                            mBurst = jsonObject.getInt("rf_burst");
                            if (mProfileName.equals(defaultRfidProfile) && !mProfileName.equals("USER_DEFINED")) {
                                String sessionStr = jsonObject.getString("session");
                                // Only the last character of the session text is parsed, so "S2"
                                // gives 2. A non-digit there throws, which the catch below turns
                                // into RFID_API_UNKNOWN_ERROR.
                                int session = Integer.parseInt(sessionStr.substring(sessionStr.length() - 1));
                                int tagPop = jsonObject.getInt("Tag_population");
                                int linkProfile = jsonObject.getInt("link");
                                // The profile's tx value is scaled by 10 before reaching the
                                // adapter, so 27 becomes 270.
                                int tx = jsonObject.getInt("tx") * 10;
                                int inventoryState = jsonObject.getInt("inventory_state");
                                nGEAdapter.updateAntennaConfigForInventory(tx, linkProfile, session, tagPop, inventoryState);
                            }
                            // A new TriggerInfo is built on every pass, so the one that survives
                            // is from the matching entry or, when none matches, from the last
                            // entry.
                            triggerInfo = new TriggerInfo();
                            triggerInfo.StartTrigger = new StartTrigger();
                            triggerInfo.StopTrigger = new StopTrigger();
                            triggerInfo.StartTrigger.setTriggerType(START_TRIGGER_TYPE.START_TRIGGER_TYPE_SMART_PERIODIC_INVENTORY);
                            triggerInfo.StartTrigger.Periodic.setPeriod(mPeriod);
                            triggerInfo.StopTrigger.setTriggerType(STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION);
                            triggerInfo.StopTrigger.setDurationMilliSeconds(mBurst);
                            // The loop stops at a name match even for "USER_DEFINED", though no
                            // antenna settings were pushed for it.
                            if (mProfileName.equals(defaultRfidProfile))
                                break;
                        }
                    }
                    // With an empty profile array the loop never runs, and the smart inventory
                    // receives the caller's null triggerInfo.
                    return nGEAdapter.PerformSmartInventory(postFilter, triggerInfo, antennaInfo);
                }
                return nGEAdapter.PerformInventory(postFilter, triggerInfo, antennaInfo);
            } catch (Exception e) {
                e.printStackTrace();
                logError(RFIDResults.RFID_API_UNKNOWN_ERROR, e.toString());
            } finally {
                unLockApi();
            }
            return RFIDResults.RFID_API_UNKNOWN_ERROR;
        } else {
            return RFIDResults.RFID_API_LOCK_ACQUIRE_FAILURE;
        }
    }

    public RFIDResults PerformTagLocationing(int antennaID, String tag, String taskID, AntennaInfo antennaInfo) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * Always reports success; the purge result is not checked.
     */
    public RFIDResults PurgeTags(int antennaID) {
        nGEAdapter.PurgeQueue();
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * The flag argument is not used, and registration is a static call on NGEAdapter.
     */
    protected int RegisterEventNotification(int antennaID, RFID_EVENT_TYPE event, int flag) {
        return NGEAdapter.RegisterEventNotification(event).getValue();
    }

    public RFIDResults Reset(int antennaID) {
        // Passes the adapter's Reset result straight back; antennaID is not used.
        return nGEAdapter.Reset();
    }

    public RFIDResults ResetConfigToFactoryDefaults(int antennaID) {
        return nGEAdapter.RFID_ResetConfigToFactoryDefaults();
    }

    public RFIDResults SaveConfig(int antennaID, CONFIG_MODE configMode) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    public RFIDResults SetActiveProfile(int antennaID, String profileName) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * Both strings go to the adapter unchanged, as region code and region name.
     */
    protected RFIDResults SetActiveRegion(String regionCode, String regionName) {
        return nGEAdapter.RFID_SetActiveRegion(regionCode, regionName);
    }

    /**
     * Same branch order as GetAntennaConfig. RF settings are validated first and applied only when
     * validation returns success; otherwise the validation code is returned unchanged.
     */
    public RFIDResults SetAntennaConfig(int antennaID, short antennaId, Antennas.Config antennaConfig, Antennas.AntennaRfConfig antennaRfConfig, Antennas.RFMode rfMode) {
        if (rfMode != null) {
            return nGEAdapter.RFID_SetRFMode(antennaId, rfMode.getTableIndex(), rfMode.getTari());
        } else if (antennaRfConfig != null) {
            LOGGER.log(Level.INFO, "Set Antenna Rf Config");
            ANTENNA_RF_CONFIG antennaRfConfigInput = new ANTENNA_RF_CONFIG();
            antennaRfConfigInput.antennaStopTrigger = new ANTENNA_STOP_TRIGGER();
            antennaRfConfigInput.antennaStopTrigger.stopTriggerType = antennaRfConfig.getAntennaStopTriggerConfig().getStopTriggerType();
            antennaRfConfigInput.antennaStopTrigger.stopTriggerValue = antennaRfConfig.getAntennaStopTriggerConfig().getAntennaStopConditionValue();
            antennaRfConfigInput.receivePort = antennaRfConfig.getReceivePort();
            antennaRfConfigInput.receiveSensitivityIndex = antennaRfConfig.getReceiveSensitivityIndex();
            antennaRfConfigInput.rfModeTableIndex = antennaRfConfig.getrfModeTableIndex();
            antennaRfConfigInput.tari = antennaRfConfig.getTari();
            antennaRfConfigInput.transmitFrequencyIndex = antennaRfConfig.getTransmitFrequencyIndex();
            antennaRfConfigInput.transmitPort = antennaRfConfig.getTransmitPort();
            antennaRfConfigInput.transmitPowerIndex = antennaRfConfig.getTransmitPowerIndex();
            LOGGER.log(Level.INFO, "Set Antenna Rf Config to NgeAdapter");
            RFIDResults results = nGEAdapter.validateAntennaRfConfig(antennaId, antennaRfConfigInput);
            if (results == RFIDResults.RFID_API_SUCCESS) {
                results = nGEAdapter.RFID_SetAntennaRfConfig(antennaId, antennaRfConfigInput);
            }
            LOGGER.log(Level.INFO, " Antenna Rf Config set with status: " + results.toString());
            return results;
        } else if (antennaConfig != null) {
            // Sends the three indexes from antennaConfig for antennaId only.
            return nGEAdapter.SetAntennaConfig(antennaId, antennaConfig.getReceiveSensitivityIndex(), antennaConfig.getTransmitPowerIndex(),
                    antennaConfig.getTransmitFrequencyIndex());

        }
        return RFIDResults.RFID_API_PARAM_ERROR;
    }

    /**
     * The attribute value must be numeric, or Integer.parseInt throws. "0" stores "ON" under
     * service key 6 and any other number stores "OFF". The setServiceConfig result is ignored and
     * success is returned.
     */
    public RFIDResults SetAttribute(int readerID, SetAttribute setAttr) {
        int attId = Integer.parseInt(setAttr.getAttvalue());
        if (attId == 0)
            API3TransportWrapper.setServiceConfig(String.valueOf(6), "ON");
        else
            API3TransportWrapper.setServiceConfig(String.valueOf(6), "OFF");
        return RFIDResults.RFID_API_SUCCESS;
    }

    public RFIDResults SetDPOState(int antennaID, DYNAMIC_POWER_OPTIMIZATION dpoState) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * setHoppingStatus and antennaID are not passed on; only the channel list reaches the adapter.
     */
    protected RFIDResults SetFrequencySetting(int antennaID, boolean setHoppingStatus, int[] channelList) {
        return nGEAdapter.RFID_SetFrequencySetting(channelList);
    }

    /**
     * The boolean becomes byte 1 for true and byte 0 for false.
     */
    public RFIDResults SetGPOState(int readerID, int portNum, boolean bState) {
        if (bState)
            return nGEAdapter.RFID_SetGPOState(portNum, (byte) 1);
        else
            return nGEAdapter.RFID_SetGPOState(portNum, (byte) 0);
    }

    /**
     * Stores the region and hopping settings on the adapter, sets the active region, and then
     * rebuilds the frequency setting and the hop or fixed-frequency table from the region's
     * channel lists.
     */
    public RFIDResults SetRegulatoryConfig(int antennaID, RegulatoryConfig regulatoryConfig) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;

        List<Integer> FreqSetting = new ArrayList<>();
        ArrayList<Integer> SetFrequencyTable = new ArrayList<>();
        // Hopping with a null or empty channel list, or with a single blank entry, is rejected
        // before any adapter state changes.
        if (regulatoryConfig.isHoppingon()  &&(regulatoryConfig.getEnabledchannels() == null || (regulatoryConfig.getEnabledchannels().length == 0 || (regulatoryConfig.getEnabledchannels().length == 1 && regulatoryConfig.getEnabledchannels()[0].equalsIgnoreCase(""))))) {
            LOGGER.log(Level.WARNING, "Atleast one Channel should be Enabled");
            logError(RFIDResults.RFID_API_UNKNOWN_ERROR, "Atleast one Channel should be Enabled");
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // These fields are written before RFID_SetActiveRegion runs, so a failed set still leaves
        // them changed. Both name fields take the standard name.
        nGEAdapter.rfidGlobalData.activeRegionInfo.m_Country = regulatoryConfig.getRegion();
        nGEAdapter.rfidGlobalData.activeRegionInfo.m_sRregionName = regulatoryConfig.getStandardName();
        nGEAdapter.isHoppingEnabled = regulatoryConfig.isHoppingon();
        nGEAdapter.rfidGlobalData.activeRegionInfo.m_sStandardName = regulatoryConfig.getStandardName();
        results = nGEAdapter.RFID_SetActiveRegion(nGEAdapter.rfidGlobalData.activeRegionInfo.m_Country, nGEAdapter.rfidGlobalData.activeRegionInfo.m_sRregionName);

        if (results == RFIDResults.RFID_API_SUCCESS) {
            if (regulatoryConfig.isHoppingon()) {
                // collect the 1-based indices of the enabled channels
                for (int n = 0; n < regulatoryConfig.getEnabledchannels().length; n++) {
                    for (int i = 0; i < nGEAdapter.rfidGlobalData.activeRegionInfo.m_SelectedChannels.length; i++) {
                        if ((regulatoryConfig.getEnabledchannels()[n]).equalsIgnoreCase(nGEAdapter.rfidGlobalData.activeRegionInfo.m_SelectedChannels[i]))
                            FreqSetting.add(i + 1);
                    }
                }

            }
            int[] FreqSettingInt = null;
            // When nothing matched, including whenever hopping is off, no frequency setting is
            // sent and the selected channels become a null-filled array the size of the supported
            // list.
            if (FreqSetting.size() > 0) {
                FreqSettingInt = FreqSetting.stream().mapToInt(Integer::intValue).toArray();
                results = nGEAdapter.RFID_SetFrequencySetting(FreqSettingInt);
            } else {
                nGEAdapter.rfidGlobalData.activeRegionInfo.m_SelectedChannels = new String[nGEAdapter.rfidGlobalData.activeRegionInfo.m_SupportedChannels.length];
            }
            // Each supported channel string is parsed with Integer.valueOf, so a non-numeric entry
            // throws out of this method.
            for (int k = 0; k < nGEAdapter.rfidGlobalData.activeRegionInfo.m_SupportedChannels.length; k++) {
                SetFrequencyTable.add(Integer.valueOf(nGEAdapter.rfidGlobalData.activeRegionInfo.m_SupportedChannels[k]));
            }
            // The branch follows activeRegionInfo.m_bIsHoppingOn, which this method does not set,
            // not the hopping flag in regulatoryConfig.
            if (nGEAdapter.rfidGlobalData.activeRegionInfo.m_bIsHoppingOn) {
                nGEAdapter.freqHopInfo.numTables = 1;
                nGEAdapter.freqHopInfo.pFreqTables = new ArrayList<>();
                // One table with ID 1 is built. Its count comes from numberOfChannels, and its
                // frequency list is the full supported list.
                for (int j = 0; j < nGEAdapter.freqHopInfo.numTables; j++) {
                    FREQUENCY_HOP_TABLE hoptable = new FREQUENCY_HOP_TABLE();
                    hoptable.hopTableID = 1;
                    hoptable.numFreq = (short) nGEAdapter.numberOfChannels;
                    hoptable.freqList = SetFrequencyTable;
                    //Add hoptable Info
                    nGEAdapter.freqHopInfo.pFreqTables.add(hoptable);
                }

            } else {
                // A new fixed-frequency object replaces the old one, with a count of 1 and the
                // full supported list.
                nGEAdapter.fixedFreqInfo = new fixedFreqInfoT();
                nGEAdapter.fixedFreqInfo.numFreq = 1;
                nGEAdapter.fixedFreqInfo.pFreqList = SetFrequencyTable;
            }

        }

        return results;
    }

    /**
     * Writes service key 21, which GetDefaultProfile reads, so this picks the profile
     * PerformInventory applies.
     */
    protected boolean SetRfidProfile(String rfidProfile) {
        return API3TransportWrapper.setServiceConfig(String.valueOf(21), rfidProfile);
    }

    /**
     * antennaId is ignored. The settings are copied for every antenna from 1 to the adapter's
     * count, with state-aware singulation forced on. Only the last antenna's result is returned,
     * and it is success when there are no antennas.
     */
    public RFIDResults SetSingulationControl(int antennaID, short antennaId, Antennas.SingulationControl singulationControl) {
        int totalAntennaSupported = nGEAdapter.getNumAntennaSupported();
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        for (short j = 1; j <= totalAntennaSupported; j++) {
            Antennas.SingulationControl singulationControl1 = new Antennas.SingulationControl();
            singulationControl1.Action.setInventoryState(singulationControl.Action.getInventoryState());
            singulationControl1.Action.setSLFlag(singulationControl.Action.getSLFlag());
            singulationControl1.Action.setPerformStateAwareSingulationAction(true);
            singulationControl1.setSession(singulationControl.getSession());
            singulationControl1.setTagPopulation(singulationControl.getTagPopulation());
            singulationControl1.setTagTransitTime(singulationControl.getTagTransitTime());
            results = nGEAdapter.RFID_SetSingulationControl(j, singulationControl1);
        }
        return results;
    }

    /**
     * On failure, RFID_API_PARAM_ERROR with "Feature unsupported" is recorded, but the adapter's
     * own code is what the caller receives.
     */
    public RFIDResults SetStartTriggerSettings(int antennaID, StartTrigger startTrigger) {
        RFIDResults results = nGEAdapter.SetStartTriggerSettings(startTrigger);
        if (results != RFIDResults.RFID_API_SUCCESS)
            logError(RFIDResults.RFID_API_PARAM_ERROR, "Feature unsupported");
        return results;
    }

    /**
     * Same as the start trigger: the recorded code can differ from the returned one.
     */
    public RFIDResults SetStopTriggerSettings(int antennaID, StopTrigger stopTrigger) {
        RFIDResults results = nGEAdapter.SetStopTriggerSettings(stopTrigger);
        if (results != RFIDResults.RFID_API_SUCCESS)
            logError(RFIDResults.RFID_API_PARAM_ERROR, "Feature unsupported");
        return results;
    }

    public RFIDResults SetTagStorageSettings(int antennaID, TagStorageSettings tagStorageSettings) {
        return nGEAdapter.RFID_SetTagStorageSettings(tagStorageSettings);
    }

    public RFIDResults SetTimeZone(int antennaID, short timeZoneIndex) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    public RFIDResults SetTriggerMode(int antennaID, ENUM_TRIGGER_MODE triggerMode) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    public RFIDResults SetUniqueTagReport(int antennaID, boolean enableFiltering) {
        return nGEAdapter.SetUniqueTagReport(antennaID, enableFiltering);
    }

    /**
     * Returns success without contacting the reader.
     */
    protected RFIDResults SetUserLED(int antennaID, LedInfo ledInfo) {
        return RFIDResults.RFID_API_SUCCESS;
    }

    public RFIDResults Sleep() {
        return nGEAdapter.Sleep();
    }

    /**
     * Any exception from the adapter is printed and turned into RFID_API_PARAM_ERROR.
     */
    public RFIDResults StartRadio() {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        try {
            results = nGEAdapter.StartRadio();
        } catch (Exception e) {
            results = RFIDResults.RFID_API_PARAM_ERROR;
            e.printStackTrace();
        }
        return results;
    }

    protected RFIDResults StopAccessSequence(int readerID) {
        return nGEAdapter.RFID_StopAccessSequence();
    }

    /**
     * Always stops smart inventory, whichever path PerformInventory took.
     */
    protected RFIDResults StopInventory(int readerID) {
        return nGEAdapter.StopSmartInventory();
    }

    public RFIDResults StopTagLocationing(int antennaID) {
        RFIDResults results = RFIDResults.RFID_READER_FUNCTION_UNSUPPORTED;
        logError(results, "This feature is Unsupported");
        return results;
    }

    /**
     * filename is not used; the path alone goes into the update info.
     */
    public RFIDResults UpdateFirmware(String path, String filename) {
        SoftwareUpdateInfo softwareUpdateInfo = new SoftwareUpdateInfo(path, null, null, false);
        return nGEAdapter.UpdateSoftware(softwareUpdateInfo);
    }

    /**
     * The adapter's result is discarded, and success is returned even when the capability query
     * fails.
     */
    protected RFIDResults UpdateReaderCaps(int antennaID, ReaderCapabilities readerCaps) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        nGEAdapter.GetReaderCaps(readerCaps);
        return results;
    }

    /**
     * The context and URI list are not used; only softwareUpdateInfo reaches the adapter.
     */
    protected RFIDResults UpdateSoftware(int antennaID, SoftwareUpdateInfo softwareUpdateInfo, Context contextReference, List<Uri> fileUriList) {
        return nGEAdapter.UpdateSoftware(softwareUpdateInfo);
    }

    protected int WaitForEventNotification() {
        return nGEAdapter.WaitForEventNotification();
    }

    @Override
    public RFIDResults setNGELogs(boolean enable) {
        return nGEAdapter.setNGELogs(enable);
    }

    @Override
    public RFIDResults setNGEErrorLogs(boolean enable) {
        return nGEAdapter.setNGEErrorLogs(enable);
    }

    /**
     * The adapter is queried only when force is true. The other flags are ignored, and the result
     * is always success.
     */
    @Override
    protected RFIDResults GetDeviceStatus(int antennaID, boolean force, boolean ropall, boolean lowshort) {
        RFIDResults results = RFIDResults.RFID_API_SUCCESS;
        if (force) {
            nGEAdapter.GetDeviceStatus();
        }
        return results;
    }

    @Override
    protected RFIDResults GetDeviceStatus(DeviceStatus deviceStatus) {
        return null;
    }

    /**
     * All three arguments are ignored; the connection is opened with contextGlobal, and the
     * adapter must not be null. On success the adapter is registered under the comPort key.
     */
    @Override
    public RFIDResults Connect(String transportClassName, int portNum, String hostName) {
        LOGGER.log(Level.INFO, "NGEAPIAccess connect");
        RFIDResults results = nGEAdapter.OpenConnection(contextGlobal);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            m_RFIDHandler.put(comPort.trim().toLowerCase(), nGEAdapter);
        }
        IsConnectFromRM = false;
        return results;
    }

    /**
     * Transport data pushed to this class is dropped.
     */
    @Override
    public void DataFromTransport(String data) {

    }

    /**
     * Transport notifications are dropped as well.
     */
    @Override
    public void NotificationsFromTransport(String source, String notifyMessage) {

    }

    /**
     * From here most overrides return null or 0 without contacting the reader. A caller that gets
     * null back here must not dereference it or compare it as a result code.
     */
    @Override
    protected RFIDResults InitializeAccessSequence(int readerID) {
        return null;
    }

    @Override
    protected int SetAutoStartUserApp(int readerID, String app, boolean autoStart) {
        return 0;
    }

    @Override
    public RFIDResults SetKeyLayoutType(int antennaID, ENUM_NEW_KEYLAYOUT_TYPE keyTypeAlpha, ENUM_NEW_KEYLAYOUT_TYPE keyTypeNumeric) {
        return null;
    }

    @Override
    public RFIDResults WpaGetStatus(ENUM_WIFI_COMMAND_TYPE enumWifiCommandType, HashMap<String, String> hashMap) {
        return null;
    }

    @Override
    public RFIDResults WpaGetCertificates(ENUM_WIFI_COMMAND_TYPE enumWifiCommandType, ArrayList<String> arrayList) {
        return null;
    }

    @Override
    public RFIDResults WpaGetListBss(ENUM_WIFI_COMMAND_TYPE enumWifiCommandType, ArrayList<WifiProfile> arrayList) {
        return null;
    }

    @Override
    public RFIDResults WpaSet(ENUM_WIFI_COMMAND_TYPE enumWifiCommandType, WifiProfile wifiProfile) {
        return null;
    }

    @Override
    public RFIDResults ExportProfileToReaderUri(int antennaID, Uri fileUri, Context contextReference, String profileName, boolean overwrite) {
        return null;
    }

    @Override
    public RFIDResults GetProfileList(int antennaID, String[] profileList, int[] profileCount) {
        return null;
    }

    @Override
    protected RFIDResults GetGPIDebounceTime(int antennaID, int[] portNum, int[] debounceTime) {
        return null;
    }

    @Override
    protected RFIDResults SetGPIDebounceTime(int antennaID, int portNum, int[] data) {
        return null;
    }

    @Override
    public RFIDResults GetBatchedTags(int antennaID) {
        return null;
    }

    @Override
    public RFIDResults EnableGPIPort(int antennaID, int portNum, boolean state) {
        return null;
    }

    @Override
    public RFIDResults ImportProfileFromReader(int antennaID, String fileUri, String filepath) {
        return null;
    }

    @Override
    protected int StopUserApp(int readerID, String app) {
        return 0;
    }

    @Override
    protected int UninstallUserApp(int readerID, String app) {
        return 0;
    }

    @Override
    protected int InstallUserApp(int readerID, String app) {
        return 0;
    }

    @Override
    protected int GetCurrentUserAppRunStatus(int readerID, String app, RUN_STATUS runStatus) {
        return 0;
    }

    @Override
    public RFIDResults ReConnect(String macAddress) {
        return null;
    }

    @Override
    protected RFIDResults Restart(int readerID) {
        return null;
    }

    @Override
    protected RFIDResults GetCableLossCompensation(int readerID, CableLossCompensation cableLossArray) {
        return null;
    }

    @Override
    protected RFIDResults SetCableLossCompensation(int readerID, CableLossCompensation[] cableLossArray) {
        return null;
    }

    @Override
    public JSONObject getMode() {
        return null;
    }

    @Override
    public RFIDResults SaveLlrpConfig(int antennaID) {
        return null;
    }

    @Override
    public RFIDResults SaveLlrpConfigStatus(boolean var) {
        return null;
    }

    @Override
    public RFIDResults GetNetworkStatus(Network_IPConfig configArray) {
        return null;
    }

    @Override
    public RFIDResults GetReaderPowerState(int antennaID, READER_POWER_STATE[] powerState) {
        return null;
    }

    @Override
    public RFIDResults SetReaderPowerState(int antennaID, READER_POWER_STATE powerState) {
        return null;
    }

    @Override
    public RFIDResults SetUserFeedback(int antennaID, int feedback) {
        return null;
    }

    @Override
    public RFIDResults GetTriggerStatus() {
        return null;
    }

    @Override
    public RFIDResults GetCradleStatus(String status) {
        return null;
    }

    @Override
    protected int AllocateTag(int antennaID) {
        return 0;
    }

    @Override
    protected RFIDResults DeallocateTag(int antennaID, int allocatedTagID) {
        return null;
    }

    @Override
    protected Object ParseData(String jsonString) {
        return null;
    }

    @Override
    public RFIDResults GetBatteryHealth(int antennaID, Integer[] batteryErr) {
        return null;
    }

    @Override
    protected RFIDResults GetHealthStatus(int antennaID, SERVICE_ID trigType, HEALTH_STATUS[] Status, int[] errorCode) {
        return null;
    }

    @Override
    public RFIDResults SetDefaultConfigurations(int antennaID, Antennas.AntennaRfConfig antennaRfConfig, Antennas.SingulationControl singulationControl, TagStorageSettings tagStorageSettings, boolean tagReportSettings, boolean startTrigger, SetAttribute[] probabilisticSettings) {
        return null;
    }

    @Override
    protected JSONObject SerializeData(Object type) {
        return null;
    }

    @Override
    protected RFIDResults GetReadPointStatus(int antennaID, short id, READPOINT_STATUS[] status) {
        return null;
    }

    @Override
    protected String SetAccess(Object type) {
        return null;
    }

    @Override
    public RFIDResults SetAccessOperationWaitTimeout(int antennaID, int timeout) {
        return null;
    }

    @Override
    protected RFIDResults EnableReadPoint(int antennaID, short id, READPOINT_STATUS status) {
        return null;
    }

    @Override
    protected int StartUserApp(int readerID, String app) {
        return 0;
    }

    @Override
    protected RFIDResults StopAccess(int id) {
        return null;
    }

    @Override
    public RFIDResults SetTraceLevel(int antennaID, int traceLevel) {
        return null;
    }

    @Override
    protected RFIDResults G2V2ReadBufferOperation(int antennaID, Gen2v2Params gen2ReadBufferAccessOperation, AccessFilter accessFilter, TagData targetTag, AntennaInfo inputAntennaInfo) {
        return null;
    }

    @Override
    protected RFIDResults G2V2AuthenticateOperation(int antennaID, Gen2v2Params gen2ReadBufferAccessOperation, AccessFilter accessFilter, TagData targetTag, AntennaInfo inputAntennaInfo) {
        return null;
    }

    @Override
    protected RFIDResults G2V2UntraceableOperation(int antennaID, Gen2v2Params gen2ReadBufferAccessOperation, AccessFilter accessFilter, TagData targetTag, AntennaInfo inputAntennaInfo) {
        return null;
    }

    @Override
    protected RFIDResults G2V2CryptoOperation(int antennaID, Gen2v2Params gen2ReadBufferAccessOperation, AccessFilter accessFilter, TagData targetTag, AntennaInfo inputAntennaInfo) {
        return null;
    }

    @Override
    protected RFIDResults GetAntennaMode(int antennaID, int[] antennaMode) {
        return null;
    }

    @Override
    public RFIDResults GetFriendlyName(String[] friendlyName) {
        return null;
    }

    @Override
    public RFIDResults SetFriendlyName(String friendlyName) {
        return null;
    }

    @Override
    public RFIDResults PerformMultiTagLocationing(int antennaID, TagPatternBase[] allowedTagsMask, MultiLocateParams multiLocateConfig, AntennaInfo inputAntennaInfo) {
        return null;
    }

    @Override
    public RFIDResults SetLocalTime(int antennaID, SYSTEMTIME LocalTime) {
        return null;
    }

    @Override
    public RFIDResults GetLocalTime(int antennaID, SYSTEMTIME LocalTime) {
        return null;
    }

    @Override
    public RFIDResults SetDHCPEnable() {
        return null;
    }

    @Override
    public RFIDResults GetDhcpStatus(DhcpStatus Status) {
        return null;
    }

    @Override
    public RFIDResults GetWifiScanData(int antennaID, WifiScanData Status) {
        return null;
    }

    @Override
    public RFIDResults SetStaticIP(Network_IPConfig networkStatus) {
        return null;
    }

    @Override
    public RFIDResults SetReaderInfo(int antennaID, ReaderInfo readerinfo) {
        return null;
    }

    @Override
    public RFIDResults SetBluetoothMode(ENUM_BLUETOOTH_MODE mode) {
        return null;
    }

    @Override
    public RFIDResults SetLogLevel(int antennaID, Level logLevel) {
        return null;
    }

    @Override
    public RFIDResults GetReaderInfo(int antennaID, ReaderInfo readerinfo) {
        return null;
    }

    @Override
    public RFIDResults GetReaderLog(String filename, boolean stopLog) {
        return null;
    }

    @Override
    public RFIDResults SetReaderLog(String filename, boolean startLog) {
        return null;
    }

    @Override
    protected RFIDResults GetReaderStats(int antennaID, short antennaId, ReaderStatistics readerStatistics) {
        return null;
    }

    @Override
    protected RFIDResults GetStatus(String statusType, Object status) {
        return null;
    }

    @Override
    protected RFIDResults GetSystemInfo(int antennaID, SystemInfo systemInfo) {
        return null;
    }

    @Override
    protected RFIDResults GetLLRPConnectionConfig(int antennaID, LLRPConnectionConfig llrpConfig) {
        return null;
    }

    @Override
    protected RFIDResults SetLLRPConnectionConfig(int antennaID, LLRPConnectionConfig llrpConfig) {
        return null;
    }

    @Override
    protected RFIDResults GetNtpServer(int antennaID, ArrayList<String> ntpServers) {
        return null;
    }

    @Override
    protected RFIDResults SetNtpServer(int antennaID, String ntpServer) {
        return null;
    }

    @Override
    protected RFIDResults getChargeTerminalState(String[] chargeTerminalConnected) {
        return null;
    }

    @Override
    public RFIDResults setChargeTerminalEnable(boolean enable) {
        return null;
    }

    @Override
    public RFIDResults getPreFilterList(ArrayList list) {
        return null;
    }

    @Override
    protected RFIDResults getwifi_config(String config) {
        return null;
    }

    @Override
    protected RFIDResults importProfileFromUri(int antennaID, Context contextReference, String profileName) {
        return null;
    }

    @Override
    protected RFIDResults initProtocol(BlockingQueue<String> queue) {
        return null;
    }

    @Override
    public RFIDResults wifi_power(boolean enable) {
        return null;
    }

    /**
     * The inventory-mode, portal-mode and operating-mode setters below do nothing.
     */
    @Override
    public void setInventoryModeSettings(String InventoryMode, int repeat) {
    }

    @Override
    public void setportalModeSettings(int antennaID, String modeselection, int value) {
    }

    @Override
    public void setOperatingMode(ENUM_OPERATING_MODE mode) {
    }

    @Override
    public String GetErrorDescription(RFIDResults results) {
        return null;
    }

    /**
     * The adapter fills the caller's array, and its region name list is also kept for
     * getregionNameList_GetSupportedRegionList.
     */
    public RFIDResults GetSupportedRegionList(int antennaID, String[] regionName) {
        LOGGER.log(Level.INFO, "reader region: 1");
        RFIDResults results = nGEAdapter.RFID_GetSupportedRegionList(regionName);
        regionNameList_GetSupportedRegionList = nGEAdapter.ngeAdapter_GetSupportedRegionList_regionNameList;
        return results;
    }

    /**
     * This overload reports success, while the three-argument Login records and returns
     * RFID_READER_FUNCTION_UNSUPPORTED.
     */
    public RFIDResults Login(int[] readerID, LoginInfo loginInfo, READER_TYPE readerType, Context contextReference) {
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * regionName fills the adapter's region-code argument and configName fills its region-name
     * argument. antennaID is not used.
     */
    public RFIDResults SetActiveRegion(int antennaID, String regionName, String configName) {
        return nGEAdapter.RFID_SetActiveRegion(regionName, configName);
    }

    @Override
    public RFIDResults UpdateSoftware(int antennaID, SoftwareUpdateInfo softwareUpdateInfo) {
        LOGGER.log(Level.INFO, "ngeaccess software update 1");
        // The update starts only when the host name is not blank. Otherwise
        // RFID_RM_NO_UPDATION_IN_PROGRESS is returned without calling the adapter.
        // softwareUpdateInfo itself must not be null.
        if (!IsNullOrEmpty(softwareUpdateInfo.getHostName())) {
            LOGGER.log(Level.INFO, "ngeaccess software update " + softwareUpdateInfo.getHostName().trim());
            return nGEAdapter.UpdateSoftware(softwareUpdateInfo);
        }
        return RFIDResults.RFID_RM_NO_UPDATION_IN_PROGRESS;
    }

    /**
     * Follows getBaseContext through nested ContextWrapper layers until it finds an Activity. It
     * returns null for a null context or for one that is not a ContextWrapper.
     */
    public Activity getActivity(Context cont) {
        if (cont == null) {
            return null;
        } else if (cont instanceof ContextWrapper) {
            if (cont instanceof Activity) {
                return (Activity) cont;
            }
            return getActivity(((ContextWrapper) cont).getBaseContext());
        }
        return null;
    }

    /**
     * Returns whatever the last GetActiveRegionStandardInfo call saved, or null before the first
     * call.
     */
    public CommunicationStandardInfo getCommunicationStandardInfo() {
        return communicationStandardInfoUpdated;
    }

    /**
     * null until GetActiveRegion has succeeded at least once.
     */
    public ActiveRegionInfo getactiveRegionInfo_GetActiveRegion() {
        return activeRegionInfo_GetActiveRegion;
    }

    /**
     * null until GetSupportedRegionList has run.
     */
    public String[] getregionNameList_GetSupportedRegionList() {
        return regionNameList_GetSupportedRegionList;
    }

    public RFIDResults wakeUp() {
        return nGEAdapter.wakeUp();
    }

    /**
     * The flag is passed to the adapter unchanged, and its result is returned.
     */
    public RFIDResults sleepAfterStart(boolean sleep) {
        LOGGER.log(Level.INFO, "sleep after start - nge api access ");
        return nGEAdapter.sleepAfterStart(sleep);
    }

    /**
     * Reflects setConnectFromRM, unless a later three-argument Connect has cleared it.
     */
    public boolean isConnectFromRM() {
        return this.IsConnectFromRM;
    }

    public void setConnectFromRM(boolean mIsConnectFromRM) {
        this.IsConnectFromRM = mIsConnectFromRM;
    }
    /**
     * The boolean is forwarded unchanged, and the adapter's code is returned.
     */
    public RFIDResults isPowerManagementEnabled(boolean powerManagementEnabled) {
        return nGEAdapter.isPowerManagementEnabled(powerManagementEnabled);
    }
}
