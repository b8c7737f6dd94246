/*
 * Drives an RFID module over a line-based JSON link. Each command is one JSON object with a "cmd"
 * key, written as a line, and send waits for one reply line, which resultOf turns into an
 * RFIDResults value. Region, antenna, trigger and report settings are only stored in this object;
 * prefilters are the part sent, as selects in each inventory round. Inventories run on a
 * background thread that queues TagData into tagQueue until a stop trigger fires or
 * StopSmartInventory is called. Access calls first find tags with an inventory round, then send
 * one request a tag. Events from the host thread, inventories and access runs go through a static
 * queue shared by every instance, and only registered types are queued.
 */
package com.zebra.rfid.api3;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reader logic behind NGEAPIAccess. It talks to the RE40 module through API3TransportWrapper,
 * one JSON request a line and one JSON reply a line; a reply that failed names its RFIDResults
 * value under "error". Regions come from RegionConfig.
 */
class NGEAdapter {
    private static final IRFIDLogger LOGGER = IRFIDLogger.getLogger(NGEAdapter.class.getSimpleName());
    /**
     * Returned as is by RFID_GetVersionInfo; the module's firmware version is read separately.
     */
    private static final String VERSION = "1.0.0";
    /**
     * How long send waits for a reply line, counted only while reads return nothing;
     * StopSmartInventory waits twice this for the inventory thread, so a round held in one send
     * can still time out and end first.
     */
    private static final long REPLY_TIMEOUT_MS = 2000;
    /**
     * Pause between inventory rounds, which is also where a stop request is seen between rounds.
     */
    private static final long ROUND_GAP_MS = 20;
    /**
     * Image bytes one firmware request carries; at two hex digits a byte, each chunk is 1024
     * characters.
     */
    private static final int FIRMWARE_CHUNK = 512;
    /** Host event codes: the trigger, the battery and a detached reader. */
    private static final int HOST_EVENT_TRIGGER = 1, HOST_EVENT_BATTERY = 2, HOST_EVENT_READER_DETACHED = 3;
    /** Host reader actions. */
    private static final int READER_OFF = 0, READER_ON = 1, READER_SLEEP = 2, READER_WAKE = 3;
    /**
     * Compared with the 11-bit value read from a TID in RFID_PerformNXPBrandCheck.
     */
    private static final int NXP_MASK_DESIGNER = 0x006;

    /**
     * Static, so registrations are shared by every NGEAdapter; postEvent, RFID_GetEventData and
     * the register calls all lock on this set, which also covers eventData.
     */
    private static final Set<RFID_EVENT_TYPE> enabledEvents = EnumSet.noneOf(RFID_EVENT_TYPE.class);
    /**
     * Latest data posted for each event type; a newer event of the same type overwrites it before
     * it is read.
     */
    private static final Map<RFID_EVENT_TYPE, String> eventData = new EnumMap<>(RFID_EVENT_TYPE.class);
    /**
     * Event types in posting order; WaitForEventNotification takes one at a time, and a type
     * posted twice is queued twice though only its latest data is kept.
     */
    private static final LinkedBlockingQueue<RFID_EVENT_TYPE> eventQueue = new LinkedBlockingQueue<>();

    /**
     * Holds the active region and the reader capabilities that PostConnectInitialize reads.
     */
    static class RfidGlobalData {
        ActiveRegionInfo activeRegionInfo = new ActiveRegionInfo();
        ReaderCapabilities readerCapabilities = new ReaderCapabilities();
    }

    static class FrequencyHopInfo {
        int numTables;
        ArrayList<FREQUENCY_HOP_TABLE> pFreqTables = new ArrayList<>();
    }

    /**
     * Passed to API3TransportWrapper.open and to Connect when a connection is opened.
     */
    private final String protocolType;
    private final RegionConfig regionConfig = new RegionConfig();
    RfidGlobalData rfidGlobalData = new RfidGlobalData();
    /**
     * Set by the connect calls, Disconnect and a detached-reader event; readyForTags reads it
     * before any tag operation.
     */
    RfidConnectionState rfidConnectionState = RfidConnectionState.DISCONNECTED;
    FrequencyHopInfo freqHopInfo = new FrequencyHopInfo();
    fixedFreqInfoT fixedFreqInfo = new fixedFreqInfoT();
    int numberOfChannels;
    /**
     * powerMax and powerMin are ten times the region's powers, set by RFID_SetActiveRegion;
     * validateAntennaRfConfig divides powerMax back down.
     */
    int powerMax;
    int powerMin;
    /**
     * Kept across region changes: a region with configurable hopping keeps this value, one without
     * forces it true.
     */
    boolean isHoppingEnabled;
    String firmWareVersion;

    /**
     * These ngeAdapter_ fields carry results out of the methods that fill them, and each keeps its
     * last value until the next such call.
     */
    String[] ngeAdapter_GetSupportedRegionList_regionNameList;
    CommunicationStandardInfo ngeAdapter_currentActiveRegionStandardInfo_RFID_GetActiveRegionStandardInfo;
    CommunicationStandardInfo[] ngeAdapter_GetRegionStandardList_StandardInfoList = new CommunicationStandardInfo[0];
    ANTENNA_RF_CONFIG NgeAdapterRFID_ANTENNA_RF_CONFIG;
    short ngeAdapter_GetAntennaConfig_ReceiveSensitivityIndex;
    short ngeAdapter_GetAntennaConfig_TransmitPowerIndex;
    short ngeAdapter_GetAntennaConfig_TransmitFrequencyIndex;
    Antennas.SingulationControl ngeAdapter_getSingulationControl_singulationControl;
    TagData ngeAdapter_Read_tagData;
    TagData ngeAdapter_Write_TagData;
    TagAccess.Sequence.Operation operation_ngeAdapter_addSequence;
    int operationSequence_ngeAdapter_addSequence;

    /**
     * Null until RFID_SetActiveRegion succeeds; readyForTags and the region getters refuse to work
     * without it.
     */
    private REGION_CONFIG_DATA activeRegion;
    private REGULATORY_CONFIG_DATA activeRegulatory;
    /**
     * Indexed by antenna id from 1, with slot 0 left empty; resetConfig resizes both arrays to the
     * antenna count.
     */
    private ANTENNA_RF_CONFIG[] rfConfigs = new ANTENNA_RF_CONFIG[1];
    private Antennas.SingulationControl[] singulationControls = new Antennas.SingulationControl[1];
    /**
     * Maps antenna id to its filters by index; the TreeMap keeps ascending index order, which is
     * the order the filters are sent as selects.
     */
    private final Map<Short, TreeMap<Integer, PRE_FILTER>> preFilters = new HashMap<>();
    private StartTrigger startTrigger;
    private StopTrigger stopTrigger;
    /**
     * Once tagQueue holds this many tags, reportRound drops further tags instead of queuing them.
     */
    private int maxTagCount;
    private boolean uniqueTagReport;

    /**
     * Read tags waiting for GetReadTags and GetReadTag; also the lock used together with
     * reportedTags.
     */
    private final LinkedBlockingQueue<TagData> tagQueue = new LinkedBlockingQueue<>();
    /**
     * EPCs already reported in this inventory, used only while unique tag reporting is on; cleared
     * when an inventory starts and by PurgeQueue.
     */
    private final Set<String> reportedTags = new HashSet<>();
    /**
     * Waited on by pause and notified by StopSmartInventory, so a stop cuts a pause short instead
     * of waiting it out.
     */
    private final Object stopSignal = new Object();
    /**
     * Set by StopSmartInventory or by an interrupted pause, and cleared only when startInventory
     * starts a new thread.
     */
    private volatile boolean stopRequested;
    /**
     * At most one runs at a time; startInventory refuses to start another while it is alive.
     */
    private Thread inventoryThread;
    private Thread hostEventThread;
    private boolean powerManagementEnabled;
    private boolean sleepAfterStart;

    /**
     * Operations keyed by index; RFID_PerformSequence runs them in ascending index order.
     */
    private final TreeMap<Integer, TagAccess.Sequence.Operation> accessSequence = new TreeMap<>();
    /**
     * Only grows, so an index is never handed out twice, even after a deletion.
     */
    private int nextOperationIndex;
    /**
     * Checked before each operation of a sequence run; RFID_StopAccessSequence sets it from
     * another thread.
     */
    private volatile boolean stopAccess;
    /**
     * Slot 0 counts the operations that succeeded in the last sequence run, slot 1 those that
     * failed.
     */
    private final int[] lastAccessResult = new int[2];
    /**
     * The TagData of the last tag accessFiltered handled; Read and Write copy it to their output
     * fields.
     */
    private TagData lastFilteredTag;

