/*
 * Drives one card read over a Bluetooth reader session. run opens the session, may push a security
 * setting and the AID and CAPK tables, then keeps asking for a card until a chip or swipe read
 * completes or the PIN key resolver has no selection left. Every exchange uses the shared device:
 * sendCommand, then an expectCommandStatus call, then a read of lastResponse, so a send must come
 * before each read of lastResponse. Results and errors go to the owning task through deliverResult
 * with a numeric code. Failures in readCard and processChipCard travel up as CheckCardException
 * and become a result in run. tableVersion is shared state: sendTables may replace it, and
 * sendCardRequest sends whatever value it holds.
 */
package com.mercadopago.point.sdk.pax.protocol.runnables;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face.Y4;
import com.quanerex.android.commons.logging.Log;
import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.pos.BluetoothReader;
import com.mercadopago.point.pos.PoiType;
import com.mercadopago.point.pos.data.EncryptionKey;
import com.mercadopago.point.pos.reader.KeyExchange;
import com.mercadopago.point.pos.reader.KeyMap;
import com.mercadopago.point.pos.reader.PinKeyResolver;
import com.mercadopago.point.pos.reader.ProcessorPinKey;
import com.mercadopago.point.pos.reader.ReadingMethod;
import com.mercadopago.point.pos.tlv.TlvCodec;
import com.mercadopago.point.pos.utils.HexUtils;
import com.mercadopago.point.pos.utils.PinValidation;
import com.mercadopago.point.sdk.pax.PaxBluetoothReader;
import com.mercadopago.point.sdk.pax.ReaderKeyInitializer;
import com.mercadopago.point.sdk.pax.TablesConfigLoader;
import com.mercadopago.point.sdk.pax.exceptions.CheckCardException;
import com.mercadopago.point.sdk.pax.exceptions.UserAbortedException;
import com.mercadopago.point.sdk.pax.protocol.commands.CancelCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.EmptyCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.GetCardCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.GetOnlineCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.OpenCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.PackagedCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.PsmCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.RawCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.EmptyTableCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.LengthPrefixedCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.TableValueCommand;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.CapkRecord;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.PaxTableRecord;
import com.mercadopago.point.sdk.pax.protocol.commands.tables.records.TableRecord;
import com.mercadopago.point.sdk.pax.protocol.responses.ComplexResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.EBXResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.GCRResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.GINResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.GOCResponse;
import com.mercadopago.point.sdk.pax.protocol.responses.OL2Response;
import com.mercadopago.point.sdk.pax.protocol.tasks.ReaderTask;
import com.mercadopago.point.sdk.pax.protocol.vo.CreditCardData;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolError;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolFrame;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload;
import com.mercadopago.point.sdk.pax.tables.AidEntry;
import com.mercadopago.point.sdk.pax.tables.Capk;
import com.mercadopago.point.sdk.pax.tables.TableCatalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CardReadTask extends ProtocolRunnable implements Runnable {
    /**
     * Supplies the PIN key for each chip attempt. run also loops only while it reports a pending
     * selection.
     */
    public final PinKeyResolver aidReader;
    public final String acquirerId;
    public final Double amount;
    public final boolean checkTablesOnRead;
    public final Context context;
    public final boolean fallback;
    public ReaderKeyInitializer keyManager;
    public final BluetoothReader reader;
    public final List recommendedAids;
    public final String readerSessionId;
    public final String psmValue;
    /**
     * Not final because sendTables overwrites it with the name of the table set it has just
     * uploaded.
     */
    public String tableVersion;

    /**
     * Builds the task from the values in mapResults. IS_FALLBACK and CHECK_TABLES_IN_READ_CARD are
     * unboxed, so both must be present or construction fails with a NullPointerException.
     */
    public CardReadTask(ReaderTask task, Context context, BluetoothReader reader, Map<String, Object> mapResults) {
        this.reader = reader;
        this.task = task;
        this.cancelled = false;
        this.context = context;
        this.device = task.protocol.session;
        this.amount = (Double) mapResults.get("AMOUNT");
        TablesConfigLoader tablesLoader = TablesConfigLoader.getInstance();
        PoiType poiType = reader.getConfig().getPoiType();
        // The tables are loaded once and kept cached in the loader
        if (tablesLoader.cachedTables == null) {
            tablesLoader.cachedTables = tablesLoader.getTables(context, poiType);
        }
        this.tableVersion = tablesLoader.cachedTables.tableName;
        this.acquirerId = (String) mapResults.get("ADQUIRER_ID");
        EncryptionKey encryptionKey = (EncryptionKey) mapResults.get("MASTER_KEY");
        String acquirerUrlBase = (String) mapResults.get("PV_ADQUIRER_URL_BASE");
        String deviceId = (String) mapResults.get("PV_DEVICE_ID");
        // These two values are looked up by Integer keys rather than by the String keys used for
        // the rest.
        this.psmValue = (String) mapResults.get(32);
        this.readerSessionId = (String) mapResults.get(36);
        this.fallback = ((Boolean) mapResults.get("IS_FALLBACK")).booleanValue();
        String paxKeyIndex = (String) mapResults.get("PAX_KEY_INDEX");
        this.recommendedAids = (List) mapResults.get("PV_RECOMMENDED_INDEX_AID");
        ArrayList knownDevices = (ArrayList) mapResults.get("ROUTER_DEVICE_INFO_LIST");
        this.checkTablesOnRead = ((Boolean) mapResults.get("CHECK_TABLES_IN_READ_CARD")).booleanValue();
        KeyMap keyMap = reader.getConfig().getKeyMap();
        // The resolver is built from the device info list and the reader's key map, and is later
        // read by run and processChipCard.
        this.aidReader = new PinKeyResolver(knownDevices, keyMap);
        // Without MASTER_KEY, keyManager stays null and run skips loading keys before each read.
        if (encryptionKey != null) {
            this.keyManager = new ReaderKeyInitializer(this.device, encryptionKey, keyMap);
        }
    }

    /**
     * Asks the reader whether it holds tableVersion. Status 000 ends the method. Status 020 starts
     * a full upload: the AID records come first, then the CAPK records, each confirmed by TLR, and
     * the upload is closed by TLE.
     */
    public final void sendTables() {
        PosReadersLog.INSTANCE.logEntry();
        ((PaxBluetoothReader) this.device).sendCommand(new TableValueCommand(this.tableVersion));
        ((PaxBluetoothReader) this.device).expectCommandStatusOneOf("TLI", new String[]{"000", "020"});
        // The cast assumes the reply stored by expectCommandStatusOneOf is a ComplexResponse.
        if (!"020".equals(((ComplexResponse) ((PaxBluetoothReader) this.device).lastResponse).getCmdStatus())) {
            return;
        }
        this.task.deliverResult(new ProtocolPayload(0), 19);
        // Reloads the catalog through the loader instead of using cachedTables, and later takes
        // its table name as the new version.
        TableCatalog tables = TablesConfigLoader.getInstance().getTables(this.context, this.reader.getConfig().getPoiType());
        ArrayList<TableRecord> recordList = new ArrayList<>();
        String poiType = this.reader.getConfig().getPoiType().getValue();
        for (AidEntry aid : (ArrayList<AidEntry>) tables.entries) {
            PaxTableRecord record = new PaxTableRecord(this.acquirerId, aid, poiType);
            // Every AID record passes through Y4.a before it is queued.
            Y4.a(record);
            recordList.add(record);
        }
        ArrayList<TableRecord> capkList = new ArrayList<>();
        for (Capk capk : (ArrayList<Capk>) tables.secondaryEntries) {
            capkList.add(new CapkRecord(this.acquirerId, capk));
        }
        this.tableVersion = tables.tableName;
        // The total covers both lists, so the progress figures run across the whole upload. With 3
        // AIDs and 2 CAPKs, the values sent are 20, 40, 60, 80 and 100.
        int totalTables = recordList.size() + capkList.size();
        int currentTable = 0;
        ((PaxBluetoothReader) this.device).sendCommand(new OpenCommand());
        ((PaxBluetoothReader) this.device).expectCommandStatus("OPN");
        PosReadersLog.INSTANCE.logEntry();
        ((PaxBluetoothReader) this.device).sendCommand(new TableValueCommand(this.tableVersion));
        ((PaxBluetoothReader) this.device).expectCommandStatusOneOf("TLI", new String[]{"000", "020"});
        Iterator it = recordList.iterator();
        while (it.hasNext()) {
            TableRecord tableRecord = (TableRecord) it.next();
            ((PaxBluetoothReader) this.device).sendCommand(new LengthPrefixedCommand(tableRecord));
            ((PaxBluetoothReader) this.device).expectCommandStatus("TLR");
            currentTable++;
            // Integer division rounds down. With 3 records in total, the first step reports 33.
            // The division is reached only inside a loop, so it never runs when both lists are
            // empty.
            int progress = (currentTable * 100) / totalTables;
            this.task.deliverResult(new ProtocolPayload(progress), 19);
        }
        Iterator it2 = capkList.iterator();
        while (it2.hasNext()) {
            TableRecord tableRecord2 = (TableRecord) it2.next();
            ((PaxBluetoothReader) this.device).sendCommand(new LengthPrefixedCommand(tableRecord2));
            ((PaxBluetoothReader) this.device).expectCommandStatus("TLR");
            currentTable++;
            int progress2 = (currentTable * 100) / totalTables;
            // CAPK progress goes out with code 18 and AID progress with code 19.
            this.task.deliverResult(new ProtocolPayload(progress2), 18);
        }
        ((PaxBluetoothReader) this.device).sendCommand(new EmptyTableCommand());
        ((PaxBluetoothReader) this.device).expectCommandStatus("TLE");
        PosReadersLog.INSTANCE.logEntry();
        // A final zero-progress payload on code 18 follows the TLE confirmation.
        this.task.deliverResult(new ProtocolPayload(0), 18);
    }

    /**
     * Sends a fixed GIN request and returns the reply. Both the chip and the swipe paths use its
     * completeInformation as maskedPan and its device version in the poi string.
     */
    public final GINResponse fetchGinInfo() {
        ((PaxBluetoothReader) this.device).sendCommand(new RawCommand("GIN", "GIN00200"));
        ((PaxBluetoothReader) this.device).expectCommandStatus("GIN");
        return (GINResponse) ((PaxBluetoothReader) this.device).lastResponse;
    }

    /**
     * Reports code 49 with an empty error. run calls it when readCard returns null.
     */
    public final void notifyNoCard() {
        this.task.deliverResult(new ProtocolPayload(new ProtocolError(49, "", "")), 49);
    }

    /**
     * True for three POI types. readCard uses it to pick different error codes for some statuses.
     */
    public final boolean isPaxD1xx() {
        return this.reader.getConfig().getPoiType() == PoiType.PAX_D150 || this.reader.getConfig().getPoiType() == PoiType.PAX_D175 || this.reader.getConfig().getPoiType() == PoiType.PAX_D175SBT;
    }

    /**
     * Sends an empty command, requires an OL2 reply with status 000, and passes that reply on with
     * code 47.
     */
    public final void notifyDeviceLocked() {
        ((PaxBluetoothReader) this.device).sendCommand(new EmptyCommand());
        ((PaxBluetoothReader) this.device).expectCommandStatusOneOf("OL2", new String[]{"000"});
        OL2Response responseOL2 = (OL2Response) ((PaxBluetoothReader) this.device).lastResponse;
        this.task.deliverResult(new ProtocolPayload(responseOL2), 47);
    }

    /**
     * Runs the online step for a chip or contactless read. It returns true after delivering card
     * data with code 3. It returns false when no PIN key is left or the reader answers GOC with
     * status 042, and run then tries again.
     */
    public final boolean processChipCard(GCRResponse responseGCR, PinKeyResolver pinReader) throws CheckCardException {
        TableCatalog tables = TablesConfigLoader.getInstance().getTables(this.context, this.reader.getConfig().getPoiType());
        responseGCR.getIdx();
        PosReadersLog.INSTANCE.logEntry();
        String idx = responseGCR.getIdx();
        AidEntry activeEntry = null;
        // Takes the first AID entry whose indexPrefix begins with the idx reported in the GCR
        // reply. Later entries with the same prefix are never chosen.
        ArrayList entries = tables.entries;
        if (entries != null) {
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AidEntry next = (AidEntry) it.next();
                if (next.indexPrefix.startsWith(idx)) {
                    activeEntry = next;
                    break;
                }
            }
        }
        AidEntry activeEntry2 = activeEntry;
        // Card type 06 is treated as contactless. Any other type counts as contact chip, and the
        // method chosen here also decides the default 9F33 value below.
        ReadingMethod method = "06".equals(responseGCR.getCardType()) ? ReadingMethod.NFC_CHIP : ReadingMethod.CHIP;
        ProcessorPinKey key = pinReader.nextPinKey(activeEntry2, method);
        // When the resolver has no key left, no command is sent and run decides from
        // hasPendingSelection whether to read again.
        if (key == null) {
            return false;
        }
        String ksn = null;
        // For DUKPT key exchange, track 2 is first sent in a PackagedCommand. The returned track 2
        // replaces the one in the GCR reply, and the returned KSN is kept for the card data.
        if (this.reader.getConfig().getKeyExchange() == KeyExchange.DUKPT) {
            PosReadersLog.INSTANCE.logEntry();
            responseGCR.getTrack2();
            PosReadersLog.INSTANCE.logEntry();
            ((PaxBluetoothReader) this.device).sendCommand(new PackagedCommand(responseGCR.getTrack2()));
            ((PaxBluetoothReader) this.device).expectCommandStatus(PackagedCommand.COMMAND_ID);
            EBXResponse responseEBX = (EBXResponse) ((PaxBluetoothReader) this.device).lastResponse;
            responseGCR.setTrack2(responseEBX.getTrack2());
            ksn = responseEBX.getKsn();
        }
        int keyIndex = key.getIndex();
        GetOnlineCommand command = new GetOnlineCommand(this.amount);
        command.cashbackAmount = "0";
        command.blacklistResult = "0";
        command.onlineEnabled = "1";
        command.pinEncryptionType = "3";
        command.riskManagementEnabled = "1";
        command.workingKey = "00000000000000000000000000000000";
        // The index of the resolved key tells the reader which PIN key to use.
        command.pinKeyIndex = String.valueOf(keyIndex);
        command.label = activeEntry2.label;
        command.track2Data = activeEntry2.track2Data;
        command.emvData = activeEntry2.emvData;
        command.pinBlock = activeEntry2.pinBlock;
        // These tags are asked for in the first list and the tags in overflowItems in a second
        // list. Tag 57 is added only for AIDs containing A000000025, which the track 2 handling
        // below depends on.
        command.primaryItems = new ArrayList<>(Arrays.asList("4F", "50", "82", "84", "8E", "95", "9A", "9B", "9C", "91", "5F20", "5F24", "5F25", "5F2A", "5F30", "5F34", "9F01", "9F02", "9F03", "9F06", "9F07", "9F09", "9F0D", "9F0E"));
        if (activeEntry2.aid != null && activeEntry2.aid.contains("A000000025")) {
            command.primaryItems.add("57");
        }
        command.overflowItems = new ArrayList<>(Arrays.asList("9F0F", "9F10", "9F12", "9F16", "9F1A", "9F1C", "9F1E", "9F1F", "9F26", "9F27", "9F33", "9F34", "9F6C", "9F35", "9F36", "9F37", "9F39", "9F41", "9F45", "9F4E", "9F6E"));
        ((PaxBluetoothReader) this.device).sendCommand(command);
        ((PaxBluetoothReader) this.device).expectCommandStatusOneOf("GOC", new String[]{"000", "042"});
        GOCResponse responseGOC = (GOCResponse) ((PaxBluetoothReader) this.device).lastResponse;
        if (responseGOC != null && "000".equals(responseGOC.getCmdStatus())) {
            GINResponse ginResponse = fetchGinInfo();
            CreditCardData data = new CreditCardData();
            data.maskedPan = ginResponse == null ? "" : ginResponse.getCompleteInformation();
            data.gcrResponse = responseGCR;
            data.gocResponse = responseGOC;
            data.applicationId = activeEntry2.aid;
            data.pinKeyIndex = (long) key.getIndex();
            data.processor = key.getProcessor();
            data.cardHolder = responseGCR.getCardHolder();
            data.pinBlock = responseGOC.getPinBlock();
            data.pinKsn = responseGOC.getPinKSN();
            data.ksn = ksn;
            data.poi = "PAX-" + ginResponse.getDeviceVersion().value.trim();
            data.readingMethod = method;
            // amount is filled from the GOC decision field, not from this.amount.
            data.amount = Integer.valueOf(responseGOC.getDecision());
            String emvData = responseGOC.getEmvData();
            // Append the terminal capabilities tag when the reader did not return it
            if (TlvCodec.getInstance().getTag(responseGOC.getEmvData(), "9F33") == null) {
                StringBuilder append = new StringBuilder().append(emvData).append("9F3303");
                String value = method.getValue();
                if (ReadingMethod.NFC_CHIP.getValue().equals(value)) {
                    emvData = activeEntry2.nfcTagValue != null ? activeEntry2.nfcTagValue : "A068C8";
                } else {
                    emvData = activeEntry2.chipTagValue != null ? activeEntry2.chipTagValue : "A0F8C8";
                }
                responseGOC.setEmvData(append.append(emvData).toString());
            }
            byte[] cardSequenceNumber = TlvCodec.getInstance().getTag(responseGOC.getEmvData(), "5F34");
            if (cardSequenceNumber != null) {
                data.cardSequenceNumber = HexUtils.toHexString(cardSequenceNumber);
            }
            // CVM results (9F34) and the 9F6C value, both as hex, are passed together to
            // PinValidation to set pinValidation.
            byte[] cvmResults = TlvCodec.getInstance().getTag(responseGOC.getEmvData(), "9F34");
            String cvmResultsString = HexUtils.toHexString(cvmResults);
            byte[] terminalVerificationResults = TlvCodec.getInstance().getTag(responseGOC.getEmvData(), "9F6C");
            String encryptedPinValidationResult = HexUtils.toHexString(terminalVerificationResults);
            data.pinValidation = PinValidation.resolvePinStatus(cvmResultsString, encryptedPinValidationResult);
            // For AIDs containing A000000025, track 2 is rebuilt from tag 57 when it is present,
            // and tag 57 is then removed from the ICC data. Otherwise tag 9F6C is removed instead.
            if (activeEntry2.aid != null && activeEntry2.aid.contains("A000000025")) {
                byte[] track2Tag = TlvCodec.getInstance().getTag(responseGOC.getEmvData(), "57");
                if (track2Tag != null) {
                    String track2HexString = HexUtils.toHexString(track2Tag);
                    // Strip the trailing padding characters
                    while (track2HexString.endsWith("F")) {
                        int length = track2HexString.length();
                        track2HexString = length < 2 ? "" : (track2HexString.charAt(length - 1) == '\n' && track2HexString.charAt(length + (-2)) == '\r') ? track2HexString.substring(0, length - 2) : track2HexString.substring(0, length - 1);
                    }
                    // Keeps the text after the first D and puts the trimmed PAN and an equals sign
                    // in front of it. With the example above, the result is PAN=2512101.
                    data.track2 = responseGCR.getPan().trim() + "=" + org.apache.commons.lang3.StringUtils.substring(track2HexString, track2HexString.indexOf("D") + 1);
                    data.iccRelatedData = HexUtils.toHexString(TlvCodec.getInstance().removeTag(responseGOC.getEmvData(), "57"));
                } else {
                    data.track2 = responseGCR.getTrack2Reformatted();
                    data.iccRelatedData = HexUtils.toHexString(TlvCodec.getInstance().removeTag(responseGOC.getEmvData(), "9F6C"));
                }
            } else {
                data.track2 = responseGCR.getTrack2();
                data.iccRelatedData = HexUtils.toHexString(TlvCodec.getInstance().removeTag(responseGOC.getEmvData(), "9F6C"));
            }
            ProtocolPayload payload = new ProtocolPayload(data);
            this.task.deliverResult(payload, 3);
            return true;
        }
        // From here on the GOC status was not 000. A null reply fails the read with error 6, while
        // status 042 returns false so the loop can try again.
        key.getIndex();
        if (responseGOC == null) {
            throw new CheckCardException(errorResult(6, null));
        }
        return false;
    }

    /**
     * Builds card data from a swipe read and delivers it twice: first as a frame of
     * data.toString() with code 15, then as the data itself with code 4.
     */
    public final void processSwipeCard(GCRResponse responseGCR) {
        GINResponse ginResponse = fetchGinInfo();
        CreditCardData data = new CreditCardData();
        data.applicationId = responseGCR.getApplicationLabel();
        data.maskedPan = ginResponse == null ? "" : ginResponse.getCompleteInformation();
        data.track1 = responseGCR.getTrack1();
        data.track2 = responseGCR.getTrack2();
        data.cardHolder = responseGCR.getCardHolder();
        data.gcrResponse = responseGCR;
        // The fallback flag is carried over only when the service code begins with 2 or 6. Any
        // other first digit sets it to false.
        if ("26".contains(responseGCR.getServiceCode().substring(0, 1))) {
            data.fallback = this.fallback;
        } else {
            data.fallback = false;
        }
        data.poi = "PAX-" + ginResponse.getDeviceVersion().value.trim();
        this.task.deliverResult(new ProtocolPayload(new ProtocolFrame(data.toString())), 15);
        ProtocolPayload payload = new ProtocolPayload(data);
        this.task.deliverResult(payload, 4);
    }

    /**
     * Sends psmValue in a PSM command and reports the outcome as true or false with code 33.
     * Nothing is sent when psmValue is null, and the PAX_D150 POI type is skipped entirely.
     */
    public final void sendSecurityConfig() {
        PoiType poiType = this.reader.getConfig().getPoiType();
        String psmValue = this.psmValue;
        if (psmValue == null) {
            return;
        }
        if (poiType != PoiType.PAX_D150) {
            try {
                ((PaxBluetoothReader) this.device).sendCommand(new PsmCommand(psmValue));
                ((PaxBluetoothReader) this.device).expectCommandStatus("PSM");
                this.task.deliverResult(new ProtocolPayload(true), 33);
            } catch (IllegalArgumentException e) {
                this.task.deliverResult(new ProtocolPayload(false), 33);
            }
        }
    }

    /**
     * Requests a card and returns the GCR reply only for status 000 or 097. Other replies either
     * throw CheckCardException with an error code or return null.
     */
    public final GCRResponse readCard() throws CheckCardException {
        PosReadersLog.INSTANCE.logEntry();
        // Every status the GCR reply may carry without failing the status check. The branches
        // below decide how each one is treated.
        String[] statuses = {"000", "020", "070", "076", "071", "069", "060", "061", "067", "012", "097"};
        // A null payload on code 5 is sent before the request goes to the reader.
        this.task.deliverResult(null, 5);
        GCRResponse responseGCR = sendCardRequest(this.readerSessionId, this.fallback, statuses);
        if (responseGCR == null) {
            ProtocolPayload payload = errorResult(6, null);
            throw new CheckCardException(payload);
        }
        if (!"000".equals(responseGCR.getCmdStatus()) && !"097".equals(responseGCR.getCmdStatus())) {
            responseGCR.toString();
            PosReadersLog.INSTANCE.logEntry();
            responseGCR.getCmdStatus();
            PosReadersLog.INSTANCE.logEntry();
            // A reply status of 2 fails the read with error 30, whatever the command status.
            if ("2".equals(responseGCR.getStatus())) {
                ProtocolPayload payload2 = errorResult(30, responseGCR);
                throw new CheckCardException(payload2);
            }
            // For 070, the card request is repeated without a session id and without fallback. If
            // the repeat returns 000, the reader is cancelled and error 37 is raised. Any other
            // status in the new reply goes on to the checks below.
            if ("070".equals(responseGCR.getCmdStatus())) {
                responseGCR = sendCardRequest(null, false, statuses);
                if (responseGCR.getCmdStatus().equals("000")) {
                    ((PaxBluetoothReader) this.device).sendCommand(new CancelCommand());
                    ProtocolPayload payload3 = errorResult(37, responseGCR);
                    throw new CheckCardException(payload3);
                }
            }
            // Status 012 becomes error 44 on the types matched by isPaxD1xx, and error 6 on all
            // others.
            if ("012".equals(responseGCR.getCmdStatus())) {
                if (isPaxD1xx()) {
                    ProtocolPayload payload4 = errorResult(44, responseGCR);
                    throw new CheckCardException(payload4);
                }
                ProtocolPayload payload5 = errorResult(6, responseGCR);
                throw new CheckCardException(payload5);
            }
            // The accepted statuses other than 000 and 067 (for example 020 or 076), or a reply
            // status of 1, become error 6 on the isPaxD1xx types and error 27 elsewhere.
            LinkedList<String> acceptedCmdStatus = new LinkedList<>(Arrays.asList(statuses));
            acceptedCmdStatus.remove("000");
            acceptedCmdStatus.remove("067");
            if (acceptedCmdStatus.contains(responseGCR.getCmdStatus()) || "1".equals(responseGCR.getStatus())) {
                if (isPaxD1xx()) {
                    ProtocolPayload payload6 = errorResult(6, responseGCR);
                    throw new CheckCardException(payload6);
                }
                ProtocolPayload payload7 = errorResult(27, responseGCR);
                throw new CheckCardException(payload7);
            }
            // Only 067 reaches this check, because the earlier lists exclude it. It becomes error
            // 29.
            if ("067".equals(responseGCR.getCmdStatus())) {
                ProtocolPayload payload8 = errorResult(29, responseGCR);
                throw new CheckCardException(payload8);
            }
            // A null return makes run report that no card was read.
            return null;
        }
        return responseGCR;
    }

    /**
     * Builds and sends a GCR request that carries the current tableVersion and amount. Contactless
     * is offered only when the reader supports NFC_CHIP and this is not a fallback read.
     */
    public final GCRResponse sendCardRequest(String readerSessionId, boolean isFallback, String[] statuses) {
        boolean contactlessEnabled = this.reader.getConfig().getReadingMethods().contains(ReadingMethod.NFC_CHIP) && !isFallback;
        GetCardCommand cardCommand = new GetCardCommand(this.tableVersion, this.acquirerId, readerSessionId, contactlessEnabled);
        cardCommand.amount = this.amount;
        PosReadersLog posReadersLog = PosReadersLog.INSTANCE;
        cardCommand.toString();
        posReadersLog.logEntry();
        ((PaxBluetoothReader) this.device).sendCommand(cardCommand);
        ((PaxBluetoothReader) this.device).expectCommandStatusOneOf("GCR", statuses);
        return (GCRResponse) ((PaxBluetoothReader) this.device).lastResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PinKeyResolver pinReader = this.aidReader;
        boolean readerFinished = false;
        this.finished = false;
        try {
            try {
                ((PaxBluetoothReader) this.device).sendCommand(new OpenCommand());
                ((PaxBluetoothReader) this.device).expectCommandStatus("OPN");
                sendSecurityConfig();
                if (this.checkTablesOnRead) {
                    sendTables();
                }
                // Each pass loads keys when a key manager exists and then reads a card. A locked
                // device, a swipe, or a missing card ends the loop. A chip read ends it only when
                // processChipCard returns true.
                while (pinReader.hasPendingSelection() && !readerFinished) {
                    if (this.keyManager != null) {
                        this.keyManager.loadKeys();
                    }
                    GCRResponse readResponse = readCard();
                    if (readResponse == null) {
                        notifyNoCard();
                        return;
                    }
                    if (readResponse.isDeviceLocked()) {
                        notifyDeviceLocked();
                        return;
                    } else if (readResponse.isChipTransaction()) {
                        readerFinished = processChipCard(readResponse, pinReader);
                    } else if (readResponse.isSwipeTransaction()) {
                        processSwipeCard(readResponse);
                        readerFinished = true;
                    }
                }
                // When the resolver runs out of selections before any read completes, a bare
                // Exception is delivered with code 25.
                if (!readerFinished) {
                    PosReadersLog.INSTANCE.logEntry();
                    Exception exception = new Exception();
                    ProtocolPayload payload = new ProtocolPayload(exception);
                    this.task.deliverResult(payload, 25);
                }
            } catch (CheckCardException e) {
                PosReadersLog.INSTANCE.getClass();
                Log.debugSecondary("POS_READERS_LOG");
                this.task.deliverResult(e.getPayloadHolder(), -1);
            } catch (ClassCastException e2) {
                ClassCastException e3 = e2;
                PosReadersLog.INSTANCE.logDebug();
                ProtocolPayload payload2 = new ProtocolPayload(e3);
                this.task.deliverResult(payload2, 25);
            } catch (IllegalStateException e4) {
                PosReadersLog.INSTANCE.getClass();
                Log.debugSecondary("POS_READERS_LOG");
            } catch (UserAbortedException ex) {
                PosReadersLog.INSTANCE.getClass();
                Log.warning("POS_READERS_LOG");
            } catch (Exception ex2) {
                PosReadersLog.INSTANCE.logDebug();
            }
        } finally {
            this.finished = true;
        }
    }

    /**
     * Wraps an error type in a payload whose response code is the GCR command status, or an empty
     * string when no response is given.
     */
    public static ProtocolPayload errorResult(int errorType, GCRResponse response) {
        String responseCode = response != null ? response.getCmdStatus() : "";
        ProtocolPayload payload = new ProtocolPayload(new ProtocolError(errorType, "ERROR", responseCode));
        return payload;
    }
}
