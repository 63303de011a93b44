/*
 * Implements the common EMV module by building a request object for each public call and running
 * it on the device with runCommand or runCommandWithTimeout. AID and CA public key maintenance
 * methods wrap the call in a try and report success as a boolean. Fetch and transaction methods
 * return the unpacked response and let exceptions propagate. Both fetchAllAID variants inspect the
 * fetched list and, on devices whose app version matches one of two listed strings, may write a
 * raw AID entry back and refetch before filtering through filterAids. isOldAppVersion caches the
 * device app version in the shared CommonConfig.appVer so later checks can reuse it.
 */
package com.newland.me.module.emv;

import com.newland.me.cmd.auth.AuthRequest;
import com.newland.me.emv.AidRequest;
import com.newland.me.emv.AidRequest.AidTransData;
import com.newland.me.emv.CapkRequest;
import com.newland.me.emv.EmvCipherRequest;
import com.newland.me.emv.EmvTransDataRequest;
import com.newland.me.emv.EmvTransTags;
import com.newland.me.cmd.emv.EnableFlagRequest;
import com.newland.me.emv.SecondIssuanceCipherPacket;
import com.newland.me.emv.SecondIssuancePacket;
import com.newland.me.emv.TagListPacket;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.common.CommonConfig;
import com.newland.mtype.log.Logger;
import com.newland.mtype.log.LoggerFactory;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.EmvBaseData;
import com.newland.mtype.module.common.emv.EmvMediaType;
import com.newland.mtype.module.common.emv.EmvParameters;
import com.newland.mtype.module.common.emv.EmvTagGroup;
import com.newland.mtype.module.common.emv.EmvTagInfo;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.module.common.emv.EmvTransactionListener;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtype.module.common.emv.TerminalParams;
import com.newland.mtype.util.ByteUtils;
import com.newland.mtypex.BaseDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * EMV module that drives AID, CA public key and transaction commands on the device.
 */
public class EmvModuleImpl extends AbstractEmvModule {
    /**
     * Both fetchAllAID variants print and log their caught failures through this logger.
     */
    private static Logger logger = LoggerFactory.getLogger(QpbocModule.class);

    /**
     * Reports whether the device application version contains either of two listed strings;
     * fetchAllAID uses the answer to decide whether the AID list needs a raw entry written back.
     */
    private boolean isOldAppVersion() {
        if (CommonConfig.appVer == "") {
            // When the cached version has not been filled yet, it is read from the AuthRequest
            // device info with a 15-second timeout and stored in the shared CommonConfig.appVer
            // for later calls; a failure here throws out to the caller.
            CommonConfig.appVer = runCommandWithTimeout(new AuthRequest(),
                    15L, TimeUnit.SECONDS).getDeviceInfo().getAppVer();
        }
        // contains rather than equals, so a version string with extra text around either value
        // still counts as old.
        return CommonConfig.appVer.contains("v02.30_01_100821") ||
                CommonConfig.appVer.contains("v02.30_01_030221");
    }

    @Override
    public EmvTransController createTransController(
            EmvTransactionListener listener) {
        // Uses the same owner device as this module; the primary process modes are what
        // distinguish this controller from the one getEmvTransController builds.
        return new EmvTransactionModule(getOwner(), listener, EmvProcessMode.getPrimaryModes());
    }

