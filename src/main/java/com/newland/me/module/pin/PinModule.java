/*
 * Bridges the PIN manager interface to the device's key and PIN commands: PIN entry with or
 * without the device keyboard, loading of main, working, DUKPT, AES, public and private keys, MAC
 * calculation, encryption, and key check-value queries. Every method builds one request, passes it
 * to the inherited execute (some with an explicit timeout), and casts the reply to that request's
 * nested response type. Two fields carry state between calls: pendingRequest holds the last
 * standard PIN entry so cancelPinInput can cancel it, and keyInfos is rebuilt by getKeyInfo and
 * filled by parseKeyInfo. The main and working key loads accept only answer code "00" and throw
 * DeviceRTException -103 otherwise.
 */
package com.newland.me.module.pin;

import com.newland.me.keyload.AesKeyLoadRequest;
import com.newland.me.command.keyload.CalcMacRequest;
import com.newland.me.command.keyload.DecryptRequest;
import com.newland.me.keyload.DukptKeyLoadRequest;
import com.newland.me.keyload.EmvPinData;
import com.newland.me.command.keyload.EncryptRequest;
import com.newland.me.command.keyload.KsnLoadRequest;
import com.newland.me.keyload.LoadPKRequest;
import com.newland.me.keyload.LoadPriKRequest;
import com.newland.me.keyload.LoadPublicKeyRequest;
import com.newland.me.command.keyload.MainKeyLoadRequest;
import com.newland.me.command.keyload.MainKeyVerifyRequest;
import com.newland.me.keyload.PassageKeyData;
import com.newland.me.keyload.PinBlockRequest;
import com.newland.me.keyload.PinEntryRequest;
import com.newland.me.command.keyload.StandardPinInputRequest;
import com.newland.me.command.keyload.WorkingKeyLoadRequest;
import com.newland.me.command.keyload.WorkingKeyVerifyRequest;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEvent;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.EncryptType;
import com.newland.mtype.module.common.pin.KSNKeyType;
import com.newland.mtype.module.common.pin.KeyCheckValues;
import com.newland.mtype.module.common.pin.KeyInfo;
import com.newland.mtype.module.common.pin.KekUsingType;
import com.newland.mtype.module.common.pin.KeyType;
import com.newland.mtype.module.common.pin.KsnLoadResult;
import com.newland.mtype.module.common.pin.LoadDukptResultCode;
import com.newland.mtype.module.common.pin.LoadKeyResult;
import com.newland.mtype.module.common.pin.LoadPKResultCode;
import com.newland.mtype.module.common.pin.LoadPKType;
import com.newland.mtype.module.common.pin.LoadPriKResultCode;
import com.newland.mtype.module.common.pin.LoadPriKType;
import com.newland.mtype.module.common.pin.MacAlgorithm;
import com.newland.mtype.module.common.pin.MacResult;
import com.newland.mtype.module.common.pin.PinData;
import com.newland.mtype.module.common.pin.PinInputEvent;
import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.PinManager;
import com.newland.mtype.module.common.pin.PublicKeyInfo;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.module.common.pin.WorkingKeyType;
import com.newland.mtype.util.DumpUtils;
import com.newland.mtype.util.HexUtils;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.BaseModule;
import com.newland.mtypex.ResultEventMapper;
import com.newland.mtypex.result.Result2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PinModule extends BaseModule implements PinManager {
    /**
     * Used for debug traces of check values, cancelled PIN entries and key-info data; other code
     * reaches it through the static getLogger.
     */
    private DeviceLogger logger = DeviceLoggerFactory.getLogger(PinModule.class);
    /**
     * Result list of getKeyInfo. Each call assigns a fresh list before parsing, and parseKeyInfo
     * appends to it, so the returned list is this field itself.
     */
    private List<KeyInfo> keyInfos = new ArrayList<KeyInfo>();

    public PinModule(BaseDevice deviceAdapter) {
        super(deviceAdapter);
    }

    /**
     * The most recent standard PIN entry request, set by both startStandardPinInput variants and
     * cleared by cancelPinInput. Only one is tracked, so starting a new entry replaces the
     * previous one here.
     */
    private StandardPinInputRequest pendingRequest;
    /**
     * Return code both startStandardPinInput variants treat as the user cancelling: it gives null
     * in the blocking form and an empty PinInputEvent in the listener form.
     */
    private static final int USER_CANCEL_CODE = 6;

    /**
     * Static accessor for an instance's private logger.
     */
    public static DeviceLogger getLogger(PinModule instance) {
        return instance.logger;
    }

    @Override
    public PinData startPinInputWithoutKeyboard(WorkingKey workingKey, PinManageType ksnType,
                                                AccountInputType accountInputType, String keyboardNumber, byte[] doubleaccount) {
        PinBlockRequest.PinBlockResponse response = (PinBlockRequest.PinBlockResponse) execute(new PinBlockRequest(workingKey, ksnType,
                accountInputType, keyboardNumber, doubleaccount));

        // Success means the read-card status is exactly the one-byte array {0}. A null status, a
        // longer array or any other byte makes the method return null instead of PinData.
        if (Arrays.equals(new byte[]{0x0}, response.getReadCardStatus())) {
            byte[] pinBlock = response.getPinblock();
            byte[] ksn = response.getKsn();
            PinData pinInputEvent = new PinData(pinBlock, ksn);
            return pinInputEvent;
        }
        return null;
    }

    @Override
    public PinInputEvent startStandardPinInput(WorkingKey workingKey, PinManageType manageType,
                                               AccountInputType accountInputType, String keyboardNumber, int pinKeyboardType,
                                               byte[] doubleaccount, boolean isVisible, String lcdPrompt, long timeout, TimeUnit timeUnit) {

        // toSeconds truncates, so 1500 ms becomes 1 second and anything under one second becomes
        // 0; the long is then narrowed to int.
        int timeoutSec = (int) timeUnit.toSeconds(timeout);

        StandardPinInputRequest r = new StandardPinInputRequest(
                workingKey, manageType, accountInputType, keyboardNumber, pinKeyboardType, doubleaccount,
                isVisible, lcdPrompt, timeoutSec);
        // Stored before the blocking call so that cancelPinInput can find and cancel this request
        // while execute is still waiting.
        pendingRequest = r;
        // The host waits three seconds beyond the timeout given to the device; for example, 30 s
        // on the device means 33 s here, leaving time for the device's own reply after its
        // timeout.
        Result2 result = execute(r, timeoutSec + 3, TimeUnit.SECONDS);
        // Three outcomes return null: no result, a keypress notification (which this blocking form
        // cannot deliver), and the user-cancel code. Only a completed response yields a
        // PinInputEvent with length, PIN block and KSN.
        if (result == null) {
            return null;
        } else if (result instanceof StandardPinInputRequest.Notification) {
            logger.debug("not support notification using blocking method!");
            return null;
        } else {
            StandardPinInputRequest.StandardPinInputResponse response = (StandardPinInputRequest.StandardPinInputResponse) result;
            if (USER_CANCEL_CODE == response.getReturnCode()) {//user cancel
                logger.debug("user cancel input:return code:" + response.getReturnCode());
                return null;
            } else {
                PinInputEvent pinInputEvent = new PinInputEvent(
                        response.getPinLength(), response.getPinBlock(), response.getKsn());
                return pinInputEvent;
            }
        }
    }

    @Override
    public void startStandardPinInput(WorkingKey workingKey, PinManageType manageType,
                                      AccountInputType accountInputType, String keyboardNumber, int pinKeyboardType,
                                      byte[] doubleaccount, boolean isVisible, String lcdPrompt, long timeout, TimeUnit timeUnit,
                                      DeviceEventListener listener) {

        // The same truncation to whole seconds as the blocking form applies here.
        int timeoutSec = (int) timeUnit.toSeconds(timeout);

        StandardPinInputRequest r = new StandardPinInputRequest(
                workingKey, manageType, accountInputType, keyboardNumber, pinKeyboardType, doubleaccount,
                isVisible, lcdPrompt, timeoutSec);
        // In this listener form, execute receives the listener and a mapper. The mapper turns each
        // result it is given into a PinInputEvent, including intermediate keypress notifications,
        // not just the final answer.
        execute(r, timeoutSec + 3, TimeUnit.SECONDS, listener,
                new ResultEventMapper() {
                    // The raw result first goes through this module's handleResult via
                    // processResult. Null becomes an empty event and notifications become ENTER or
                    // BACKSPACE steps. A final response becomes an empty event on user cancel, or
                    // otherwise an event with PIN length, block and KSN.
                    public PinInputEvent toPinInputEvent(Result2 deviceResult) {
                        PinInputEvent result;
                        try {
                            Result2 result1 = processResult(PinModule.this, deviceResult);
                            if (result1 == null) {
                                result = new PinInputEvent();
                            } else if (result1 instanceof StandardPinInputRequest.Notification) {
                                StandardPinInputRequest.Notification notification = (StandardPinInputRequest.Notification) result1;

                                // 13: enter key pressed, 10: backspace key pressed
                                if (notification.getCode() == 13) {
                                    result = new PinInputEvent(PinInputEvent.NotifyStep.ENTER);
                                } else if (notification.getCode() == 10) {
                                    result = new PinInputEvent(PinInputEvent.NotifyStep.BACKSPACE);
                                } else {
                                    // Any other notification code is reported as an event carrying
                                    // a DeviceInvokeException whose message ends with the code as
                                    // a hex dump; nothing is thrown.
                                    String errMsg = "unknown notification type!" +
                                            DumpUtils.getHexDump(
                                                    new byte[]{(byte) notification.getCode()});
                                    DeviceInvokeException exception = new DeviceInvokeException(errMsg);
                                    result = new PinInputEvent(exception);
                                }

                            } else {
                                StandardPinInputRequest.StandardPinInputResponse response =
                                        (StandardPinInputRequest.StandardPinInputResponse) result1;
                                if (USER_CANCEL_CODE == response.getReturnCode()) {
                                    //user cancel
                                    logger.debug("user cancel input:return code:" + response.getReturnCode());

                                    result = new PinInputEvent();
                                } else {
                                    int pinLength = response.getPinLength();
                                    byte[] pinBlock = response.getPinBlock();
                                    byte[] ksn = response.getKsn();
                                    result = new PinInputEvent(pinLength, pinBlock, ksn);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception, including one from handleResult or a failed cast, is
                            // wrapped into the event, so the listener receives it instead of it
                            // escaping the mapper.
                            result = new PinInputEvent(e);
                        }
                        return result;
                    }

                    @Override
                    public DeviceEvent toEvent(Result2 deviceResult) {
                        return toPinInputEvent(deviceResult);
                    }
                });
        // Recorded after the execute call returns; cancelPinInput then cancels whichever request
        // was stored last.
        pendingRequest = r;
    }

    /**
     * Static bridge that lets the anonymous mapper call this instance's handleResult on a raw
     * device result.
     */
    public static Result2 processResult(PinModule instance, Result2 deviceResult) {
        return instance.handleResult(deviceResult);
    }

    @Override
    public byte[] loadMainKey(KekUsingType kekUsingType, int mkIdx, byte[] mk) {
        // Main key loads wait up to 5 seconds for a reply carrying an answer code and the loaded
        // key's check value.
        MainKeyLoadRequest.MainKeyLoadResponse response = (MainKeyLoadRequest.MainKeyLoadResponse) execute(
                new MainKeyLoadRequest(kekUsingType, mkIdx, mk),
                5, TimeUnit.SECONDS);
        String answerCode = response.getAnswerCode();
        // Only "00" counts as success. Any other code, including null, throws DeviceRTException
        // -103 with LoadKeyResult's description of the code, so no check value is returned on
        // failure.
        if (!"00".equals(answerCode)) {
            throw new DeviceRTException(
                    -103, "load main key failed: AnswerCode = "
                    + answerCode + "(" + LoadKeyResult.getDescription(answerCode) + ")");
        }
        byte[] checkValue = response.getCheckValue();
        logger.debug("load mk check:" + DumpUtils.getHexDump(checkValue));
        return checkValue;
    }

    @Override
    public byte[] loadMainKey(KekUsingType kekUsingType, int mkIdx, byte[] mk, int kekIdx) {
        // Same flow as the overload above, with kekIdx also passed into the request.
        MainKeyLoadRequest.MainKeyLoadResponse response = (MainKeyLoadRequest.MainKeyLoadResponse) execute(
                new MainKeyLoadRequest(kekUsingType, mkIdx, mk, kekIdx),
                5, TimeUnit.SECONDS);
        String answerCode = response.getAnswerCode();
        if (!"00".equals(answerCode)) {
            throw new DeviceRTException(
                    -103, "load main key failed: AnswerCode = "
                    + answerCode + "(" + LoadKeyResult.getDescription(answerCode) + ")");
        }
        byte[] checkValue = response.getCheckValue();
        logger.debug("load mk check:" + DumpUtils.getHexDump(checkValue));
        return checkValue;
    }

    @Override
    public byte[] loadMainKeyAndVerify(KekUsingType kekUsingType, int mkIdx, byte[] mk, byte[] verifyData, int kekIdx) {
        // Sends verifyData along with the key; the answer-code rule, the 5-second timeout and the
        // returned check value match loadMainKey.
        MainKeyVerifyRequest.MainKeyVerifyResponse response = (MainKeyVerifyRequest.MainKeyVerifyResponse) execute(
                new MainKeyVerifyRequest(kekUsingType, mkIdx, mk, verifyData, kekIdx),
                5, TimeUnit.SECONDS);
        String answerCode = response.getAnswerCode();
        if (!"00".equals(answerCode)) {
            throw new DeviceRTException(
                    -103, "load main key failed: AnswerCode = "
                    + answerCode + "(" + LoadKeyResult.getDescription(answerCode) + ")");
        }
        byte[] checkValue = response.getCheckValue();
        logger.debug("load mk check:" + DumpUtils.getHexDump(checkValue));
        return checkValue;
    }

    @Override
    public byte[] loadWorkingKey(WorkingKeyType workingKeyType, int mkIdx, int wkIdx, byte[] wk) {
        // Working key loads use execute's default timeout, unlike the 5-second main key loads.
        WorkingKeyLoadRequest.WorkingKeyLoadResponse response =
                (WorkingKeyLoadRequest.WorkingKeyLoadResponse) execute(new WorkingKeyLoadRequest(workingKeyType, mkIdx, wkIdx, wk));
        String answerCode = response.getAnswerCode();
        // A non-"00" answer code throws DeviceRTException -103 carrying the code and its
        // description; on success the check value is logged and returned.
        if (!answerCode.equals("00")) {
            throw new DeviceRTException(
                    -103, "load working key failed: AnswerCode = "
                    + answerCode + "(" + LoadKeyResult.getDescription(answerCode) + ")");
        }
        byte[] checkValue = response.getCheckValue();
        logger.debug("load wk check:" + DumpUtils.getHexDump(checkValue));
        return checkValue;
    }

    @Override
    public byte[] loadWorkingKeyAndVerify(WorkingKeyType workingKeyType, int mkIdx, int wkIdx, byte[] wk,
                                          byte[] verifyData) {
        // Same as loadWorkingKey, but verifyData travels with the key and the same "00" rule
        // applies.
        WorkingKeyVerifyRequest.WorkingKeyVerifyResponse response =
                (WorkingKeyVerifyRequest.WorkingKeyVerifyResponse) execute(new WorkingKeyVerifyRequest(workingKeyType, mkIdx, wkIdx, wk, verifyData));
        String answerCode = response.getAnswerCode();
        if (!answerCode.equals("00")) {
            throw new DeviceRTException(
                    -103, "load working key failed: AnswerCode = "
                    + answerCode + "(" + LoadKeyResult.getDescription(answerCode) + ")");
        }
        byte[] checkValue = response.getCheckValue();
        logger.debug("load wk check:" + DumpUtils.getHexDump(checkValue));
        return checkValue;
    }

    @Override
    public byte[] calcMac(MacAlgorithm macAlgorithm, WorkingKey workingKey, byte[] data) {
        CalcMacRequest.CalcMacResponse resp = (CalcMacRequest.CalcMacResponse) execute(new CalcMacRequest(macAlgorithm, workingKey, data));
        // Only the MAC bytes are returned; any KSN in the response is dropped, unlike
        // calcMacWithKsn.
        return resp.getMac();
    }

    @Override
    public MacResult calcMacWithKsn(MacAlgorithm macAlgorithm, PinManageType pinManageType, WorkingKey workingKey,
                                    byte[] data) {
        CalcMacRequest.CalcMacResponse resp = (CalcMacRequest.CalcMacResponse) execute(
                new CalcMacRequest(macAlgorithm, pinManageType, workingKey, data));
        return new MacResult(resp.getMac(), resp.getKsn());
    }

    /**
     * 大数据量计算mac
     */
    private final static int BLOCK_SIZE = 1024;

    @Override
    public MacResult calcMacWithBigData(MacAlgorithm macAlgorithm, PinManageType pinManageType, WorkingKey workingKey,
                                        byte[] data) {
        // Data longer than BLOCK_SIZE is sent as a chain: FIRST_BLOCK, then zero or more
        // NEXT_BLOCK, then LAST_BLOCK. For example, 2500 bytes go as 1024 (FIRST), 1024 (NEXT) and
        // 452 (LAST), while exactly 2048 bytes go as FIRST then LAST with 1024 each.
        if (data != null && data.length > BLOCK_SIZE) {
            byte[] remindingMessage = data;
            // Ensures FIRST_BLOCK is used exactly once, on the first pass through the loop.
            boolean isFirstBlock = true;
            while (true) {
                CalcMacRequest request;
                if (isFirstBlock) {
                    byte[] firstBlockData = new byte[BLOCK_SIZE];
                    System.arraycopy(remindingMessage, 0, firstBlockData, 0, BLOCK_SIZE);
                    // remindingMessage always holds the bytes not yet sent; after the first block
                    // it is the input minus its first 1024 bytes.
                    remindingMessage = new byte[remindingMessage.length - BLOCK_SIZE];
                    System.arraycopy(data, BLOCK_SIZE, remindingMessage, 0, remindingMessage.length);
                    request = new CalcMacRequest(CalcMacRequest.MacBlockType.FIRST_BLOCK,
                            macAlgorithm, pinManageType, workingKey, firstBlockData);
                } else {
                    // A remainder of 1 to 1024 bytes is sent whole as LAST_BLOCK. remindingMessage
                    // is then emptied, so the loop ends after this request.
                    if (remindingMessage.length <= BLOCK_SIZE) {
                        request = new CalcMacRequest(CalcMacRequest.MacBlockType.LAST_BLOCK,
                                macAlgorithm, pinManageType, workingKey, remindingMessage);
                        remindingMessage = new byte[0];
                    } else {
                        byte[] block = new byte[BLOCK_SIZE];
                        System.arraycopy(remindingMessage, 0, block, 0, BLOCK_SIZE);
                        byte[] rest = new byte[remindingMessage.length - BLOCK_SIZE];
                        System.arraycopy(remindingMessage, BLOCK_SIZE, rest, 0, rest.length);
                        remindingMessage = rest;
                        request = new CalcMacRequest(CalcMacRequest.MacBlockType.NEXT_BLOCK,
                                macAlgorithm, pinManageType, workingKey, block);

                    }
                }
                // Each block is a separate device call; replies to earlier blocks are discarded.
                CalcMacRequest.CalcMacResponse response = (CalcMacRequest.CalcMacResponse) execute(request);

                // The loop returns only after the LAST_BLOCK request, so the MAC and KSN come from
                // that final reply.
                if (remindingMessage.length <= 0) {
                    return new MacResult(response.getMac(), response.getKsn());
                }
                isFirstBlock = false;
            }
        } else {
            // Null data, or data of at most BLOCK_SIZE bytes, is sent unchanged in one ONLY_BLOCK
            // request.
            CalcMacRequest.CalcMacResponse response = (CalcMacRequest.CalcMacResponse) execute(
                    new CalcMacRequest(CalcMacRequest.MacBlockType.ONLY_BLOCK,
                            macAlgorithm, pinManageType, workingKey, data));
            return new MacResult(response.getMac(), response.getKsn());
        }
    }

    @Override
    public byte[] encrypt(WorkingKey workingKey, EncryptType encryptType, byte[] data, byte[] iv) {
        EncryptRequest.EncryptResponse response = (EncryptRequest.EncryptResponse) execute(new EncryptRequest(workingKey, encryptType, data, iv));
        // The device's output bytes are returned as they come; the same holds for decrypt below.
        return response.getData();
    }


    @Override
    public byte[] decrypt(WorkingKey workingKey, EncryptType encryptType, byte[] data, byte[] iv) {
        DecryptRequest.DecryptResponse response = (DecryptRequest.DecryptResponse) execute(new DecryptRequest(workingKey, encryptType, data, iv));
        return response.getData();
    }

    @Override
    public LoadPKResultCode loadPublicKey(LoadPKType loadPKType, int mkIdx, String publicKeyIndex,
                                          byte[] publicKeyModulus, byte[] publicKeyExponsent, byte[] workingIndex,
                                          byte[] signature) {
        LoadPKRequest.LoadPKResponse response =
                (LoadPKRequest.LoadPKResponse) execute(new LoadPKRequest(loadPKType, mkIdx, publicKeyIndex, publicKeyModulus,
                        publicKeyExponsent, workingIndex, signature));
        // The device's result code is returned without being checked, so the caller must inspect
        // it; the same holds for loadPrivateKey.
        return response.getResultCode();

    }

    @Override
    public LoadPriKResultCode loadPrivateKey(LoadPriKType type, int mkIdx, String pkIndex,
                                             byte[] modulusRn, byte[] modulusN, byte[] publicKey,
                                             byte[] privateKey, byte[] prime, byte[] primeDp,
                                             byte[] primeDq, byte[] primeCrt) {
        LoadPriKRequest.LoadPriKResponse response = (LoadPriKRequest.LoadPriKResponse) execute(new LoadPriKRequest(type, mkIdx,
                pkIndex, modulusRn, modulusN, publicKey, privateKey,
                prime, primeDp, primeDq, primeCrt));
        return response.getResultCode();
    }

    @Override
    public LoadDukptResultCode loadDukptKey(byte keyId, byte keyVersion,
                                            byte keyingMethod, byte[] dukptKeyData) {
        // DUKPT loads get 20 seconds. The answer code is returned to the caller instead of raising
        // an exception.
        DukptKeyLoadRequest.DukptKeyLoadResponse response =
                (DukptKeyLoadRequest.DukptKeyLoadResponse) execute(new DukptKeyLoadRequest(keyId, keyVersion, keyingMethod,
                        dukptKeyData), 20, TimeUnit.SECONDS);
        return response.getAnswerCode();
    }

    @Override
    public PublicKeyInfo getPublicKey(LoadPKType loadPKType, int mkIdx) {
        LoadPublicKeyRequest.PublicKeyResponse response =
                (LoadPublicKeyRequest.PublicKeyResponse) execute(new LoadPublicKeyRequest(loadPKType, mkIdx));
        return response.toPublicKey();
    }

    @Override
    public byte[] getPassageKey() {
        PassageKeyData.PassageKeyResponse res = (PassageKeyData.PassageKeyResponse) execute(new PassageKeyData());
        byte[] passageKey = res.getPassageKey();
        return passageKey;
    }

    @Override
    public boolean loadAES(String tmkIndex, String mkIndex, String mkData) {
        AesKeyLoadRequest.AesKeyLoadResponse response =
                (AesKeyLoadRequest.AesKeyLoadResponse) execute(new AesKeyLoadRequest(tmkIndex, mkIndex, mkData));
        // All three loadAES overloads differ only in how the request is built. Each returns the
        // response's success flag and throws nothing on a failed load.
        boolean answer = response.isSuccess();
        return answer;
    }

    @Override
    public boolean loadAES(String mkIndex, String mkData) {
        AesKeyLoadRequest.AesKeyLoadResponse response = (AesKeyLoadRequest.AesKeyLoadResponse) execute(new AesKeyLoadRequest(mkIndex, mkData));
        boolean answer = response.isSuccess();
        return answer;
    }

    @Override
    public boolean loadAES(byte[] mkIndex, byte[] mkData) {
        AesKeyLoadRequest.AesKeyLoadResponse response = (AesKeyLoadRequest.AesKeyLoadResponse) execute(new AesKeyLoadRequest(mkIndex, mkData));
        boolean answer = response.isSuccess();
        return answer;
    }

    @Override
    public PinData startPinInputWithoutKeyboard(WorkingKey wk, PinManageType pinGridType, AccountInputType accountInputType,
                                                String displayPAN, byte[] panData, int pinMkIdx, byte[] ticPinKeyArr,
                                                byte[] ksKeyArr) {
        PinEntryRequest request = new PinEntryRequest(wk, pinGridType, accountInputType, displayPAN,
                panData, pinMkIdx, ticPinKeyArr, ksKeyArr);
        PinEntryRequest.PinEntryResponse response = (PinEntryRequest.PinEntryResponse) execute(request);

        // Same rule as the other keyboard-less overload: only a read-card status of exactly {0}
        // yields PinData; anything else returns null.
        if (Arrays.equals(new byte[]{0x0}, response.getReadCardStatus())) {
            byte[] pinBlock = response.getPinblock();
            byte[] ksn = response.getKsn();
            return new PinData(pinBlock, ksn);
        } else {
            return null;
        }
    }

    @Override
    public byte[] calcMac(MacAlgorithm macAlgorithm, PinManageType pinGridType, WorkingKey workingKey, byte[] data) {
        // Like calcMac without a manage type, this returns only the MAC bytes.
        CalcMacRequest calcMacRequest = new CalcMacRequest(macAlgorithm, pinGridType, workingKey, data);
        CalcMacRequest.CalcMacResponse resp = (CalcMacRequest.CalcMacResponse) execute(calcMacRequest);
        return resp.getMac();
    }


    @Override
    public void cancelPinInput() {
        // The field is cleared before cancelling, so a repeated call does nothing, as does a call
        // when no entry was started.
        if (pendingRequest != null) {
            StandardPinInputRequest request = this.pendingRequest;
            this.pendingRequest = null;
            request.cancel();
        }
    }

    @Override
    public String getExModuleType() {
        return null;
    }


    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return ModuleType.COMMON_PININPUT;
    }


    @Override
    public List<KeyInfo> getKeyInfo(List<KeyInfo> keyTypes) {
        // Builds the query: each requested KeyInfo's key index, a hex string, is decoded to bytes
        // and stored in the check-value slot for its type. A later entry of the same type
        // overwrites an earlier one, and types other than the five checked are ignored.
        KeyCheckValues keyCheckValues = new KeyCheckValues();
        for (KeyInfo keyInfo : keyTypes) {
            if (keyInfo.getKeyType() == KeyType.MAIN_KEY) {
                keyCheckValues.setMainKeyCkValue(HexUtils.hex2byte(keyInfo.getKeyIndex()));
            }
            if (keyInfo.getKeyType() == KeyType.PIN_KEY) {
                keyCheckValues.setPinKeyCkValue(HexUtils.hex2byte(keyInfo.getKeyIndex()));
            }
            if (keyInfo.getKeyType() == KeyType.MAC_KEY) {
                keyCheckValues.setMacKeyCkValue(HexUtils.hex2byte(keyInfo.getKeyIndex()));
            }
            if (keyInfo.getKeyType() == KeyType.TRACK_KEY) {
                keyCheckValues.setTrackKeyCkValue(HexUtils.hex2byte(keyInfo.getKeyIndex()));
            }
            if (keyInfo.getKeyType() == KeyType.DUKPT_KEY) {
                keyCheckValues.setDukptKeyCkValue(HexUtils.hex2byte(keyInfo.getKeyIndex()));
            }
        }

        EmvPinData emvPinData = new EmvPinData(keyCheckValues);
        // The key check-value query waits up to 5 seconds.
        EmvPinData.PinDataResponse response = (EmvPinData.PinDataResponse) execute(emvPinData, 5, TimeUnit.SECONDS);
        // A new list is needed because parseKeyInfo appends. Results come out in the fixed order
        // main, PIN, MAC, track, DUKPT, regardless of the request's order.
        keyInfos = new ArrayList<KeyInfo>();
        parseKeyInfo(HexUtils.hexString(response.getKeyCheckValues().getMainKeyCkValue()), KeyType.MAIN_KEY);
        parseKeyInfo(HexUtils.hexString(response.getKeyCheckValues().getPinKeyCkValue()), KeyType.PIN_KEY);
        parseKeyInfo(HexUtils.hexString(response.getKeyCheckValues().getMacKeyCkValue()), KeyType.MAC_KEY);
        parseKeyInfo(HexUtils.hexString(response.getKeyCheckValues().getTrackKeyCkValue()), KeyType.TRACK_KEY);
        parseKeyInfo(HexUtils.hexString(response.getKeyCheckValues().getDukptKeyCkValue()), KeyType.DUKPT_KEY);
        return keyInfos;
    }

    /**
     * Parses entries of the form: 2-char key index, 2-digit value length in bytes, then the hex value.
     */
    private void parseKeyInfo(String data, KeyType keyType) {
        logger.debug("data = " + data);
        // A null string, an empty string, or one shorter than 4 characters (one index plus one
        // length) yields no entries.
        if (data == null || data.isEmpty()) {
            return;
        } else if (data.length() < 4) {
            return;
        }

        int index = 0;
        // For example, "0308" followed by 16 hex characters gives key index "03", length 8 and an
        // 8-byte value, after which the loop continues at the next entry.
        while (index < data.length()) {
            String keyIndex = data.substring(index, index += 2);
            // The two characters are read as a decimal number, so "10" means 10 bytes (20 hex
            // characters). A non-digit pair throws NumberFormatException, and a truncated entry
            // makes substring throw StringIndexOutOfBoundsException.
            int keyValueLength = Integer.parseInt(data.substring(index, index += 2));
            String keyValue;
            if (0 < keyValueLength) {
                keyValue = data.substring(index, index += (keyValueLength * 2));
                KeyInfo keyInfo = new KeyInfo(keyType, keyIndex, HexUtils.hex2byte(keyValue));
                keyInfos.add(keyInfo);
            } else {
                index += keyValueLength * 2;
                KeyInfo keyInfo = new KeyInfo(keyType, keyIndex, null);
                keyInfos.add(keyInfo);
            }
        }
    }

    @Override
    public KsnLoadResult ksnLoad(KSNKeyType keyType, int keyIndex, byte[] keyValue,
                                 byte[] ksn, int workKeyIndex, byte[] authData) {
        KsnLoadRequest.KsnLoadResponse response = (KsnLoadRequest.KsnLoadResponse) execute(
                new KsnLoadRequest(keyType, keyIndex, keyValue, ksn,
                        workKeyIndex, authData));
        // The KSN load result is returned unchecked, and the request uses execute's default
        // timeout.
        return response.getKsnLoadResult();
    }

}