    /**
     * Also the lock for its own fields, so GetUpdateStatus sees a percentage and a text from the
     * same step.
     */
    private final UpdateStatus updateStatus = new UpdateStatus();
    /**
     * volatile because send and logError read these on the inventory thread and on caller threads;
     * error logs stay on unless turned off.
     */
    private volatile boolean ngeLogs;
    private volatile boolean ngeErrorLogs = true;

    /**
     * resetConfig here builds the per-antenna arrays for whatever antenna count is known before
     * the module is asked; PostConnectInitialize builds them again once the count is read.
     */
    NGEAdapter(int port, String address, String protocolType) {
        this.protocolType = protocolType;
        resetConfig();
    }

    // ---- connection ----

    RFIDResults OpenConnectionForCSP(Context context) {
        // A null transport is reported as a parameter error before any connect is tried.
        TransportAbstract transport = API3TransportWrapper.open(protocolType);
        if (transport == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        if (!transport.Connect(protocolType)) {
            rfidConnectionState = RfidConnectionState.DISCONNECTED;
            return RFIDResults.RFID_COMM_OPEN_ERROR;
        }
        // From here on, readyForTags lets inventory and access calls through.
        rfidConnectionState = RfidConnectionState.CONNECTED;
        // queueEvents is called again after each batch; the thread ends when it returns null, or
        // on the next check after Disconnect has interrupted it. Each entry maps a host event code
        // to its data.
        hostEventThread = new Thread(() -> {
            for (HashMap<Integer, String> events = transport.queueEvents(); events != null && !Thread.currentThread().isInterrupted();
                 events = transport.queueEvents()) {
                for (Map.Entry<Integer, String> event : events.entrySet()) {
                    onHostEvent(event.getKey(), event.getValue());
                }
            }
        }, "NGEAdapter-host-events");
        // A daemon thread, so an open connection does not keep the process from exiting.
        hostEventThread.setDaemon(true);
        hostEventThread.start();
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults OpenConnection(Context context) {
        RFIDResults results = OpenConnectionForCSP(context);
        // Capabilities are read only after the link opens; a failed open returns its own error and
        // skips them.
        return results == RFIDResults.RFID_API_SUCCESS ? PostConnectInitialize() : results;
    }

    /**
     * Reads the module's model, serial, manufacturing date, firmware and antenna count, and sets
     * every antenna to its defaults.
     */
    RFIDResults PostConnectInitialize() {
        // A failed reply leaves the old capabilities and configuration untouched.
        JSONObject reply = send(request("info"));
        RFIDResults results = resultOf(reply);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            ReaderCapabilities caps = rfidGlobalData.readerCapabilities;
            caps.setModelName(reply.optString("model"));
            caps.serialNumber = reply.optString("serial");
            caps.m_sManufacturingDate = reply.optString("mfgDate");
            caps.firmwareVersion = reply.optString("firmware");
            caps.numAntennaSupported = reply.optInt("antennas");
            firmWareVersion = caps.firmwareVersion;
            // Runs after numAntennaSupported is updated, so the per-antenna arrays match the new
            // count; any antenna, filter or trigger settings made before this are discarded.
            resetConfig();
        }
        return results;
    }

    void Disconnect() {
        // The inventory is stopped first, while the link is still open, and is waited for up to
        // twice the reply timeout.
        StopSmartInventory();
        if (hostEventThread != null) {
            // The event thread checks for the interrupt only between batches from queueEvents.
            hostEventThread.interrupt();
        }
        // The transport is taken from the wrapper rather than kept here, and it can be null.
        TransportAbstract transport = API3TransportWrapper.getTransport();
        if (transport != null) {
            transport.Disconnect();
        }
        rfidConnectionState = RfidConnectionState.DISCONNECTED;
    }

    /**
     * Runs on the host event thread; codes other than the three named ones are logged and dropped.
     */
    private void onHostEvent(int event, String data) {
        switch (event) {
            case HOST_EVENT_TRIGGER:
                postEvent(RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT, data);
                break;
            case HOST_EVENT_BATTERY:
                postEvent(RFID_EVENT_TYPE.BATTERY_EVENT, data);
                break;
            case HOST_EVENT_READER_DETACHED:
                // Marked disconnected before the event is posted, so a listener reacting to it
                // already finds inventory and access calls refused.
                rfidConnectionState = RfidConnectionState.DISCONNECTED;
                postEvent(RFID_EVENT_TYPE.READER_DISCONNECT_EVENT, data);
                break;
            default:
                LOGGER.log(Level.INFO, "Host event " + event + " ignored");
        }
    }

    // ---- module link ----

    private static JSONObject request(String cmd, Object... keyValues) {
        // keyValues alternate key and value: request("gpi", "port", 2) builds
        // {"cmd":"gpi","port":2}. Keys must be Strings, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        try {
            JSONObject request = new JSONObject().put("cmd", cmd);
            for (int i = 0; i < keyValues.length; i += 2) {
                request.put((String) keyValues[i], keyValues[i + 1]);
            }
            return request;
        } catch (JSONException e) {
            // put throws JSONException for a null key or a non-finite number; it is rethrown
            // unchecked so callers need no catch.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sends one request and waits for its reply line; null when the link fails or no reply comes.
     */
    private synchronized JSONObject send(JSONObject request) {
        if (ngeLogs) {
            LOGGER.log(Level.INFO, ">> " + request);
        }
        // Each request is one line: the JSON text plus a newline, encoded as UTF-8.
        if (!API3TransportWrapper.writeData((request + "\n").getBytes(StandardCharsets.UTF_8))) {
            logError("write to the module failed: " + request);
            return null;
        }
        StringBuilder line = new StringBuilder();
        byte[] buffer = new byte[512];
        // The deadline is checked only when a read returns no bytes, so a reply that is still
        // arriving is not cut off.
        long deadline = System.currentTimeMillis() + REPLY_TIMEOUT_MS;
        // Reads are appended until a newline appears anywhere in the text; while no data comes,
        // the loop sleeps 2 ms between reads.
        while (line.indexOf("\n") < 0) {
            int read = API3TransportWrapper.ReadData(buffer, buffer.length);
            line.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
            if (read == 0) {
                if (System.currentTimeMillis() > deadline) {
                    logError("no reply from the module to " + request);
                    return null;
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again for the caller, and the request counts as
                    // unanswered.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
        if (ngeLogs) {
            LOGGER.log(Level.INFO, "<< " + line.toString().trim());
        }
        try {
            // The text is trimmed before parsing, which drops the newline.
            return new JSONObject(line.toString().trim());
        } catch (JSONException e) {
            logError("unreadable reply from the module: " + line);
            return null;
        }
    }

    private RFIDResults resultOf(JSONObject reply) {
        // No reply at all, whether from a failed write, a timeout or unreadable text, counts as no
        // connection.
        if (reply == null) {
            return RFIDResults.RFID_COMM_NO_CONNECTION;
        }
        if (reply.has("error")) {
            logError("module refused: " + reply.optString("error"));
            // The error text must be the exact name of an RFIDResults constant, because valueOf
            // throws IllegalArgumentException for any other string.
            return RFIDResults.valueOf(reply.optString("error"));
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    private void logError(String message) {
        if (ngeErrorLogs) {
            LOGGER.log(Level.WARNING, message);
        }
    }

    RFIDResults setNGELogs(boolean enable) {
        ngeLogs = enable;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults setNGEErrorLogs(boolean enable) {
        ngeErrorLogs = enable;
        return RFIDResults.RFID_API_SUCCESS;
    }

    // ---- regions ----

    private static int findRegion(String key) {
        // Matches the short name or the full name, ignoring case, and returns the first row in
        // table order; a null key finds nothing.
        for (int i = 0; key != null && i < RegionConfig.RegionConfiguration.length; i++) {
            REGION_CONFIG_DATA row = RegionConfig.RegionConfiguration[i];
            if (key.equalsIgnoreCase(row.shortName) || key.equalsIgnoreCase(row.name)) {
                return i;
            }
        }
        return -1;
    }

    private static int findRegion(String code, String name) {
        // The code wins, and the name is tried only when the code matches no row. With an unknown
        // code "XX" and a name that matches row 3, the result is 3.
        int index = findRegion(code);
        return index >= 0 ? index : findRegion(name);
    }

    /**
     * The standards of the region's first entry in RegionConfig, which for a region listed twice
     * holds the standards of both.
     */
    private CommunicationStandardInfo[] standardsOf(REGION_CODE regionCode) {
        List<CommunicationStandardInfo> standards = new ArrayList<>();
        for (NGERegion region : regionConfig.NGERegionInfo) {
            if (region.RegionCode == regionCode) {
                for (CommunicationStandard standard : region.StandardLists) {
                    CommunicationStandardInfo info = new CommunicationStandardInfo();
                    info.standard = standard.standard;
                    info.standardName = standard.label;
                    standards.add(info);
                }
                break;
            }
        }
        // Empty when the region code has no entry in NGERegionInfo.
        return standards.toArray(new CommunicationStandardInfo[0]);
    }

    private String standardNameOf(REGION_CONFIG_DATA row) {
        for (CommunicationStandardInfo info : standardsOf(row.regionCode)) {
            if (info.standard == row.commStnds) {
                return info.standardName;
            }
        }
        // Falls back to the row's own name when the row's standard is not among its region's
        // standards.
        return row.name;
    }

    RFIDResults RFID_GetSupportedRegionList(String[] regionName) {
        List<String> names = new ArrayList<>();
        for (REGION_CONFIG_DATA row : RegionConfig.RegionConfiguration) {
            // Rows with NO_REGION_SET are left out of the list.
            if (row.regionCode != REGION_CODE.NO_REGION_SET) {
                names.add(row.name);
            }
        }
        ngeAdapter_GetSupportedRegionList_regionNameList = names.toArray(new String[0]);
        // Copies as many names as both the caller's array and the list allow, while the full list
        // stays in ngeAdapter_GetSupportedRegionList_regionNameList. With 5 names and a 3-slot
        // array, names 0 to 2 are copied.
        for (int i = 0; regionName != null && i < regionName.length && i < names.size(); i++) {
            regionName[i] = names.get(i);
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * The region whose short code or name is given, as JSON; null when there is none.
     */
    String fetchJsonRegFromCountry(String regionCode, String regionName) {
        int index = findRegion(regionCode, regionName);
        if (index < 0) {
            return null;
        }
        REGION_CONFIG_DATA row = RegionConfig.RegionConfiguration[index];
        REGULATORY_CONFIG_DATA regulatory = RegionConfig.GetRegulatoryConfig(row.commStnds);
        try {
            JSONArray channels = new JSONArray();
            // Every channel is listed with the region's single maxPower; a region without
            // regulatory data gives an empty list and HoppingConfigurable false.
            for (int i = 0; regulatory != null && regulatory.channels != null && i < regulatory.channels.length; i++) {
                channels.put(new JSONObject().put("Channel", String.valueOf(regulatory.channels[i])).put("Power", regulatory.maxPower));
            }
            // Index is the row's position in RegionConfiguration, written as a string.
            return new JSONObject().put("Index", String.valueOf(index)).put("Country", row.shortName).put("RegionName", row.name)
                    .put("StandardName", standardNameOf(row)).put("UserNVM", "0")
                    .put("HoppingConfigurable", regulatory != null && regulatory.hoppingConfigurable)
                    .put("ChannelListWithPower", channels).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    String[] fetchChannelFreqList(JSONArray channelList, ActiveRegionInfo activeRegionInfo) throws JSONException {
        String[] channels = new String[channelList.length()];
        for (int i = 0; i < channels.length; i++) {
            // Each entry must carry a "Channel" string, as in the ChannelListWithPower list that
            // fetchJsonRegFromCountry builds; getString throws JSONException otherwise.
            channels[i] = channelList.getJSONObject(i).getString("Channel");
        }
        // Overwrites the supported channels of the given ActiveRegionInfo and leaves its selection
        // alone.
        activeRegionInfo.m_SupportedChannels = channels;
        return channels;
    }

    /**
     * Sets the region whose short code or name is regionCode, else regionName. All its channels
     * are selected; hopping is on where the region does not let it be chosen.
     */
    RFIDResults RFID_SetActiveRegion(String regionCode, String regionName) {
        int index = findRegion(regionCode, regionName);
        REGION_CONFIG_DATA row = index < 0 ? null : RegionConfig.RegionConfiguration[index];
        REGULATORY_CONFIG_DATA regulatory = row == null ? null : RegionConfig.GetRegulatoryConfig(row.commStnds);
        // Checked before any field changes, so an unknown region leaves the previous one active.
        if (regulatory == null || regulatory.channels == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        activeRegion = row;
        activeRegulatory = regulatory;
        ActiveRegionInfo info = rfidGlobalData.activeRegionInfo;
        numberOfChannels = regulatory.channels.length;
        info.m_SupportedChannels = new String[numberOfChannels];
        info.m_ChanneIndexList = new int[numberOfChannels];
        for (int i = 0; i < numberOfChannels; i++) {
            info.m_SupportedChannels[i] = String.valueOf(regulatory.channels[i]);
            // Channel positions are 1-based, which is what RFID_SetFrequencySetting accepts.
            info.m_ChanneIndexList[i] = i + 1;
        }
        // A copy of the array, so a later change of selection never alters the supported list.
        info.m_SelectedChannels = info.m_SupportedChannels.clone();
        info.m_Country = row.shortName;
        info.m_sRregionName = row.name;
        info.m_sStandardName = standardNameOf(row);
        // A region without configurable hopping turns it on; a configurable region keeps the last
        // isHoppingEnabled value, which is false on a new adapter.
        info.m_bIsHoppingOn = !regulatory.hoppingConfigurable || isHoppingEnabled;
        isHoppingEnabled = info.m_bIsHoppingOn;
        // Stored at ten times the region's values: with maxPower 30, powerMax is 300.
        powerMax = regulatory.maxPower * 10;
        powerMin = regulatory.minPower * 10;
        ngeAdapter_GetRegionStandardList_StandardInfoList = standardsOf(row.regionCode);
        return RFIDResults.RFID_API_SUCCESS;
    }

    ActiveRegionInfo RFID_GetActiveRegionInfoNew() {
        if (activeRegion == null) {
            throw new IllegalStateException("No region is set");
        }
        return rfidGlobalData.activeRegionInfo;
    }

    RFIDResults RFID_GetActiveRegionStandardInfo(CommunicationStandardInfo communicationStandardInfo) {
        if (activeRegion == null) {
            return RFIDResults.RFID_READER_REGION_NOT_CONFIGURED;
        }
        CommunicationStandardInfo current = new CommunicationStandardInfo();
        current.standard = activeRegion.commStnds;
        current.standardName = standardNameOf(activeRegion);
        ngeAdapter_currentActiveRegionStandardInfo_RFID_GetActiveRegionStandardInfo = current;
        ngeAdapter_GetRegionStandardList_StandardInfoList = standardsOf(activeRegion.regionCode);
        // Besides filling the caller's object, when one is given, the result stays in
        // ngeAdapter_currentActiveRegionStandardInfo_RFID_GetActiveRegionStandardInfo.
        if (communicationStandardInfo != null) {
            communicationStandardInfo.standard = current.standard;
            communicationStandardInfo.standardName = current.standardName;
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Selects the channels at the given 1-based positions of the region's channel list.
     */
    RFIDResults RFID_SetFrequencySetting(int[] channelList) {
        if (activeRegion == null) {
            return RFIDResults.RFID_READER_REGION_NOT_CONFIGURED;
        }
        ActiveRegionInfo info = rfidGlobalData.activeRegionInfo;
        if (channelList == null || channelList.length == 0) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        String[] selected = new String[channelList.length];
        for (int i = 0; i < channelList.length; i++) {
            // Any position out of range rejects the whole list before the selection changes. With
            // 4 supported channels, {1, 3} selects array entries 0 and 2, {0} or {5} is an error,
            // and {2, 2} selects one channel twice.
            if (channelList[i] < 1 || channelList[i] > info.m_SupportedChannels.length) {
                return RFIDResults.RFID_API_PARAM_ERROR;
            }
            selected[i] = info.m_SupportedChannels[channelList[i] - 1];
        }
        info.m_SelectedChannels = selected;
        // The positions are copied, so later changes to the caller's array do not reach the stored
        // list.
        info.m_ChanneIndexList = channelList.clone();
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * The channels in use, in kHz.
     */
    List<String> GetChannelsStatus() {
        List<String> channels = new ArrayList<>();
        String[] selected = rfidGlobalData.activeRegionInfo.m_SelectedChannels;
        // Empty until a region is set; null entries are skipped.
        for (int i = 0; activeRegion != null && selected != null && i < selected.length; i++) {
            if (selected[i] != null) {
                channels.add(selected[i]);
            }
        }
        return channels;
    }

    // ---- antenna configuration ----

    int getNumAntennaSupported() {
        return rfidGlobalData.readerCapabilities.numAntennaSupported;
    }

    private boolean validAntenna(short antennaId) {
        // Antenna ids run from 1 to the supported count; with a count of 0, every id fails.
        return antennaId >= 1 && antennaId <= getNumAntennaSupported();
    }

    /**
     * Every antenna, prefilter, trigger and report setting back to its default.
     */
    private void resetConfig() {
        int antennas = getNumAntennaSupported();
        // One slot more than the antenna count, so an antenna id indexes the arrays directly.
        rfConfigs = new ANTENNA_RF_CONFIG[antennas + 1];
        singulationControls = new Antennas.SingulationControl[antennas + 1];
        for (int i = 1; i <= antennas; i++) {
            rfConfigs[i] = new ANTENNA_RF_CONFIG();
            // Each antenna starts with power index 270 and tag population 100.
            rfConfigs[i].transmitPowerIndex = 270;
            singulationControls[i] = new Antennas.SingulationControl();
            singulationControls[i].setTagPopulation(100);
        }
        preFilters.clear();
        startTrigger = new StartTrigger();
        stopTrigger = new StopTrigger();
        // maxTagCount takes whatever a new TagStorageSettings holds.
        maxTagCount = new TagStorageSettings().maxTagCount;
        uniqueTagReport = false;
    }

    RFIDResults RFID_ResetConfigToFactoryDefaults() {
        // The inventory is stopped first so its thread does not read settings while they are
        // replaced.
        StopSmartInventory();
        resetConfig();
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_SetRFMode(short antennaId, long tableIndex, long tari) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // Changes the stored config in place and keeps its other fields.
        rfConfigs[antennaId].rfModeTableIndex = tableIndex;
        rfConfigs[antennaId].tari = tari;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_GetRFMode(short antennaId, Antennas.RFMode rfMode) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        rfMode.setTableIndex(rfConfigs[antennaId].rfModeTableIndex);
        rfMode.setTari(rfConfigs[antennaId].tari);
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * The antenna must exist, the transmit power index (1/10 dBm) must be within the region's
     * power, and the RF mode must be one of the region's link profiles.
     */
    RFIDResults validateAntennaRfConfig(short antennaId, ANTENNA_RF_CONFIG config) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        if (activeRegulatory == null) {
            return RFIDResults.RFID_READER_REGION_NOT_CONFIGURED;
        }
        // A mode passes when it is below numProfiles and its bit is set in profileMask: with mask
        // 0x5 and 3 profiles, modes 0 and 2 pass and mode 1 fails.
        REGULATORY_LINKPROFILE_DATA profiles = activeRegulatory.linkProfile;
        long mode = config.rfModeTableIndex;
        // powerMax / 10 is the region's maxPower again, so with maxPower 30 the power index may be
        // 0 to 30. The check stores nothing.
        if (config.transmitPowerIndex < 0 || config.transmitPowerIndex > powerMax / 10
                || mode < 0 || mode >= profiles.numProfiles || (profiles.profileMask & (1L << mode)) == 0) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_SetAntennaRfConfig(short antennaId, ANTENNA_RF_CONFIG config) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // A copy is stored, so later changes to the caller's config do not reach the antenna.
        rfConfigs[antennaId] = copyOf(config);
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_GetAntennaRfConfig(short antennaId, ANTENNA_RF_CONFIG config) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // Also a copy, so changing the returned config does not touch the stored one.
        NgeAdapterRFID_ANTENNA_RF_CONFIG = copyOf(rfConfigs[antennaId]);
        return RFIDResults.RFID_API_SUCCESS;
    }

    private static ANTENNA_RF_CONFIG copyOf(ANTENNA_RF_CONFIG config) {
        ANTENNA_RF_CONFIG copy = new ANTENNA_RF_CONFIG();
        // The stop trigger is copied field by field, so the two configs do not share it.
        copy.antennaStopTrigger.stopTriggerType = config.antennaStopTrigger.stopTriggerType;
        copy.antennaStopTrigger.stopTriggerValue = config.antennaStopTrigger.stopTriggerValue;
        copy.receivePort = config.receivePort;
        copy.receiveSensitivityIndex = config.receiveSensitivityIndex;
        copy.rfModeTableIndex = config.rfModeTableIndex;
        copy.tari = config.tari;
        copy.transmitFrequencyIndex = config.transmitFrequencyIndex;
        copy.transmitPort = config.transmitPort;
        copy.transmitPowerIndex = config.transmitPowerIndex;
        return copy;
    }

    RFIDResults SetAntennaConfig(short antennaId, short receiveSensitivityIndex, short transmitPowerIndex, short transmitFrequencyIndex) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // Only these three fields change; the RF mode and the rest stay.
        rfConfigs[antennaId].receiveSensitivityIndex = receiveSensitivityIndex;
        rfConfigs[antennaId].transmitPowerIndex = transmitPowerIndex;
        rfConfigs[antennaId].transmitFrequencyIndex = transmitFrequencyIndex;
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * The values come back in the ngeAdapter_GetAntennaConfig_ fields; the other arguments are
     * not used.
     */
    RFIDResults RFID_GetAntennaConfig(short antennaId, short receiveSensitivityIndex, short transmitPowerIndex, short transmitFrequencyIndex) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        ngeAdapter_GetAntennaConfig_ReceiveSensitivityIndex = rfConfigs[antennaId].receiveSensitivityIndex;
        ngeAdapter_GetAntennaConfig_TransmitPowerIndex = rfConfigs[antennaId].transmitPowerIndex;
        ngeAdapter_GetAntennaConfig_TransmitFrequencyIndex = rfConfigs[antennaId].transmitFrequencyIndex;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_SetSingulationControl(short antennaId, Antennas.SingulationControl singulationControl) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // The caller's object itself is stored, so changes the caller makes afterwards are seen
        // here.
        singulationControls[antennaId] = singulationControl;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_GetSingulationControl(short antennaId, Antennas.SingulationControl singulationControl) {
        if (!validAntenna(antennaId)) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // Hands out the stored object itself, so changing it changes the antenna's settings.
        ngeAdapter_getSingulationControl_singulationControl = singulationControls[antennaId];
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Applies an inventory profile to every antenna: power, link profile, session, tag population
     * and inventory state.
     */
    void updateAntennaConfigForInventory(int tx, int linkProfile, int session, int tagPopulation, int inventoryState) {
        // Starts at 1 because slot 0 holds no antenna; tx is cast to short, so values above 32767
        // wrap.
        for (int i = 1; i < rfConfigs.length; i++) {
            rfConfigs[i].transmitPowerIndex = (short) tx;
            rfConfigs[i].rfModeTableIndex = linkProfile;
            singulationControls[i].setSession(session);
            singulationControls[i].setTagPopulation(tagPopulation);
            singulationControls[i].Action.setInventoryState(inventoryState);
        }
    }

    /**
     * Adds the filter to the antenna; its index comes back in preFilterIndex[0].
     */
    RFIDResults RFID_AddPreFilter(short antennaId, PRE_FILTER preFilter, int[] preFilterIndex) {
        if (!validAntenna(antennaId) || preFilter == null || preFilter.tagPattern == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        TreeMap<Integer, PRE_FILTER> filters = preFilters.computeIfAbsent(antennaId, k -> new TreeMap<>());
        // The new index is one past the highest in use. With filters 1, 2 and 3, deleting 3 makes
        // the next index 3 again, while deleting 2 leaves a gap and the next index is 4.
        int index = filters.isEmpty() ? 1 : filters.lastKey() + 1;
        filters.put(index, preFilter);
        if (preFilterIndex != null && preFilterIndex.length > 0) {
            preFilterIndex[0] = index;
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_DeletePreFilter(short antennaId, int filterIndex) {
        TreeMap<Integer, PRE_FILTER> filters = preFilters.get(antennaId);
        // Fails when the antenna has no filters or none at that index.
        if (filters == null || filters.remove(filterIndex) == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_DeleteAllPreFilters() {
        preFilters.clear();
        return RFIDResults.RFID_API_SUCCESS;
    }

    // ---- triggers and reporting ----

    RFIDResults SetStartTriggerSettings(StartTrigger trigger) {
        // The trigger object itself is kept, so the caller's later changes show through.
        if (trigger == null || trigger.getTriggerType() == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        startTrigger = trigger;
        return RFIDResults.RFID_API_SUCCESS;
    }

    StartTrigger GetStartTriggerSettings() {
        return startTrigger;
    }

    RFIDResults SetStopTriggerSettings(StopTrigger trigger) {
        if (trigger == null || trigger.getTriggerType() == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        stopTrigger = trigger;
        return RFIDResults.RFID_API_SUCCESS;
    }

    StopTrigger GetStopTriggerSettings() {
        return stopTrigger;
    }

    RFIDResults RFID_SetTagStorageSettings(TagStorageSettings settings) {
        // A count of zero or below is rejected, so reportRound always has room for at least one
        // tag.
        if (settings == null || settings.maxTagCount <= 0) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        maxTagCount = settings.maxTagCount;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_GetTagStorageSettings(TagStorageSettings settings) {
        settings.maxTagCount = maxTagCount;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults SetUniqueTagReport(int antennaID, boolean enableFiltering) {
        // One setting covers every antenna, whatever antennaID is given.
        uniqueTagReport = enableFiltering;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults GetUniqueTagReport(int antennaID, UNIQUE_TAG_REPORT_SETTING[] setting) {
        if (setting == null || setting.length == 0) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        setting[0] = new UNIQUE_TAG_REPORT_SETTING();
        setting[0].reportUnique = uniqueTagReport;
        return RFIDResults.RFID_API_SUCCESS;
    }

    // ---- inventory ----

    private RFIDResults readyForTags() {
        // Tag operations need an open connection and then an active region, checked in that order.
        if (rfidConnectionState != RfidConnectionState.CONNECTED) {
            return RFIDResults.RFID_COMM_NO_CONNECTION;
        }
        return activeRegion == null ? RFIDResults.RFID_READER_REGION_NOT_CONFIGURED : RFIDResults.RFID_API_SUCCESS;
    }

    private static JSONObject select(TagPatternBase pattern) {
        try {
            // The bank goes out without its MEMORY_BANK_ prefix, as bank produces it.
            return new JSONObject().put("bank", bank(pattern.memoryBank)).put("bitOffset", pattern.bitOffset)
                    .put("bitCount", pattern.bitCount).put("pattern", pattern.tagPattern);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * One inventory round on one antenna: the tags that hold every pattern given.
     */
    private JSONArray inventoryRound(short antenna, List<TagPatternBase> patterns) {
        // Null patterns and patterns without a tag pattern are skipped, so a null post filter adds
        // no select.
        JSONArray selects = new JSONArray();
        for (TagPatternBase pattern : patterns) {
            if (pattern != null && pattern.tagPattern != null) {
                selects.put(select(pattern));
            }
        }
        JSONObject reply = send(request("inventory", "antenna", antenna, "select", selects));
        // A failed round counts as finding no tags, and the inventory goes on with the next
        // antenna.
        return resultOf(reply) == RFIDResults.RFID_API_SUCCESS ? reply.optJSONArray("tags") : new JSONArray();
    }

    /**
     * Reports the tags one round finds on every antenna; returns how many were reported.
     */
    private int reportRound(PostFilter postFilter) {
        int reported = 0;
        for (short antenna = 1; antenna <= getNumAntennaSupported(); antenna++) {
            // The antenna's prefilters in index order, then the post filter; the module receives
            // all of them as selects.
            List<TagPatternBase> patterns = new ArrayList<>(preFilters.getOrDefault(antenna, new TreeMap<>()).values());
            patterns.add(postFilter);
            JSONArray tags = inventoryRound(antenna, patterns);
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = tags.optJSONObject(i);
                String epc = tag.optString("epc");
                synchronized (tagQueue) {
                    // Runs under the tagQueue lock, as do PurgeQueue and startInventory. With
                    // unique reporting on, an EPC already in reportedTags is skipped; any tag is
                    // dropped once the queue holds maxTagCount.
                    if ((uniqueTagReport && !reportedTags.add(epc)) || tagQueue.size() >= maxTagCount) {
                        continue;
                    }
                    TagData data = new TagData();
                    data.tagID = epc;
                    // Antenna and RSSI come from the module's reply and are cast to short.
                    data.antennaID = (short) tag.optInt("antenna");
                    data.peakRSSI = (short) tag.optInt("rssi");
                    tagQueue.add(data);
                    reported++;
                }
            }
        }
        if (reported > 0) {
            // One TAG_READ_EVENT a round, whose data is the number of tags queued, as text.
            postEvent(RFID_EVENT_TYPE.TAG_READ_EVENT, String.valueOf(reported));
        }
        return reported;
    }

    /**
     * Waits up to ms or until a stop is asked for; false once it is.
     */
    private boolean pause(long ms) {
        synchronized (stopSignal) {
            // There is no wait when a stop was already asked for or ms is 0; an early wakeup only
            // shortens the gap.
            if (!stopRequested && ms > 0) {
                try {
                    stopSignal.wait(ms);
                } catch (InterruptedException e) {
                    // An interrupt is treated as a stop request.
                    stopRequested = true;
                }
            }
            return !stopRequested;
        }
    }

    /**
     * Runs rounds until the stop trigger fires or a stop is asked for.
     */
    private void runRounds(PostFilter postFilter, StopTrigger stop) {
        // The duration is measured from the start of the first round.
        long start = System.currentTimeMillis();
        int count = 0;
        // A do-while, so one round always runs before any stop is checked.
        do {
            count += reportRound(postFilter);
            // Checked after each round, so a burst can overrun by up to one round: with
            // durationMilliSeconds 1000 and rounds of 300 ms plus the 20 ms gap, it ends after the
            // fourth round, near 1260 ms.
            if (stop.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_DURATION
                    && System.currentTimeMillis() - start >= stop.durationMilliSeconds) {
                return;
            }
            // Counts tags queued over all rounds: with tagCount 5 and rounds that queue 3 and then
            // 4 tags, it ends after the second round with 7. Any other stop trigger type runs
            // until a stop is asked for.
            if (stop.getTriggerType() == STOP_TRIGGER_TYPE.STOP_TRIGGER_TYPE_TAG_OBSERVATION && count >= stop.tagCount) {
                return;
            }
        } while (pause(ROUND_GAP_MS));
    }

    /**
     * synchronized so two callers cannot both find no live thread and start two.
     */
    private synchronized RFIDResults startInventory(Runnable rounds) {
        RFIDResults ready = readyForTags();
        if (ready != RFIDResults.RFID_API_SUCCESS) {
            return ready;
        }
        if (inventoryThread != null && inventoryThread.isAlive()) {
            return RFIDResults.RFID_API_LOCK_ACQUIRE_FAILURE;
        }
        // Cleared before the thread starts, so a stop left over from the last run does not end
        // this one at once.
        stopRequested = false;
        synchronized (tagQueue) {
            // Uniqueness holds only within one inventory; EPCs from the previous run can be
            // reported again.
            reportedTags.clear();
        }
        inventoryThread = new Thread(() -> {
            postEvent(RFID_EVENT_TYPE.INVENTORY_START_EVENT, null);
            rounds.run();
            postEvent(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT, null);
            // Sleep is asked for after the stop event when either of the two flags is set.
            if (powerManagementEnabled || sleepAfterStart) {
                API3TransportWrapper.performReaderAction(READER_SLEEP);
            }
        }, "NGEAdapter-inventory");
        inventoryThread.start();
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Runs an inventory with the given triggers, or the ones set, until its stop trigger fires or
     * it is stopped.
     */
    RFIDResults PerformInventory(PostFilter postFilter, TriggerInfo triggerInfo, AntennaInfo antennaInfo) {
        // A stop trigger in triggerInfo overrides the one set with SetStopTriggerSettings.
        StopTrigger stop = triggerInfo != null && triggerInfo.StopTrigger != null ? triggerInfo.StopTrigger : stopTrigger;
        return startInventory(() -> runRounds(postFilter, stop));
    }

    /**
     * A smart periodic trigger runs a burst, until its stop trigger fires, every period until
     * stopped; any other trigger runs a plain inventory.
     */
    RFIDResults PerformSmartInventory(PostFilter postFilter, TriggerInfo triggerInfo, AntennaInfo antennaInfo) {
        if (triggerInfo == null || triggerInfo.StartTrigger == null
                || triggerInfo.StartTrigger.getTriggerType() != START_TRIGGER_TYPE.START_TRIGGER_TYPE_SMART_PERIODIC_INVENTORY) {
            return PerformInventory(postFilter, triggerInfo, antennaInfo);
        }
        // The period is in milliseconds, as pause takes it; each burst uses
        // triggerInfo.StopTrigger, not the trigger set with SetStopTriggerSettings.
        int period = triggerInfo.StartTrigger.Periodic.period;
        return startInventory(() -> {
            // Bursts repeat until a stop is asked for, during a burst or during the wait between
            // bursts.
            do {
                runRounds(postFilter, triggerInfo.StopTrigger);
            } while (pause(period));
        });
    }

    /**
     * Stops any running inventory and waits for it to end.
     */
    RFIDResults StopSmartInventory() {
        Thread running;
        // Read under the same lock as startInventory, so the thread seen is the latest one
        // started.
        synchronized (this) {
            running = inventoryThread;
        }
        synchronized (stopSignal) {
            // notifyAll wakes a pause at once; a round already inside send still runs to its end.
            stopRequested = true;
            stopSignal.notifyAll();
        }
        // Skipped on the inventory thread itself, which cannot wait for its own end.
        if (running != null && running != Thread.currentThread()) {
            try {
                // Waits at most twice the reply timeout; the flag stays set until the next
                // inventory starts.
                running.join(REPLY_TIMEOUT_MS * 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    TagData[] GetReadTags(int maxTags, boolean flush) {
        List<TagData> tags = new ArrayList<>();
        // Takes up to maxTags tags in queue order; 0 or less takes none.
        tagQueue.drainTo(tags, maxTags);
        return tags.toArray(new TagData[0]);
    }

    RFIDResults GetReadTag(TagData tag, boolean flush) {
        // Removes one tag and copies its fields into the caller's object instead of handing back
        // the queued object.
        TagData next = tagQueue.poll();
        if (next == null) {
            return RFIDResults.RFID_NO_READ_TAGS;
        }
        tag.tagID = next.tagID;
        tag.antennaID = next.antennaID;
        tag.peakRSSI = next.peakRSSI;
        tag.opCode = next.opCode;
        tag.opStatus = next.opStatus;
        tag.memoryBank = next.memoryBank;
        tag.memoryBankData = next.memoryBankData;
        tag.brandIdStatus = next.brandIdStatus;
        return RFIDResults.RFID_API_SUCCESS;
    }

    void PurgeQueue() {
        synchronized (tagQueue) {
            // Both are cleared under one lock, so reportRound never sees an empty queue with the
            // old EPCs still marked as seen.
            tagQueue.clear();
            reportedTags.clear();
        }
    }

    // ---- events ----

    static RFIDResults RegisterEventNotification(RFID_EVENT_TYPE event) {
        if (event == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        synchronized (enabledEvents) {
            // Registering a type twice has no further effect; the set holds one entry for it.
            enabledEvents.add(event);
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    static RFIDResults DeregisterEventNotification(RFID_EVENT_TYPE event) {
        if (event == null) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        synchronized (enabledEvents) {
            enabledEvents.remove(event);
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    private static void postEvent(RFID_EVENT_TYPE event, String data) {
        synchronized (enabledEvents) {
            // Events of unregistered types are dropped along with their data.
            if (enabledEvents.contains(event)) {
                eventData.put(event, data);
                eventQueue.add(event);
            }
        }
    }

    /**
     * Blocks until an enabled event is posted and returns its value; -1 when interrupted.
     */
    int WaitForEventNotification() {
        try {
            return eventQueue.take().getValue();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /**
     * Puts the data of the last event of that type into eventData, a String[] of at least one.
     */
    RFIDResults RFID_GetEventData(RFID_EVENT_TYPE event, Object eventDataOut) {
        if (!(eventDataOut instanceof String[]) || ((String[]) eventDataOut).length == 0) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        // The slot gets null when no event of that type has been posted.
        synchronized (enabledEvents) {
            ((String[]) eventDataOut)[0] = eventData.get(event);
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    // ---- tag access ----

    private static String bank(MEMORY_BANK memoryBank) {
        // Strips the enum prefix, so MEMORY_BANK_USER becomes "USER"; accessTag adds the prefix
        // back to read the bank from a request.
        return memoryBank.name().substring("MEMORY_BANK_".length());
    }

    private static JSONObject readRequest(TagAccess.ReadAccessParams p) {
        return request("read", "bank", bank(p.memoryBank), "offset", p.offset, "count", p.count, "password", p.accessPassword);
    }

    private static JSONObject writeRequest(TagAccess.WriteAccessParams p) {
        return request("write", "bank", bank(p.memoryBank), "offset", p.offset, "data", p.writeData, "password", p.accessPassword);
    }

    private static JSONObject lockRequest(TagAccess.LockAccessParams p) {
        // The privilege loses its prefix too: LOCK_PRIVILEGE_PERMA_LOCK is sent as "PERMA_LOCK".
        return request("lock", "bank", bank(p.memoryBank), "privilege", p.privilege.name().substring("LOCK_PRIVILEGE_".length()),
                "password", p.accessPassword);
    }

    private static JSONObject killRequest(TagAccess.KillAccessParams p) {
        return request("kill", "password", p.killPassword);
    }

    private static JSONObject eraseRequest(TagAccess.BlockEraseAccessParams p) {
        // An erase is sent as a write of zeros, four hex digits a word: count 3 gives twelve
        // zeros, and a negative count gives an empty data string.
        char[] zeros = new char[Math.max(p.count, 0) * 4];
        Arrays.fill(zeros, '0');
        return request("write", "bank", bank(p.memoryBank), "offset", p.offset, "data", new String(zeros), "password", p.accessPassword);
    }

    private static JSONObject permalockRequest(TagAccess.BlockPermalockAccessParams p) {
        // A null mask is sent as "0".
        return request("blockPermalock", "bank", bank(p.memoryBank), "readLock", p.readLock, "offset", p.offset, "count", p.count,
                "mask", p.mask == null ? "0" : p.mask, "password", p.accessPassword);
    }

    private static JSONObject qtWriteRequest(TagAccess.QTWriteParams p) {
        return request("qtWrite", "control", p.controlWord, "password", p.accessPassword);
    }

    private static JSONObject qtReadRequest(TagAccess.QTReadParams p) {
        return request("qtRead", "password", p.accessPassword);
    }

    private static JSONObject requestFor(AccessOperationParams op) {
        // Block write shares the plain write request; QT read and any code not listed above become
        // a qtRead request.
        switch (op.m_AccessOperationCode) {
            case ACCESS_OPERATION_READ:
                return readRequest(op.m_ReadAccessParams);
            case ACCESS_OPERATION_WRITE:
            case ACCESS_OPERATION_BLOCK_WRITE:
                return writeRequest(op.m_WriteAccessParams);
            case ACCESS_OPERATION_LOCK:
                return lockRequest(op.m_LockAccessParams);
            case ACCESS_OPERATION_KILL:
                return killRequest(op.m_KillAccessParams);
            case ACCESS_OPERATION_BLOCK_ERASE:
                return eraseRequest(op.m_BlockEraseAccessParams);
            case ACCESS_OPERATION_BLOCK_PERMALOCK:
                return permalockRequest(op.m_BlockPermalockAccessParams);
            case ACCESS_OPERATION_QT_WRITE:
                return qtWriteRequest(op.m_QTWriteParams);
            default:
                return qtReadRequest(op.m_QTReadParams);
        }
    }

    /**
     * Runs one access request on the tag whose EPC is epc and fills tagData, when given, with
     * what it did.
     */
    private RFIDResults accessTag(String epc, JSONObject request, ACCESS_OPERATION_CODE code, TagData tagData) {
        RFIDResults ready = readyForTags();
        if (ready != RFIDResults.RFID_API_SUCCESS) {
            return ready;
        }
        JSONObject reply;
        try {
            // put adds the EPC to the request object itself, so a request reused for several tags
            // carries the current tag's EPC each time.
            reply = send(request.put("epc", epc));
        } catch (JSONException e) {
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        RFIDResults results = resultOf(reply);
        if (tagData != null) {
            tagData.tagID = epc;
            tagData.opCode = code;
            // opStatus holds the result even when the access failed, so each queued TagData shows
            // its tag's outcome.
            tagData.opStatus = results;
            // Requests without a bank, such as kill and the QT ones, leave memoryBank null;
            // memoryBankData is null when there is no reply or the reply has no data.
            tagData.memoryBank = request.has("bank") ? MEMORY_BANK.valueOf("MEMORY_BANK_" + request.optString("bank")) : null;
            tagData.memoryBankData = reply == null ? null : reply.optString("data", null);
        }
        return results;
    }

    /**
     * The EPCs of the tags an inventory round on every antenna finds that match the filter.
     */
    private List<String> matchingTags(TagPatternBase filter) {
        // A LinkedHashSet drops a tag found on more than one antenna and keeps the order in which
        // tags were first found.
        Set<String> epcs = new LinkedHashSet<>();
        for (short antenna = 1; antenna <= getNumAntennaSupported(); antenna++) {
            // A null filter is skipped by inventoryRound, so the round goes out with no selects.
            JSONArray tags = inventoryRound(antenna, Arrays.asList(filter));
            for (int i = 0; i < tags.length(); i++) {
                epcs.add(tags.optJSONObject(i).optString("epc"));
            }
        }
        return new ArrayList<>(epcs);
    }

    /**
     * Runs the request on each tag that matches the filter and queues one TagData a tag; the last
     * is kept in lastFilteredTag. The first failure is returned.
     */
    private RFIDResults accessFiltered(AccessFilter filter, JSONObject request, ACCESS_OPERATION_CODE code) {
        RFIDResults ready = readyForTags();
        if (ready != RFIDResults.RFID_API_SUCCESS) {
            return ready;
        }
        postEvent(RFID_EVENT_TYPE.ACCESS_START_EVENT, null);
        // Stays RFID_ACCESS_TAG_NOT_FOUND when no tag matches.
        RFIDResults results = RFIDResults.RFID_ACCESS_TAG_NOT_FOUND;
        boolean failed = false;
        for (String epc : matchingTags(filter)) {
            TagData tagData = new TagData();
            RFIDResults result = accessTag(epc, request, code, tagData);
            // Only the first failure is kept, and later tags are still accessed. Results of
            // success, X, success give X; all successes give success.
            if (!failed) {
                results = result;
                failed = result != RFIDResults.RFID_API_SUCCESS;
            }
            // Each tag's TagData is queued, including failed ones.
            tagQueue.add(tagData);
            lastFilteredTag = tagData;
        }
        postEvent(RFID_EVENT_TYPE.ACCESS_STOP_EVENT, null);
        return results;
    }

    RFIDResults ReadWait(String tid, TagAccess.ReadAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData) {
        // The tid argument is sent as the request's epc.
        return accessTag(tid, readRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ, tagData);
    }

    RFIDResults Read(TagAccess.ReadAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData) {
        RFIDResults results = accessFiltered(filter, readRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ);
        ngeAdapter_Read_tagData = lastFilteredTag;
        return results;
    }

    RFIDResults WriteWait(String tid, TagAccess.WriteAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData) {
        return accessTag(tid, writeRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE, tagData);
    }

    RFIDResults Write(TagAccess.WriteAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData) {
        RFIDResults results = accessFiltered(filter, writeRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_WRITE);
        ngeAdapter_Write_TagData = lastFilteredTag;
        return results;
    }

    RFIDResults LockWait(String tid, TagAccess.LockAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessTag(tid, lockRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK, null);
    }

    RFIDResults Lock(TagAccess.LockAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessFiltered(filter, lockRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_LOCK);
    }

    RFIDResults KillWait(String tid, TagAccess.KillAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessTag(tid, killRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL, null);
    }

    RFIDResults Kill(TagAccess.KillAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessFiltered(filter, killRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_KILL);
    }

    RFIDResults BlockWriteWait(String tid, TagAccess.WriteAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessTag(tid, writeRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE, null);
    }

    RFIDResults BlockWrite(TagAccess.WriteAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessFiltered(filter, writeRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_WRITE);
    }

    RFIDResults BlockEraseWait(String tid, TagAccess.BlockEraseAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessTag(tid, eraseRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE, null);
    }

    RFIDResults BlockErase(TagAccess.BlockEraseAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo) {
        return accessFiltered(filter, eraseRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_ERASE);
    }

    RFIDResults BlockPermaLockWait(String tid, TagAccess.BlockPermalockAccessParams params, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData) {
        return accessTag(tid, permalockRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK, tagData);
    }

    RFIDResults BlockPermaLock(TagAccess.BlockPermalockAccessParams params, AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo, TagData tagData) {
        return accessFiltered(filter, permalockRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_BLOCK_PERMALOCK);
    }

    RFIDResults QTWriteWait(String tid, TagAccess.QTWriteParams params, AntennaInfo antennaInfo, TagData tagData) {
        return accessTag(tid, qtWriteRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_QT_WRITE, tagData);
    }

    RFIDResults QTWriteEvent(TagAccess.QTWriteParams params, AccessFilter filter, AntennaInfo antennaInfo) {
        return accessFiltered(filter, qtWriteRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_QT_WRITE);
    }

    RFIDResults QTReadWait(String tid, TagAccess.QTReadParams params, AntennaInfo antennaInfo, TagData tagData) {
        return accessTag(tid, qtReadRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_QT_READ, tagData);
    }

    RFIDResults QTReadEvent(TagAccess.QTReadParams params, AccessFilter filter, AntennaInfo antennaInfo) {
        return accessFiltered(filter, qtReadRequest(params), ACCESS_OPERATION_CODE.ACCESS_OPERATION_QT_READ);
    }

    /**
     * Adds the operation to the access sequence under the next index, which comes back in
     * operationSequence_ngeAdapter_addSequence.
     */
    RFIDResults RFID_AddOperationToAccessSequence(TagAccess.Sequence.Operation operation, int operationIndex) {
        // The index comes from nextOperationIndex: adding two operations, deleting 1 and adding
        // another gives index 3.
        operationSequence_ngeAdapter_addSequence = ++nextOperationIndex;
        operation_ngeAdapter_addSequence = operation;
        accessSequence.put(operationSequence_ngeAdapter_addSequence, operation);
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_DeleteOperationFromAccessSequence(int operationIndex) {
        // Fails when no operation has that index.
        return accessSequence.remove(operationIndex) == null ? RFIDResults.RFID_API_PARAM_ERROR : RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Runs the sequence's operations in index order on each tag that matches the filter, queuing
     * one TagData an operation, and counts the operations that succeeded and failed.
     */
    RFIDResults RFID_PerformSequence(AccessFilter filter, TriggerInfo triggerInfo, AntennaInfo antennaInfo) {
        RFIDResults ready = readyForTags();
        if (ready != RFIDResults.RFID_API_SUCCESS) {
            return ready;
        }
        if (accessSequence.isEmpty()) {
            return RFIDResults.RFID_ACCESS_SEQUENCE_EMPTY;
        }
        stopAccess = false;
        // The counts restart with each run.
        lastAccessResult[0] = lastAccessResult[1] = 0;
        postEvent(RFID_EVENT_TYPE.ACCESS_START_EVENT, null);
        List<String> epcs = matchingTags(filter);
        for (String epc : epcs) {
            for (TagAccess.Sequence.Operation operation : accessSequence.values()) {
                // A stop ends the current tag's operations, and each later tag breaks at its first
                // check, so no further request is sent.
                if (stopAccess) {
                    break;
                }
                TagData tagData = new TagData();
                // requestFor builds a new request for each operation, so each one carries its own
                // EPC.
                RFIDResults result = accessTag(epc, requestFor(operation), operation.m_AccessOperationCode, tagData);
                // Two tags and three operations with one failure end as 5 successes and 1 failure.
                lastAccessResult[result == RFIDResults.RFID_API_SUCCESS ? 0 : 1]++;
                tagQueue.add(tagData);
            }
        }
        postEvent(RFID_EVENT_TYPE.ACCESS_STOP_EVENT, null);
        // Success means at least one tag matched, whatever the operations returned;
        // RFID_GetLastAccessResult gives their counts.
        return epcs.isEmpty() ? RFIDResults.RFID_ACCESS_TAG_NOT_FOUND : RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_StopAccessSequence() {
        stopAccess = true;
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * The operations of the last sequence run that succeeded, and those that failed.
     */
    RFIDResults RFID_GetLastAccessResult(int[] successCount, int[] failureCount) {
        // Each count goes into the first slot of its array.
        successCount[0] = lastAccessResult[0];
        failureCount[0] = lastAccessResult[1];
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Reads the TID of each tag that matches the filter and queues it, with brandIdStatus true
     * where the TID's mask designer is NXP.
     */
    RFIDResults RFID_PerformNXPBrandCheck(AccessFilter filter, AntennaInfo antennaInfo, TriggerInfo triggerInfo, short brandId) {
        RFIDResults ready = readyForTags();
        if (ready != RFIDResults.RFID_API_SUCCESS) {
            return ready;
        }
        List<String> epcs = matchingTags(filter);
        for (String epc : epcs) {
            TagData tagData = new TagData();
            // Two words of the TID bank from offset 0, with access password 0.
            JSONObject tidRead = request("read", "bank", bank(MEMORY_BANK.MEMORY_BANK_TID), "offset", 0, "count", 2, "password", 0);
            if (accessTag(epc, tidRead, ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ, tagData) == RFIDResults.RFID_API_SUCCESS) {
                // Hex digits 2 to 4 of the TID, masked to 11 bits: data "AB12CD00" gives 0x12C. A
                // failed read leaves brandIdStatus unset.
                int maskDesigner = Integer.parseInt(tagData.memoryBankData.substring(2, 5), 16) & 0x7FF;
                tagData.brandIdStatus = maskDesigner == NXP_MASK_DESIGNER;
            }
            // Queued whether or not the read worked.
            tagQueue.add(tagData);
        }
        return epcs.isEmpty() ? RFIDResults.RFID_ACCESS_TAG_NOT_FOUND : RFIDResults.RFID_API_SUCCESS;
    }

    // ---- information and maintenance ----

    String RFID_GetVersionInfo() {
        return VERSION;
    }

    String getFirmwareVersion() {
        // A new query each call; on failure the last known version is returned.
        JSONObject reply = send(request("info"));
        if (resultOf(reply) == RFIDResults.RFID_API_SUCCESS) {
            // Updates both the cached string and the capabilities.
            firmWareVersion = rfidGlobalData.readerCapabilities.firmwareVersion = reply.optString("firmware");
        }
        return firmWareVersion;
    }

    RFIDResults GetReaderCaps(ReaderCapabilities readerCaps) {
        ReaderCapabilities caps = rfidGlobalData.readerCapabilities;
        // Copies the stored values, which PostConnectInitialize filled, into the caller's object.
        readerCaps.setModelName(caps.getModelName());
        readerCaps.serialNumber = caps.serialNumber;
        readerCaps.m_sManufacturingDate = caps.m_sManufacturingDate;
        readerCaps.firmwareVersion = caps.firmwareVersion;
        readerCaps.numAntennaSupported = caps.numAntennaSupported;
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults RFID_GetTemperatureStatus(TemperatureStatus temperatureStatus) {
        JSONObject reply = send(request("temperature"));
        RFIDResults results = resultOf(reply);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            // The temperature is 0 when the reply has no such key, as optInt gives.
            temperatureStatus.temperature = reply.optInt("temperature");
        }
        return results;
    }

    /**
     * Asks the module for its status and posts it as a DEVICE_STATUS_EVENT.
     */
    RFIDResults GetDeviceStatus() {
        JSONObject reply = send(request("status"));
        RFIDResults results = resultOf(reply);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            // The whole reply, as JSON text, is the event's data.
            postEvent(RFID_EVENT_TYPE.DEVICE_STATUS_EVENT, reply.toString());
        }
        return results;
    }

    RFIDResults RFID_GetGPIState(int portNum, boolean[] gpiState, GPI_PORT_STATE[] configuredState) {
        JSONObject reply = send(request("gpi", "port", portNum));
        RFIDResults results = resultOf(reply);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            // optBoolean gives false when the key is missing; gpiState needs at least one slot.
            gpiState[0] = reply.optBoolean("state");
            if (configuredState != null && configuredState.length > 0) {
                // The configured state is derived from the state just read.
                configuredState[0] = gpiState[0] ? GPI_PORT_STATE.GPI_PORT_STATE_HIGH : GPI_PORT_STATE.GPI_PORT_STATE_LOW;
            }
        }
        return results;
    }

    RFIDResults RFID_GetGPOState(int portNum, boolean[] gpoState) {
        JSONObject reply = send(request("gpo", "port", portNum));
        RFIDResults results = resultOf(reply);
        if (results == RFIDResults.RFID_API_SUCCESS) {
            gpoState[0] = reply.optBoolean("state");
        }
        return results;
    }

    RFIDResults RFID_SetGPOState(int portNum, byte state) {
        // Only byte 1 sets the output high; any other value sends false.
        return resultOf(send(request("setGpo", "port", portNum, "state", state == 1)));
    }

    private static RFIDResults readerAction(int action) {
        // A false from the transport is reported as no connection.
        return API3TransportWrapper.performReaderAction(action) ? RFIDResults.RFID_API_SUCCESS : RFIDResults.RFID_COMM_NO_CONNECTION;
    }

    RFIDResults Sleep() {
        return readerAction(READER_SLEEP);
    }

    RFIDResults wakeUp() {
        return readerAction(READER_WAKE);
    }

    RFIDResults StartRadio() {
        return readerAction(READER_ON);
    }

    /**
     * Stops any inventory, then turns the reader off and on again.
     */
    RFIDResults Reset() {
        // Stopped first so no round sends while the reader is off.
        StopSmartInventory();
        RFIDResults results = readerAction(READER_OFF);
        // The reader is turned on again only when turning it off worked.
        return results == RFIDResults.RFID_API_SUCCESS ? readerAction(READER_ON) : results;
    }

    /**
     * With sleep set, the reader is put to sleep when an inventory stops.
     */
    RFIDResults sleepAfterStart(boolean sleep) {
        sleepAfterStart = sleep;
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * With power management on, the reader is put to sleep when an inventory stops.
     */
    RFIDResults isPowerManagementEnabled(boolean enabled) {
        powerManagementEnabled = enabled;
        return RFIDResults.RFID_API_SUCCESS;
    }

    /**
     * Sends the image file at the update's path to the module in chunks, then reads back the
     * firmware version the module reports. GetUpdateStatus follows the progress.
     */
    RFIDResults UpdateSoftware(SoftwareUpdateInfo softwareUpdateInfo) {
        byte[] image;
        try {
            // A path that cannot be read or parsed, or a null path, is reported as a parameter
            // error.
            image = Files.readAllBytes(Paths.get(softwareUpdateInfo.getPath()));
        } catch (IOException | RuntimeException e) {
            logError("firmware image unreadable: " + e.getMessage());
            return RFIDResults.RFID_API_PARAM_ERROR;
        }
        synchronized (updateStatus) {
            updateStatus.percentage = 0;
            updateStatus.updateInfo = "UPDATING";
        }
        // The sent == 0 test makes an empty image still send one request, with data "" and last
        // true; progress becomes 100, sent becomes 1 and the loop ends.
        for (int sent = 0; sent < image.length || sent == 0; ) {
            // A 1200-byte image goes out as 512, 512 and 176 bytes, with progress 42, 85 and 100
            // percent.
            int end = Math.min(image.length, sent + FIRMWARE_CHUNK);
            StringBuilder hex = new StringBuilder();
            for (int i = sent; i < end; i++) {
                // Two uppercase hex digits a byte; Locale.ROOT keeps the digits the same under any
                // default locale.
                hex.append(String.format(Locale.ROOT, "%02X", image[i]));
            }
            // last is true on the chunk that reaches the end of the image.
            RFIDResults results = resultOf(send(request("firmware", "data", hex.toString(), "last", end == image.length)));
            synchronized (updateStatus) {
                if (results != RFIDResults.RFID_API_SUCCESS) {
                    // The percentage stays at the last chunk accepted.
                    updateStatus.updateInfo = "FAILED";
                    return results;
                }
                updateStatus.percentage = image.length == 0 ? 100 : end * 100 / image.length;
            }
            sent = Math.max(end, 1);
        }
        // Refreshes firmWareVersion from the module after the final chunk.
        getFirmwareVersion();
        synchronized (updateStatus) {
            updateStatus.updateInfo = "COMPLETED";
        }
        return RFIDResults.RFID_API_SUCCESS;
    }

    RFIDResults GetUpdateStatus(UpdateStatus status) {
        synchronized (updateStatus) {
            status.percentage = updateStatus.percentage;
            status.updateInfo = updateStatus.updateInfo;
        }
        return RFIDResults.RFID_API_SUCCESS;
    }
}
