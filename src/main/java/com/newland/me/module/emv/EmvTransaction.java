/*
 * Drives a stepped EMV card transaction on a device's card reader. A start method builds an
 * EmvTlvConfig context, and advanceStep then walks the configured EmvProcessMode list. For each
 * mode it writes a numeric step code into the context, calls the subclass's executeStep, and
 * passes the returned result code to a ResultHandler2. That code decides whether to continue, ask
 * the listener to confirm or to pick an application, go online, or finish through applyFinish;
 * going online means MODE_4 returning pending, after which secondIssuance drives MODE_5 and
 * MODE_6. The fields currentStep, pendingFinish, pbocContext and transferInfo are shared between
 * caller threads and the threads spawned for listener callbacks. The listener resumes the flow
 * through transferConfirm, selectApplication or secondIssuance.
 */
package com.newland.me.module.emv;

import com.newland.me.module.cardreader.CardReaderModule;
import com.newland.me.protocol.keyload.KeyLoadCommand;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.Device;
import com.newland.mtype.ModuleType;
import com.newland.mtype.common.Const;
import com.newland.mtype.log.Logger;
import com.newland.mtype.log.LoggerFactory;
import com.newland.mtype.module.common.emv.CardInfo;
import com.newland.mtype.module.common.emv.EmvBaseData;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.module.common.emv.EmvTransactionListener;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.module.common.emv.PinInputConfig;
import com.newland.mtype.module.common.emv.ProcessEmvStepException;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.util.BcdUtils;
import com.newland.mtype.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the card I/O: executeStep, executeSecondIssuance, applyFinish, resetState and
 * createCardParams, plus the card and transaction data getters.
 */
public abstract class EmvTransaction implements EmvTransController {
    /** 继续 */
    public static final int RESULT_CONTINUE = 0;
    /** 批准交易 */
    public static final int RESULT_APPROVED = 1;
    /** 拒绝交易 */
    public static final int RESULT_DECLINED = 2;
    /** 交易需要上送 */
    public static final int RESULT_PENDING = 3;
    /**
     * Only processSecondIssuance accepts this code, treating it as a non-approved finish;
     * ResultHandler2 has no branch for it and throws ProcessEmvStepException.
     */
    public static final int RESULT_SECOND_ISSUANCE = 4;
    /**
     * ResultHandler2 treats this code like a decline and finishes with success false.
     */
    public static final int RESULT_RETRY = 252;
    /**
     * isRetryCode matches exactly 254, so this code makes ResultHandler2 call abortTransfer, which
     * finishes as failed and sends a fallback notification.
     */
    public static final int RESULT_TIMEOUT = 254;
    /** 失败 */
    public static final int RESULT_FAILED = 0xff;
    /** AID选择 */
    public static final int RESULT_SELECT_APP = 240;
    /** AID完毕 */
    public static final int RESULT_AID_DONE = 241;
    /**
     * ResultHandler2 routes this code to triggerEmpty.
     */
    public static final int RESULT_EMPTY = 242;
    /**
     * Transaction type codes are passed straight to pbocContext.setTransactionType;
     * startEmv(amount, cashBack, wave) picks GOODS or PREAUTH from these.
     */
    public static final int TRANS_TYPE_GOODS = 0;
    public static final int TRANS_TYPE_CASH = 1;
    public static final int TRANS_TYPE_REFUND = 2;
    public static final int TRANS_TYPE_QUERY = 3;
    public static final int TRANS_TYPE_PREAUTH = 4;
    public static final int TRANS_TYPE_VOID = 5;
    public static final int TRANS_TYPE_BALANCE = 6;
    public static final int TRANS_TYPE_TRANSFER = 0x07;
    public static final int TRANS_TYPE_RESERVED = 0x08;

    /**
     * advanceStep normally picks the next mode with currentStep.next(steps); MODE_4 and MODE_5 are
     * routed by hand instead.
     */
    private List<EmvProcessMode> steps = EmvProcessMode.getPrimaryModes();
    /**
     * Volatile because handlers and listener callbacks run on other threads; the current value is
     * also the monitor for the step checks. MODE_0 means that no step has run yet.
     */
    private volatile EmvProcessMode currentStep = EmvProcessMode.MODE_0;
    /**
     * Set when MODE_4 returns RESULT_PENDING; advanceStep from MODE_4 then goes online (MODE_5)
     * instead of finishing (MODE_7).
     */
    private boolean pendingFinish = false;

    private static Logger logger = LoggerFactory.getLogger(EmvTransaction.class);

    /**
     * Maps each mode to the step number written into the context through setCvmLimit; a mode with
     * no entry, such as MODE_0, makes advanceStep throw.
     */
    private static Map<EmvProcessMode, Integer> stepCodes = new HashMap<EmvProcessMode, Integer>();