    /**
     * This boolean pattern repeats below: the request runs with a 15-second timeout, and any
     * exception (timeout, device error or bad reply) is swallowed and becomes false, so callers
     * get no failure detail.
     */
    @Override
    public boolean addAID(EmvParameters aid) {
        try {
            runCommandWithTimeout(AidRequest.createAddAid(aid), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean addAIDWithDataSource(byte[] aidData) {
        try {
            runCommandWithTimeout(AidRequest.createAddAidRaw(aidData), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean clearAllCAPublicKey() {
        try {
            runCommandWithTimeout(CapkRequest.createClearAll(), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean deleteAID(byte[] aid) {
        try {
            runCommandWithTimeout(AidRequest.createDelAid(aid), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike clearAllAID, which sends the same clear-all request with a 15-second timeout, this
     * uses runCommand without an explicit timeout.
     */
    @Override
    public boolean deleteAllAID() {
        try {
            runCommand(AidRequest.createClearAll());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetches every AID and then chooses the result by the response. With no trans data, the list
     * is returned unchanged. Otherwise the hex of the trans data and of the last AID decide among
     * three outcomes: return the list raw, write a raw AID entry back and refetch, or pass the
     * list through filterAids. Example: trans data containing the marker on a newer app version
     * returns filterAids of the first list with no further device calls.
     */
    @Override
    public List<EmvParameters> fetchAllAID() {
        // This first fetch sits outside the try, so its failure propagates to the caller instead
        // of being logged; the catch below relies on aidTransData being set.
        AidTransData aidTransData = runCommandWithTimeout(AidRequest.createFetchAll(), 15L, TimeUnit.SECONDS);
        // The raw TLV entry written back on old app versions; it is kept as hex and converted with
        // ByteUtils.hex2byte only when sent.
        String aidData = "9F0605D999999999DF010100DF170100DF1601009F1B0400000000DF150400000000DF13050010000000DF1105FC40848000DF1205FC60849000DF1403039F379F09020002DF2006999999999999DF1906000000000000DF2106000000005000DF1801019F7B06000000100000";
        try {
            if (aidTransData.getTransData() == null) {
                return aidTransData.getAidList();
            } else if (!ByteUtils.hexString(aidTransData.getTransData()).contains("D99999")) {
                // get(size - 1) on an empty list throws IndexOutOfBoundsException, which the catch
                // turns into returning that empty list.
                if (ByteUtils.hexString(aidTransData.getAidList().get(aidTransData.getAidList().size() - 1).getAid()).contains("0000000000000000000000000000")) {
                    return aidTransData.getAidList();
                } else if (isOldAppVersion()) {
                    // Writes the raw entry and then refetches, so the result reflects the device
                    // after the write; this list is filtered, unlike the unfiltered returns beside
                    // it.
                    runCommandWithTimeout((AidRequest.createAddAidRaw(ByteUtils.hex2byte(aidData))), 15L, TimeUnit.SECONDS);
                    return filterAids(runCommandWithTimeout(AidRequest.createFetchAll(), 15L, TimeUnit.SECONDS).getAidList());
                } else {
                    return aidTransData.getAidList();
                }
            } else {
                // Trans data with the marker: newer versions only filter, while old versions may
                // first rewrite the entry.
                if (!isOldAppVersion()) {
                    return filterAids(aidTransData.getAidList());
                } else {
                    // aid 最后一条
                    boolean aid99X = ByteUtils.hexString(aidTransData.getAidList().get(aidTransData.getAidList().size() - 1).getAid()).contains("D99999");
                    // aid 最后一条为空
                    boolean aidEmpty = ByteUtils.hexString(aidTransData.getAidList().get(aidTransData.getAidList().size() - 1).getAid()).contains("0000000000000000000000000000");
                    // The device is contacted again only when the last AID carries neither the
                    // marker nor the zero run. Both flags are computed before the test, so the
                    // non-short-circuit & behaves the same as &&.
                    if ((!aid99X) & (!aidEmpty)) {
                        // re-add the D999999999 entry, choosing the variant by its current default DDOL
                        AidTransData aidTransData1 = runCommandWithTimeout(AidRequest.createFetchOne(ByteUtils.hex2byte("D999999999")), 15L, TimeUnit.SECONDS);
                        // Takes the single entry from the fetch-one reply; whether the hex of its
                        // default DDOL contains the checked value picks between aidData and
                        // aidData_new.
                        String aid99X_DDOL = ByteUtils.hexString(aidTransData1.getAid().getDefaultDDOL());
                        boolean isExist = aid99X_DDOL.contains("039F3704");
                        if (isExist) {
                            runCommandWithTimeout(AidRequest.createAddAidRaw(ByteUtils.hex2byte(aidData)), 15L, TimeUnit.SECONDS);
                        } else {
                            String aidData_new = "9F0605D999999999DF010100DF170100DF1601009F1B0400000000DF150400000000DF13050010000000DF1105FC40848000DF1205FC60849000DF1404039F37049F09020002DF2006999999999999DF1906000000000000DF2106000000005000DF1801019F7B06000000100000";
                            runCommandWithTimeout(AidRequest.createAddAidRaw(ByteUtils.hex2byte(aidData_new)), 15L, TimeUnit.SECONDS);
                        }
                        // This path makes four round trips in total (fetch all, fetch one, add,
                        // fetch all again), each with its own 15-second timeout.
                        return filterAids(runCommandWithTimeout(AidRequest.createFetchAll(), 15L, TimeUnit.SECONDS).getAidList());
                    } else {
                        return filterAids(aidTransData.getAidList());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure after the first fetch is printed and logged, and the caller still gets
            // the unfiltered first list, so a write that succeeded before a failing refetch is not
            // reflected in it.
            e.printStackTrace();
            logger.error("get all aid fail. " + e.getMessage());
            return aidTransData.getAidList();
        }
    }

    @Override
    public EmvParameters fetchSpecifiedAID(byte[] aid) {
        // No try here, so a timeout or device error propagates to the caller.
        return runCommandWithTimeout(AidRequest.createFetchOne(aid), 15L, TimeUnit.SECONDS).getAid();
    }

    /**
     * Concatenates the ByteUtils.intToBytes encoding of each tag in the set's iteration order,
     * which is unspecified for a HashSet; an empty set yields an empty array.
     */
    public static byte[] encodeTags(Set<Integer> tags) {
        ByteArrayOutputStream tempBuffer = new ByteArrayOutputStream();
        for (Integer tag : tags) {
            byte[] tagData = ByteUtils.intToBytes(tag.intValue(), true);
            try {
                // OutputStream.write(byte[]) declares IOException, so the catch is required; it
                // rethrows as DeviceRTException with code -100.
                tempBuffer.write(tagData);
            } catch (IOException e) {
                throw new DeviceRTException(-100, "init trans context required tag failed!");
            }
        }

        return tempBuffer.toByteArray();
    }

    /**
     * Runs the transaction request built from config and returns whatever unpackResult produces
     * when the device reply is unpacked into transData.
     */
    public EmvTransactionData processTransaction(EmvTlvConfig config,
            EmvTransactionData transData) {
        // 480 * 100L is 48000 seconds, the same wait the second-issuance calls use and far longer
        // than the 15 seconds given to configuration commands.
        return runCommandWithTimeout(new EmvTransDataRequest(config), 480 * 100L, TimeUnit.SECONDS)
                .unpackResult(transData);

    }

    /**
     * The media-typed variants below use runCommand without an explicit timeout, unlike most of
     * their untyped counterparts.
     */
    @Override
    public boolean addAID(EmvParameters aid, EmvMediaType type) {
        try {
            runCommand(AidRequest.createAddAidMedia(aid, type));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean addAIDWithDataSource(byte[] aidData, EmvMediaType type) {
        try {
            runCommand(AidRequest.createAddAidRawMedia(aidData, type));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends the request CapkRequest.createFetchOne builds for rid and returns true unless that
     * call throws; the reply content is not examined.
     */
    @Override
    public boolean clearAllCAPublicKey(byte[] rid) {
        try {
            runCommand(CapkRequest.createFetchOne(rid));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean deleteAID(byte[] aid, EmvMediaType type) {
        try {
            runCommand(AidRequest.createDelAidWithMedia(aid, type));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The clear request is scoped to the given media type; any exception becomes false.
     */
    @Override
    public boolean deleteAllAID(EmvMediaType type) {
        try {
            runCommand(AidRequest.createClearAllMedia(type));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Mirrors fetchAllAID(), with every request built for the given type: the initial fetch and
     * the refetches come from AidRequest.createDelAidMedia(type), and write-backs use
     * createAddAidRawMedia with the same type.
     */
    @Override
    public List<EmvParameters> fetchAllAID(EmvMediaType type) {
        // As in the untyped version, this call is outside the try, so its failure propagates.
        AidTransData aidTransData = runCommandWithTimeout(AidRequest.createDelAidMedia(type), 15L, TimeUnit.SECONDS);
        String aidData = "9F0605D999999999DF010100DF170100DF1601009F1B0400000000DF150400000000DF13050010000000DF1105FC40848000DF1205FC60849000DF1403039F379F09020002DF2006999999999999DF1906000000000000DF2106000000005000DF1801019F7B06000000100000";
        try {
            if (aidTransData.getTransData() == null) {
                return aidTransData.getAidList();
            } else if (!ByteUtils.hexString(aidTransData.getTransData()).contains("D99999")) {
                if (ByteUtils.hexString(aidTransData.getAidList().get(aidTransData.getAidList().size() - 1).getAid()).contains("0000000000000000000000000000")) {
                    return aidTransData.getAidList();
                } else if (isOldAppVersion()) {
                    runCommandWithTimeout((AidRequest.createAddAidRawMedia(ByteUtils.hex2byte(aidData), type)), 15L, TimeUnit.SECONDS);
                    return filterAids(runCommandWithTimeout(AidRequest.createDelAidMedia(type), 15L, TimeUnit.SECONDS).getAidList());
                } else {
                    return aidTransData.getAidList();
                }
            } else {
                if (!isOldAppVersion()) {
                    return filterAids(aidTransData.getAidList());
                } else {
                    // aid 最后一条
                    boolean aid99X = ByteUtils.hexString(aidTransData.getAidList().get(aidTransData.getAidList().size() - 1).getAid()).contains("D99999");
                    // aid 最后一条为空
                    boolean aidEmpty = ByteUtils.hexString(aidTransData.getAidList().get(aidTransData.getAidList().size() - 1).getAid()).contains("0000000000000000000000000000");
                    if ((!aid99X) & (!aidEmpty)) {
                        // re-add the D999999999 entry, choosing the variant by its current default DDOL
                        AidTransData aidTransData1 = runCommandWithTimeout(AidRequest.createFetchOneMedia(ByteUtils.hex2byte("D999999999"), type), 15L, TimeUnit.SECONDS);
                        String aid99X_DDOL = ByteUtils.hexString(aidTransData1.getAid().getDefaultDDOL());
                        boolean isExist = aid99X_DDOL.contains("039F3704");
                        if (isExist) {
                            runCommandWithTimeout(AidRequest.createAddAidRawMedia(ByteUtils.hex2byte(aidData), type), 15L, TimeUnit.SECONDS);
                        } else {
                            String aidData_new = "9F0605D999999999DF010100DF170100DF1601009F1B0400000000DF150400000000DF13050010000000DF1105FC40848000DF1205FC60849000DF1404039F37049F09020002DF2006999999999999DF1906000000000000DF2106000000005000DF1801019F7B06000000100000";
                            runCommandWithTimeout(AidRequest.createAddAidRawMedia(ByteUtils.hex2byte(aidData_new), type), 15L, TimeUnit.SECONDS);
                        }
                        return filterAids(runCommandWithTimeout(AidRequest.createDelAidMedia(type), 15L, TimeUnit.SECONDS).getAidList());
                    } else {
                        return filterAids(aidTransData.getAidList());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("get all aid fail. " + e.getMessage());
            return aidTransData.getAidList();
        }
    }

    @Override
    public EmvParameters fetchSpecifiedAID(byte[] aid, EmvMediaType type) {
        return runCommand(AidRequest.createFetchOneMedia(aid, type)).getAid();
    }

    /**
     * Same flow as processTransaction, except the request also carries keyParameter through
     * EmvCipherRequest.
     */
    public EmvTransactionData processTransactionWithLevel(EmvTlvConfig config,
            EmvTransactionData transData, KeyEncryptParams keyParameter) {
        return runCommandWithTimeout(new EmvCipherRequest(config, keyParameter), 480 * 100L, TimeUnit.SECONDS)
                .unpackResult(transData);
    }

    /**
     * Runs the second-issuance request with a 48000-second timeout and unpacks the reply into
     * transData; failures propagate.
     */
    public EmvTransactionData processSecondIssuance(SecondIssuanceRequest request,
                                                    EmvTransactionData transData) {
        return runCommandWithTimeout(new SecondIssuancePacket(request), 48000L, TimeUnit.SECONDS)
                .unpackResult(transData);
    }

    /**
     * Cipher variant of processSecondIssuance, adding keyParameter to the packet.
     */
    public EmvTransactionData processSecondIssuanceWithLevel(SecondIssuanceRequest request,
                                                             EmvTransactionData transData, KeyEncryptParams keyParameter) {
        return runCommandWithTimeout(new SecondIssuanceCipherPacket(request, keyParameter), 48000L, TimeUnit.SECONDS)
                .unpackResult(transData);
    }

    /**
     * Asks the device for the values of the given tags and passes null to unpackInto instead of an
     * existing transaction data object.
     */
    public EmvTransactionData processTagSet(Set<Integer> tags) {
        // Copying into a new HashSet leaves the caller's set untouched and sets the encoding order
        // to the HashSet's iteration order.
        Set<Integer> newTags = new HashSet<>();
        newTags.addAll(tags);
        return runCommandWithTimeout(new EmvTransTags(encodeTags(newTags)), 480 * 100L, TimeUnit.SECONDS).unpackInto(null);
    }

    // drops the D99999 entries from the list
    private List<EmvParameters> filterAids(List<EmvParameters> aidParamList) {
        List<EmvParameters> aids = new ArrayList<EmvParameters>();
        // Builds a new list in input order; entries whose AID hex contains the marker are not
        // added, and the input list itself is not modified.
        for (EmvParameters aid : aidParamList) {
            if (ByteUtils.hexString(aid.getAid()).contains("D99999")) {
                aids.remove(aid);
            } else {
                aids.add(aid);
            }
        }
        return aids;
    }

    /**
     * There is no catch, so a failed or timed-out EnableFlagRequest throws to the caller.
     */
    public void setEnableFlag(boolean enableFlag) {
        runCommandWithTimeout(new EnableFlagRequest(enableFlag), 15L, TimeUnit.SECONDS);
    }

    /**
     * Hands dev to AbstractEmvModule; this class initialises no state of its own.
     */
    public EmvModuleImpl(BaseDevice dev) {
        super(dev);
    }

    /**
     * Builds the add request from both aid and capk; as with the AID methods, any exception
     * becomes false.
     */
    @Override
    public boolean addCAPublicKey(byte[] aid, CAPublicKey capk) {
        try {
            runCommandWithTimeout(CapkRequest.createAddCapkWith(aid, capk), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * capk is sent as prepared raw bytes, without building a CAPublicKey.
     */
    @Override
    public boolean addCAPublicKeyWithDataSource(byte[] capk) {
        try {
            runCommandWithTimeout(CapkRequest.createAddCapk(capk), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike processTagSet, this adds every tag EmvBaseData reports as related to EmvTagGroup to
     * the caller's tags, and unpacks the reply with unpack2. Tags present in both sets collapse
     * into one in the HashSet.
     */
    public EmvTagGroup fetchSupportedTags(Set<Integer> tags) {
        Set<Integer> newTags = new HashSet<>();
        newTags.addAll(tags);
        newTags.addAll(EmvBaseData.getRelativeTags(EmvTagGroup.class));
        return runCommandWithTimeout(new EmvTransTags(encodeTags(newTags)), 480 * 100L, TimeUnit.SECONDS).unpack2();
    }


    /**
     * Same clear-all request as deleteAllAID, but with a 15-second timeout.
     */
    @Override
    public boolean clearAllAID() {
        try {
            runCommandWithTimeout(AidRequest.createClearAll(), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same request as the rid overload of clearAllCAPublicKey, but with a 15-second timeout; only
     * success or failure of the call is reported.
     */
    @Override
    public boolean clearCAPublicKeyByRid(byte[] rid) {
        try {
            runCommandWithTimeout(CapkRequest.createFetchOne(rid), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * rid together with index selects the key for the delete request.
     */
    @Override
    public boolean deleteCAPublicKey(byte[] rid, int index) {
        try {
            runCommandWithTimeout(CapkRequest.createDelCapk(rid, index), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * No try, so a failed fetch throws rather than returning an empty list.
     */
    @Override
    public List<CAPublicKey> fetchAllCAPublicKey() {
        return runCommandWithTimeout(CapkRequest.createFetchAll(), 15L, TimeUnit.SECONDS).getCapkList();
    }

    @Override
    public CAPublicKey fetchSpecifiedCAPublicKey(byte[] rid, int index) {
        return runCommandWithTimeout(CapkRequest.createFetchOneIndex(rid, index), 15L, TimeUnit.SECONDS).getCapk();
    }

    @Override
    public EmvTransController getEmvTransController(
            EmvTransactionListener listener) {
        // Built the same way as in createTransController, but with the secondary process modes.
        return new EmvTransactionModule(getOwner(), listener, EmvProcessMode.getSecondaryModes());
    }

    /**
     * This module reports no extended module type.
     */
    @Override
    public String getExModuleType() {
        return null;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_EMV;
    }

    @Override
    public EmvTagInfo getSystemSupportTagRef(int tag) {
        // Answered from emvPackager's support-tag mapping without sending any device command.
        return emvPackager.getSupportTagMapping().get(tag);
    }

    @Override
    public boolean isStandardModule() {
        return true;
    }

    /**
     * Sends params as a TagListPacket with a 15-second timeout; any exception becomes false.
     */
    @Override
    public boolean setTrmnlParams(TerminalParams params) {
        try {
            runCommandWithTimeout(new TagListPacket(params), 15L, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