    private EmvTransactionListener listener;
    private Device terminal;
    private CardReaderModule cardReader;
    private EmvTransactionData transferInfo;
    /**
     * Rebuilt by every start through prepareTransfer; selectApplication and each step then update
     * it in place.
     */
    private EmvTlvConfig pbocContext;
    /**
     * Must be set through secondIssuance before processSecondIssuance runs, or that step throws.
     */
    private SecondIssuanceRequest secondIssuanceRequest;

    private PinInputConfig onlinePinParams;
    private KeyEncryptParams selectedAid;
    
    //上下文sdk缺省tag
    private static byte[] contextTags;
    /**
     * Per-mode handler overrides filled by initHandlers; a mode without an entry gets a new
     * ResultHandler2.
     */
    private final Map<EmvProcessMode, StepAction2> stepHandlers = new HashMap<EmvProcessMode, StepAction2>();

    /**
     * Reads the execute result left in transferInfo after a step and routes it. Branch order
     * matters: MODE_4 plus pending is tested first, and approved only finishes at MODE_4. Any code
     * left unmatched, including approved or pending at another step, reaches the throwing branch.
     */
    public class ResultHandler2 implements StepAction2 {

        private ResultHandler2() {
        }

        /**
         * @see StepAction2#execute()
         */
        @Override
        public void execute() {
            // Both the data object and its result code must be present; otherwise the else branch
            // reports the error through handleError.
            if (transferInfoOf(EmvTransaction.this) != null
                    && transferInfoOf(EmvTransaction.this).getExecuteRslt() != null) {
                final Integer result = transferInfoOf(EmvTransaction.this).getExecuteRslt();
                // Pending is only accepted at MODE_4, and the online path relies on pendingFinish
                // being set before advanceStep reads it.
                if (currentStepOf(EmvTransaction.this) == EmvProcessMode.MODE_4
                        && result.intValue() == RESULT_PENDING) {
                    // 标记pendingFinish为true，等到真正上送完成才做finish相关动作
                    setPendingFinish(EmvTransaction.this, true);
                    advanceStep();
                } else if (result.intValue() == RESULT_AID_DONE) {
                    triggerAidFinished(EmvTransaction.this, true, transferInfoOf(EmvTransaction.this));
                } else if (result.intValue() == RESULT_EMPTY) {
                    triggerEmpty(EmvTransaction.this, true, transferInfoOf(EmvTransaction.this));
                } else if (result.intValue() == RESULT_DECLINED || result.intValue() == RESULT_FAILED
                        || result.intValue() == RESULT_RETRY) {
                    // Decline, failure and the retry code 252 all end the transaction as
                    // unsuccessful.
                    finishTransfer(false);
                } else if (currentStepOf(EmvTransaction.this) == EmvProcessMode.MODE_4 &&
                        result.intValue() == RESULT_APPROVED) {
                    finishTransfer(true);
                } else if (result.intValue() == RESULT_CONTINUE) {
                    //需要交易确认时请求确认,其他情况下直接执行下一步
                    if (isInteractive(result.intValue())) {
                        postRunnable(EmvTransaction.this, new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    requestConfirm(result);
                                } catch (Exception e) {
                                    handleError(e);
                                }
                            }
                        });
                    } else {
                        advanceStep();
                    }
                } else if (isRetryCode(result)) {
                    abortTransfer();
                } else {
                    if (result.intValue() == RESULT_SELECT_APP) {
                        triggerAppSelection(EmvTransaction.this, transferInfoOf(EmvTransaction.this));
                    } else {
                        // The exception leaves execute and is caught by the caller (advanceStep or
                        // a start method), which passes it to handleError.
                        throw new ProcessEmvStepException(result,
                                "unknown processingCode:" + result + ",currentStep:"
                                        + currentStepOf(EmvTransaction.this));
                    }
                }
            } else {
                // A missing result is reported with code -1 and stops the transaction through
                // handleError.
                ProcessEmvStepException ex = new ProcessEmvStepException(-1,
                        "processing meet unknown rslt:" + (transferInfoOf(EmvTransaction.this) == null
                                ? "transInfo == null"
                                : "processCode == null"));
                handleError(ex);
            }

        }

        /**
         * Hook that subclasses override to pause on RESULT_CONTINUE; the code argument is ignored
         * here.
         */
        public boolean isInteractive(int code) {
            return false;
        }

        private boolean isRetryCode(int code) {
            return code == 254;
        }

        /**
         * Only called when isInteractive returns true; the base version does nothing.
         */
        public void requestConfirm(int code) {
            //not support
        }

    }

    /**
     * Registered for MODE_2 and MODE_8; on RESULT_CONTINUE it asks the listener to confirm before
     * the next step runs.
     */
    public class TransferConfirmStep extends ResultHandler2 {

        private TransferConfirmStep() {
            super();
        }

        /**
         * @see ResultHandler2#isInteractive(int)
         */
        @Override
        public boolean isInteractive(int code) {
            return true;
        }

        /**
         * @see ResultHandler2#requestConfirm(int)
         */
        @Override
        public void requestConfirm(int code) {
            // Listener failures end the transaction through handleError rather than propagating to
            // the worker thread.
            try {
                listenerOf(EmvTransaction.this).onRequestTransferConfirm(EmvTransaction.this,
                        transferInfoOf(EmvTransaction.this));
            } catch (Exception e) {
                handleError(e);
            }
        }

    }

    /**
     * Fetches the card reader module, which supportsModule queries, and registers the confirm
     * handlers; the default primary step list stays in use.
     */
    public EmvTransaction(Device port, EmvTransactionListener listener) {
        this.listener = listener;
        this.terminal = port;
        this.cardReader = (CardReaderModule) this.terminal.getStandardModule(ModuleType.COMMON_CARDREADER);
        initHandlers();
    }

    /**
     * Same as the other constructor but replaces the step list that advanceStep walks.
     */
    public EmvTransaction(Device port, EmvTransactionListener listener, List<EmvProcessMode> steps) {
        this.listener = listener;
        this.terminal = port;
        this.cardReader = (CardReaderModule) this.terminal.getStandardModule(ModuleType.COMMON_CARDREADER);
        this.steps = steps;
        initHandlers();
    }

    static {
        //转换为pboc step
        stepCodes.put(EmvProcessMode.MODE_1, Integer.valueOf(0));
        // With the MODE_1 entry, the table reads MODE_1→0, MODE_2→1, MODE_3→4, MODE_4→6 and
        // MODE_8→8.
        stepCodes.put(EmvProcessMode.MODE_2, Integer.valueOf(1));
        stepCodes.put(EmvProcessMode.MODE_3, Integer.valueOf(4));
        stepCodes.put(EmvProcessMode.MODE_4, Integer.valueOf(6));
        stepCodes.put(EmvProcessMode.MODE_8, Integer.valueOf(0x08));
        {
            // Builds, once per class load, the encoded default tag list from the tags related to
            // EmvTransactionData; prepareTransfer uses it when no encryption config is given.
            Set tagSet = EmvBaseData.getRelativeTags(EmvTransactionData.class);
            contextTags = EmvModuleImpl.encodeTags(tagSet);
            logger.debug("trans context:" + ByteUtils.getHexDump(tagSet));
        }
    }

    /**
     * 流程发起的准备
     */
    private void prepareTransfer(int transactionType, int terminalCapabilities, BigDecimal amount,
            BigDecimal amountOther, boolean multiAppSelect) {
        //构建上下文
        pbocContext = new EmvTlvConfig();
        //直接调用model的接口方法
        AbstractEmvModule emvModule = createCardParams();
        // Contact is checked before contactless, so a reader reporting both gets flag 0x00. A
        // reader reporting neither falls to requireMediaType, which throws unless a subclass
        // overrides it.
        if (supportsModule(ModuleType.COMMON_ICCARD)) {
            //接触式
            pbocContext.setFallbackFlag(0x00);
        } else if (supportsModule(ModuleType.COMMON_NCCARD)) {
            //非接
            pbocContext.setFallbackFlag(0x01);
        } else {
            pbocContext.setFallbackFlag(
                    requireMediaType());
        }
        // The caller's capability argument is stored unchanged.
        pbocContext.setTransactionType(transactionType);
        pbocContext.setTerminalCapabilities(terminalCapabilities);
        // The amount goes into the context as a whole-cent string, for example 12.345 → 1235,
        // through setMerchantName.
        if (amount != null) {
            String strAmt = amountToCents(amount);
            pbocContext.setMerchantName(strAmt);
        }

        // The other or cash-back amount is stored the same way through setMerchantId.
        if (amountOther != null) {
            String strAmt = amountToCents(amountOther);
            pbocContext.setMerchantId(strAmt);
        }
        pbocContext.setMultiAppSelect(multiAppSelect);
        onlinePinParams = emvModule.getOnlinePinConfig();
        // The PIN payload is built only when the module returns an online PIN config and
        // Const.flag is false; a malformed config throws out of the start method.
        if (onlinePinParams != null && !Const.flag) {
            logger.debug("setOnlinePinParams");
            byte[] onlinePinPayload = buildPinPayload(onlinePinParams);
            pbocContext.setTacOnline(onlinePinPayload);
        }
        //pboc选送默认为全集配置
        selectedAid = emvModule.getPbocEncryConfig();
        // With no encryption config, the default encoded tag list is used; otherwise the config's
        // plain tag string is BCD-encoded, in a local that shadows the static field.
        if (selectedAid == null) {
            pbocContext.setIacDefault(contextTags);
        } else {
            byte[] contextTags=BcdUtils.str2bcd(selectedAid.getPlainTag(),true);
            pbocContext.setIacDefault(contextTags);
        }
        // The sequence is left unset when the module's multi-app flag is zero.
        if (emvModule.getMuitiAppSelectFlag() != 0x00){
            pbocContext.setSequence(emvModule.getMuitiAppSelectFlag());
        }

        // The module's custom parameters are passed through as-is.
        pbocContext.setTacDenial(emvModule.getCustomParams());
    }

    /**
     * 获取交易介质类型
     * @throws EmvTransferException 未指定交易介质
     */
    public int requireMediaType(){
        // Always throws in this class; a subclass whose reader reports neither contact nor
        // contactless must override it to return the fallback flag.
        throw new EmvTransferException("should not start an emv transfer without mediatype!");
    }

    /**
     * 金额转换为以分为单位的字符串
     */
    private String amountToCents(BigDecimal amount) {
        // Rounds half-up to two decimals before scaling, so the product is always integral: 1.005
        // → 1.01 → 101, and 0.5 → 0.50 → 50.
        BigInteger cents = amount.setScale(2, RoundingMode.HALF_UP).multiply(new BigDecimal("100")).toBigInteger();
        logger.debug("amtInt" + cents.toString());
        return cents.toString();
    }

    /**
     * 启动交易
     */
    @Override
    public void startEmv(int transcationType,
                         int cardType,
                         java.math.BigDecimal amount,
                         java.math.BigDecimal cashBackAmount,
                         boolean isWaveEnable) {
        // Delegates unchanged; cardType becomes the terminal capabilities argument.
        this.startTransfer(transcationType, cardType,
                amount, cashBackAmount, isWaveEnable);

    }

    @Override
    public void startEmv(int transcationType, int cardType, BigDecimal amount, boolean isWaveEnable) {
        // Same as the five-argument form with no other amount.
        this.startTransfer(transcationType, cardType, amount, null, isWaveEnable);
    }

    @Override
    public void getEmvAID(int startaid, int terminalType,
                          BigDecimal amount, BigDecimal cashBackAmount, boolean isWaveEnable) {
        // startaid is used as the transaction type and terminalType as the capabilities.
        this.startAidSelection(startaid, terminalType,
                amount, null, isWaveEnable);
    }

    @Override
    public void getEmvCardInfo(int jumpto, int terminalType,
                               BigDecimal amount, BigDecimal cashBackAmount, boolean isWaveEnable) {
        // jumpto is used as the transaction type and terminalType as the capabilities.
        this.startCardInfo(jumpto, terminalType, amount,
                null, isWaveEnable);

    }

    @Override
    public void cancelEmv(boolean flag) {
        // The flag is passed as the success value, so the card side is finished and the listener
        // receives onEmvFinished with that flag.
        this.finishTransfer(flag);
    }

    @Override
    public void startEmv(BigDecimal amount, BigDecimal cashBackAmount, boolean isWaveEnable) {
        // A strictly positive cash-back amount selects PREAUTH with both amounts; zero, negative
        // or null selects GOODS with no other amount. For example, 0.00 → GOODS.
        if (cashBackAmount != null
                && cashBackAmount.compareTo(new BigDecimal("0.00")) > 0) {
            this.startTransfer(EmvTransaction.TRANS_TYPE_PREAUTH,
                    1,
                    amount, cashBackAmount, isWaveEnable);
        } else {
            this.startTransfer(EmvTransaction.TRANS_TYPE_GOODS,
                    1,
                    amount, null, isWaveEnable);
        }

    }

    @Override
    public void cancelEmv() {

        // Cancelling without a flag finishes as unsuccessful.
        this.cancelEmv(false);
    }
    /**
     * 启动交易
     */
    public void startTransfer(int transactionType, int terminalCapabilities, BigDecimal amount,
            BigDecimal amountOther, boolean multiAppSelect) {
        //重置状态
        this.resetState();
        // Reset to MODE_0 so that advanceStep begins from the first configured step.
        // prepareTransfer runs on the caller's thread, so its exceptions reach the caller, while
        // the steps themselves run on a new thread.
        currentStep = EmvProcessMode.MODE_0;
        prepareTransfer(transactionType, terminalCapabilities, amount, amountOther, multiAppSelect);
        new Thread(new Runnable() {

            @Override
            public void run() {
                advanceStep();
            }
        }).start();
    }

    /**
     * 进入AID选择
     */
    public void startAidSelection(int transactionType, int terminalCapabilities, BigDecimal amount,
            BigDecimal amountOther, boolean multiAppSelect) {
        //重置状态
        this.resetState();
        // Unlike startTransfer, the MODE_1 step runs synchronously on the caller's thread, and
        // step errors go to handleError instead of being thrown.
        prepareTransfer(transactionType, terminalCapabilities, amount, amountOther, multiAppSelect);
        try {
            this.currentStep = EmvProcessMode.MODE_1;
            // Writes MODE_1's step code (0) directly, without going through advanceStep.
            this.pbocContext.setCvmLimit(stepCodes.get(EmvProcessMode.MODE_1));
            // Existing transaction data is reused if present, so executeStep always receives a
            // non-null object.
            if (transferInfo == null) {
                transferInfo = new EmvTransactionData();
            }
            this.transferInfo = executeStep(this.pbocContext, this.transferInfo);
            // MODE_1 has no registered handler, so the default ResultHandler2 routes the result.
            StepAction2 nextStep = stepHandlers.get(this.currentStep);
            if (nextStep == null) {
                nextStep = new ResultHandler2();
            }
            nextStep.execute();
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * Runs one step synchronously with MODE_4's step code (6) and the force-online flag set.
     * currentStep stays MODE_0, so the MODE_4-only branches of ResultHandler2 do not apply.
     */
    public void startCardInfo(int transactionType, int terminalCapabilities, BigDecimal amount,
            BigDecimal amountOther, boolean multiAppSelect) {
        //重置状态
        this.resetState();
        prepareTransfer(transactionType, terminalCapabilities, amount, amountOther, multiAppSelect);
        try {
            this.currentStep = EmvProcessMode.MODE_0;
            this.pbocContext.setCvmLimit(stepCodes.get(EmvProcessMode.MODE_4));
            //强制联机
            this.pbocContext.setForceOnlineFlag(0x01);
            if (transferInfo == null) {
                transferInfo = new EmvTransactionData();
            }
            this.transferInfo = executeStep(this.pbocContext, this.transferInfo);
            StepAction2 nextStep = stepHandlers.get(this.currentStep);
            if (nextStep == null) {
                nextStep = new ResultHandler2();
            }
            nextStep.execute();
        } catch (Exception e) {
            handleError(e);
        }
    }

    /**
     * stop transfer before transfer done
     */
    public void abortTransfer() {
        // The fallback notification is sent from finally, so it goes out even when finishing the
        // card side fails.
        try {
            setFinishStep(false);
        } catch (Exception e) {
            handleError(e);
        } finally {
            notifyFallback(transferInfo);
        }
    }

    /**
     * Runs one card step for the context's current step code; the returned object must carry
     * getExecuteRslt, or ResultHandler2 reports an error.
     */
    public abstract EmvTransactionData executeStep(EmvTlvConfig context, EmvTransactionData trans);

    /**
     * Invoked through setFinishStep at most once until currentStep leaves MODE_7; applyOnline is
     * true only on success paths.
     */
    public abstract void applyFinish(EmvTlvConfig context, boolean applyOnline);

    /**
     * onEmvFinished is sent from finally, so when finishing fails the listener receives both
     * onError (through handleError) and onEmvFinished.
     */
    public void finishTransfer(boolean isSuccess) {
        try {
            setFinishStep(isSuccess);
        } catch (Exception e) {
            handleError(e);
        } finally {
            notifyEmvFinished(isSuccess, this.transferInfo);
        }
    }

    /**
     * A linear scan of the reader's card types; a null list counts as unsupported.
     */
    public boolean supportsModule(ModuleType type) {
        ModuleType[] types = this.cardReader.getCardTypes();
        if (types == null) {
            return false;
        }
        for (ModuleType item : types) {
            if (type == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * 子类重置状态
     */
    public abstract void resetState();

    public List<EmvProcessMode> getSteps() {
        return steps;
    }

    public EmvProcessMode getCurrentStep() {
        return this.currentStep;
    }

    public boolean isPendingFinish() {
        return pendingFinish;
    }

    /**
     * 构建pin加密信息
     */
    private byte[] buildPinPayload(PinInputConfig onlinePinParams) {
        // Serializes the online PIN config as: key index, PIN manage type, a zero byte, twenty
        // filler bytes, key length and key, max input length, ten padding bytes, enter flag,
        // timeout and an optional length-prefixed prompt.
        if (onlinePinParams != null) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                WorkingKey wk = onlinePinParams.getWorkingKey();
                if (wk == null) {
                    throw new IllegalArgumentException("wk should not be null!");
                }
                // Stays empty unless an external working key is used, giving a zero length and no
                // key bytes.
                byte[] key = new byte[0];
                int index = 0;
                if (wk.isUsingOutWK()) {
                    key = wk.getWk();
                    index = wk.getIndex();
                } else {
                    index = wk.getIndex();
                }

                /*
                 index          密钥索引
                 pinManageType  Pin加密方式
                 0x00
                 20字节 0x46
                 keyLength + key  外部工作密钥(BCD长度 + 密钥)
                 inputMaxLen    输入长度
                 pinPadding     10字节
                 enterEnabled   1/0
                 timeout        等待时间
                 promptLength + prompt  提示信息(可选)
                 */
                IntegerSerializer intSer = new IntegerSerializer();

                // Each integer field goes through the same IntegerSerializer, so field widths
                // follow that serializer.
                out.write(intSer.serialize(index));
                out.write(new KeyLoadCommand.PinManageTypeSerializer().serialize(onlinePinParams.getPinManageType()));
                out.write(0x00);
                // Twenty fixed bytes, each 0x46, written after the zero byte.
                byte[] reserved3 = new byte[20];
                Arrays.fill(reserved3, (byte) 0x46);
                out.write(reserved3);
                // The key length is BCD-encoded with the same call as the prompt length.
                out.write(BcdUtils.intToBCD(key.length, 4, true));
                out.write(key);
                out.write(intSer.serialize(onlinePinParams.getInputMaxLen()));
                // Missing padding defaults to ten zero bytes; any other length is rejected.
                byte[] pinPadding = onlinePinParams.getPinPadding();
                if (pinPadding == null) {
                    pinPadding = new byte[10];
                    Arrays.fill(pinPadding, (byte) 00);
                }
                if (pinPadding.length != 10) {
                    throw new EmvTransferException("pin padding length should be 10!");
                }
                out.write(pinPadding);
                // The enter setting is written as 1 or 0 through the integer serializer.
                if (onlinePinParams.isEnterEnabled()) {
                    out.write(intSer.serialize(1));
                } else {
                    out.write(intSer.serialize(0));
                }
                out.write(intSer.serialize(onlinePinParams.getTimeout()));
                // The prompt is optional; when present it is encoded with Const.DEFAULT_CHARSET
                // and length-prefixed.
                if (onlinePinParams.getDisplayContent() != null) {
                    String prompt = onlinePinParams.getDisplayContent();
                    byte[] promptPayload = prompt.getBytes(Const.DEFAULT_CHARSET);
                    out.write(BcdUtils.intToBCD(promptPayload.length, 4, true));
                    out.write(promptPayload);
                }
                byte[] payload = out.toByteArray();
                logger.debug("pin config payload:" + ByteUtils.getHexDump(payload));
                return payload;
            } catch (Exception e) {
                // Every failure, including the missing-working-key check, is rewrapped so that
                // prepareTransfer throws EmvTransferException to the start method's caller.
                throw new EmvTransferException("failed to create pinconfg payload:" + e.getMessage(), e);
            }
        } else {
            //no op
            return null;
        }
    }

    /**
     * 获取pboc交易数据
     */
    @Override
    public abstract EmvTransactionData getTransferInfo(Set tagList);

    /**
     * Called by the listener after onRequestOnline. From MODE_5, advanceStep runs
     * processSecondIssuance on this thread, so the returned data already holds the second-issuance
     * result.
     */
    @Override
    public EmvTransactionData secondIssuance(SecondIssuanceRequest requestParams) {
        this.secondIssuanceRequest = requestParams;
        this.advanceStep();
        return transferInfo;
    }

    /**
     * Does nothing.
     */
    @Override
    public void sendPinInputResult(int flow, byte[] encryptedpin) {

    }

    /**
     * 基本流程控制
     */
    @Override
    public void selectApplication(byte [] selectAid) {
        // Rewinds to MODE_0, marks the sequence as 0x01 and stores the chosen AID bytes with
        // setTacDefault, then advances as a fresh start would.
        this.currentStep = EmvProcessMode.MODE_0;
        this.pbocContext.setSequence(0x01);
        this.pbocContext.setTacDefault(selectAid);
        this.advanceStep();
    }

    @Override
    public void transferConfirm(boolean isConfirm) {
        // Declining finishes the transaction as unsuccessful.
        if (isConfirm) {
            this.advanceStep();
        } else {
            this.finishTransfer(false);
        }
    }

    /**
     * Moves the state machine one step. MODE_4 goes online when pending, otherwise it finishes.
     * MODE_5 runs second issuance. Any other mode takes the next one from the step list, and a
     * null next mode finishes as successful.
     */
    public void advanceStep() {
        try {
            if (currentStep == null) {
                throw new EmvTransferException("current step should not be null!");
            }

            EmvProcessMode step = null;
            // The step decision is made under the current mode's monitor so that it reads a single
            // consistent value.
            synchronized (currentStep) {
                //联机处理步骤: pendingFinish为true时进入联机,否则结束
                if (currentStep == EmvProcessMode.MODE_4) {
                    if (pendingFinish) {
                        step = EmvProcessMode.MODE_5;
                    } else {
                        step = EmvProcessMode.MODE_7;
                    }
                } else if (currentStep == EmvProcessMode.MODE_5) {
                    step = EmvProcessMode.MODE_6;
                } else {
                    step = currentStep.next(steps);
                }
            }
            if (step != null) {
                // Going online only notifies the listener; no step runs here, and the flow waits
                // for secondIssuance.
                if (step == EmvProcessMode.MODE_5) {
                    startOnline(this.transferInfo);
                } else if (step == EmvProcessMode.MODE_6) {
                    processSecondIssuance();
                } else if (step == EmvProcessMode.MODE_7) {
                    finishTransfer(true);
                } else {
                    // Any regular mode becomes current before its step code is looked up, so
                    // ResultHandler2 sees the step that actually ran.
                    currentStep = step;
                    Integer pbocstep = stepCodes.get(currentStep);
                    // A mode with no step code, such as MODE_5 reached through next(steps), stops
                    // the transaction through the catch below.
                    if (pbocstep == null) {
                        throw new EmvTransferException(
                                "unknown step translate to pboc step:" + step);
                    }
                    pbocContext.setCvmLimit(pbocstep);
                    if (transferInfo == null) {
                        transferInfo = new EmvTransactionData();
                    }
                    this.transferInfo = executeStep(this.pbocContext, this.transferInfo);
                    StepAction2 nextStep = stepHandlers.get(currentStep);
                    if (nextStep == null) {
                        nextStep = new ResultHandler2();
                    }
                    // A non-interactive handler calls advanceStep again on this thread, so a run
                    // of continuing steps nests calls on one stack.
                    nextStep.execute();
                }
            } else {
                finishTransfer(true);
            }
        } catch (Exception e) {
            // Every failure here, including handler exceptions, ends the transaction as
            // unsuccessful and notifies onError.
            handleError(e);
        }
    }

    /**
     * 进入联机步骤并通知联机请求
     */
    private void startOnline(EmvTransactionData transInfo) throws Exception {
        // Accepted only from MODE_4; the mode becomes MODE_5 before the listener is notified.
        synchronized (currentStep) {
            if (currentStep != EmvProcessMode.MODE_4) {
                throw new EmvTransferException("not accepted step:" + currentStep);
            }
            currentStep = EmvProcessMode.MODE_5;
        }
        notifyOnline(transInfo);
    }

    /**
     * Runs the card's second issuance with the online response and returns data whose execute
     * result decides the outcome.
     */
    public abstract EmvTransactionData executeSecondIssuance(EmvTlvConfig context,
                                                          SecondIssuanceRequest request, EmvTransactionData trans);

    /**
     * Moves MODE_5 to MODE_6 and finishes the card side from the result. No onEmvFinished is sent
     * here; the caller reads the outcome from secondIssuance's return value.
     */
    private void processSecondIssuance() {
        if (currentStep == null) {
            throw new EmvTransferException("not accepted step:null");
        }
        synchronized (currentStep) {
            if (currentStep != EmvProcessMode.MODE_5) {
                throw new EmvTransferException("not accepted step:" + currentStep);
            } else {
                currentStep = EmvProcessMode.MODE_6;
            }
        }
        // Checked after the mode has already moved to MODE_6; the exception propagates to
        // advanceStep's catch.
        if (secondIssuanceRequest == null) {
            throw new EmvTransferException("second issuance request should not be null!");
        }
        try {
            // transferInfo is replaced by a fresh object before the call, so earlier step data is
            // no longer reachable through it.
            EmvTransactionData tmpTransData = new EmvTransactionData();
            transferInfo = tmpTransData;
            tmpTransData = executeSecondIssuance(pbocContext, secondIssuanceRequest, tmpTransData);
            transferInfo = tmpTransData;
            Integer processCode = transferInfo.getExecuteRslt();
            if (processCode == null) {
                throw new ProcessEmvStepException(-1, "processing meet unknown rslt: " + "processCode == null");
            }
            // Approved finishes with success; decline, failure and a second-issuance code finish
            // without it. Any other code, for example 0, throws and goes to handleError.
            switch (processCode.intValue()) {
                case RESULT_APPROVED:
                    setFinishStep(true);
                    break;
                case RESULT_DECLINED:
                    setFinishStep(false);
                    break;
                case RESULT_FAILED:
                    setFinishStep(false);
                    break;
                case RESULT_SECOND_ISSUANCE:
                    setFinishStep(false);
                    break;
                default:
                    throw new ProcessEmvStepException(processCode, "unknown processingCode:"
                            + processCode + ",currentStep:" + currentStep);
            }
        } catch (Exception e) {
            handleError(e);
        }
    }



    /**
     * Static bridges let the inner handlers reach the private notifiers.
     */
    public static void triggerAppSelection(final EmvTransaction trs, final EmvTransactionData transInfo) {
        trs.notifyAppSelection(transInfo);
    }

    public static void triggerAidFinished(final EmvTransaction trs,
            final boolean isContinue, final EmvTransactionData transInfo) {
        trs.notifyAidFinished(isContinue, transInfo);
    }

    public static void triggerEmpty(EmvTransaction trs, boolean isContinue,
            EmvTransactionData transInfo) {
        trs.notifyEmpty(isContinue, transInfo);
    }

    /**
     * 交易结束
     */
    private void setFinishStep(boolean isGenerateTC) {
        // Once the mode is MODE_7, later calls return early. For example, handleError after
        // finishTransfer does not call applyFinish a second time.
        synchronized (currentStep) {
            if (currentStep == EmvProcessMode.MODE_7) {
                return;
            } else {
                currentStep = EmvProcessMode.MODE_7;
            }
        }
        applyFinish(pbocContext, isGenerateTC);
    }

    /**
     * Unlike the other notifiers, this runs on the calling thread, and listener errors are only
     * printed, not passed to handleError.
     */
    private void notifyAppSelection(final EmvTransactionData transInfo) {
        try {
            listener.onRequestSelectApplication(this, transInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onRequestOnline runs on its own thread; its failures end the transaction through
     * handleError.
     */
    private void notifyOnline(final EmvTransactionData transInfo) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    listenerOf(EmvTransaction.this).onRequestOnline(EmvTransaction.this, transInfo);
                } catch (Exception e) {
                    handleError(e);
                }
            }
        };
        startThread(runnable);
    }

    /**
     * onFallback runs on its own thread; failures go to handleError.
     */
    private void notifyFallback(final EmvTransactionData transInfo) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    listenerOf(EmvTransaction.this).onFallback(transInfo);
                } catch (Exception e) {
                	handleError(e);
                }
            }
        };
        startThread(runnable);
    }

    private void notifyEmpty(final boolean isContinue, final EmvTransactionData transInfo){
    	Runnable runnable = new Runnable() {

    		@Override
    		public void run() {
    			//no op
    		}
    	};
    	startThread(runnable);
    }

    /**
     * onEmvFinished runs on its own thread, carrying the success flag and the data object passed
     * in.
     */
    private void notifyEmvFinished(final boolean success, final EmvTransactionData transInfo) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    listenerOf(EmvTransaction.this).onEmvFinished(success, transInfo);
                } catch (Exception e) {
                    handleError(e);
                }
            }
        };
        startThread(runnable);
    }

    /**
     * onRequestEmvAidFinished runs on its own thread; failures go to handleError.
     */
    private void notifyAidFinished(final boolean continueTrans, final EmvTransactionData transInfo) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    listenerOf(EmvTransaction.this).onRequestEmvAidFinished(continueTrans, transInfo);
                } catch (Exception e) {
                    handleError(e);
                }
            }
        };
        startThread(runnable);
    }

    /**
     * Failures in onError are only logged; passing them to handleError would call notifyError
     * again.
     */
    private void notifyError(final Exception error) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    logger.info("publish emv error!", error);
                    listenerOf(EmvTransaction.this).onError(EmvTransaction.this, error);
                } catch (Exception e) {
                    logger.error("do listener onEmvError meeting error!", e);
                }
            }
        };
        startThread(runnable);
    }

    /**
     * Each notification gets its own new thread, so separate callbacks have no guaranteed order.
     */
    private void startThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * Lets inner handler classes schedule work on a new thread.
     */
    public static void postRunnable(EmvTransaction transaction, Runnable runnable) {
        transaction.startThread(runnable);
    }

    @Override
    public abstract CardInfo getCardInfo(Set tagList);

    /**
     * Tries to finish the card side as failed, logs any error from that, and always publishes the
     * original exception to the listener.
     */
    public void handleError(Exception e) {
        try {
            setFinishStep(false);
        } catch (Exception ee) {
            logger.error("invoke emv finish command failed!", ee);
        } finally {
            notifyError(e);
        }
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * MODE_2 and MODE_8 pause for listener confirmation; every other mode uses the default
     * handler.
     */
    private void initHandlers() {
        stepHandlers.put(EmvProcessMode.MODE_2, new TransferConfirmStep());
        stepHandlers.put(EmvProcessMode.MODE_8, new TransferConfirmStep());
    }

    public abstract AbstractEmvModule createCardParams();

    public EmvTransactionData getTransInfo() {
        return transferInfo;
    }

    public EmvTlvConfig getPbocContext() {
        return pbocContext;
    }

    public SecondIssuanceRequest getSecondIssuanceRequest() {
        return secondIssuanceRequest;
    }

    public EmvTransactionListener getListener() {
        return listener;
    }

    /**
     * @return the terminal
     */
    public Device getTerminal() {
        return terminal;
    }

    /**
     * Static accessors let inner classes read the private state through the outer instance.
     */
    public static EmvTransactionListener listenerOf(EmvTransaction trs) {
        return trs.listener;
    }

    public static EmvTransactionData transferInfoOf(EmvTransaction trs) {
        return trs.transferInfo;
    }

    /**
     * Returns the value it has just stored.
     */
    public static boolean setPendingFinish(EmvTransaction trs, boolean pendingFinish) {
        trs.pendingFinish = pendingFinish;
        return pendingFinish;
    }

    public static EmvProcessMode currentStepOf(EmvTransaction trs) {
        return trs.currentStep;
    }

    public PinInputConfig getOnlinePinParams() {
        return onlinePinParams;
    }

}
