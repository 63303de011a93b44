/*
 * Abstract base for an EMV module. Subclasses supply AID and CA public key storage, terminal
 * parameters and the transaction controller, while this class keeps per-instance settings behind
 * plain setters and getters: the online PIN input config, the PBOC key encryption config, the
 * custom parameter bytes and the multi-app selection flag. Tag metadata comes from one packager
 * shared by every instance. getAccountInfo runs a zero-amount EMV flow through the subclass's
 * createTransController, passing it a SyncEmvListener whose callbacks record the outcome and wake
 * the calling thread, which blocks for up to TIMEOUT_MS before reading that outcome.
 */
package com.newland.me.module.emv;

import android.content.Context;

import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.AccountInfo;
import com.newland.mtype.module.common.emv.CAPublicKey;
import com.newland.mtype.module.common.emv.EmvMediaType;
import com.newland.mtype.module.common.emv.EmvModule;
import com.newland.mtype.module.common.emv.EmvParameters;
import com.newland.mtype.module.common.emv.EmvTagInfo;
import com.newland.mtype.module.common.emv.EmvTransController;
import com.newland.mtype.module.common.emv.EmvTransactionData;
import com.newland.mtype.module.common.emv.EmvTransactionListener;
import com.newland.mtype.module.common.emv.EmvTransferException;
import com.newland.mtype.module.common.emv.KeyEncryptParams;
import com.newland.mtype.module.common.emv.PinInputConfig;
import com.newland.mtype.module.common.emv.TerminalParams;
import com.newland.mtype.util.PackagerFactory;
import com.newland.mtypex.AbstractModule;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.module.common.emv.EmvPackager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * 参数管理：
 * <ul>
 * <li>{@link #addCAPublicKey(byte[], CAPublicKey)}</li>
 * <li>{@link #fetchAllCAPublicKey()}</li>
 * <li>{@link #fetchSpecifiedCAPublicKey(byte[], int)}</li>
 * <li>{@link #clearAllCAPublicKey()}</li>
 * <li>{@link #deleteCAPublicKey(byte[], int)}</li>
 * <li>{@link #deleteAllAID()}</li>
 * <li>{@link #clearCAPublicKeyByRid(byte[])}</li>
 * <li>{@link #clearAllCAPublicKey(byte[])}</li>
 * <li>{@link #addAIDWithDataSource(byte[])}</li>
 * <li>{@link #addCAPublicKeyWithDataSource(byte[])}</li>
 * <li>{@link #addAID(EmvParameters)}</li>
 * <li>{@link #fetchAllAID()}</li>
 * <li>{@link #fetchSpecifiedAID(byte[])}</li>
 * <li>{@link #deleteAID(byte[])}</li>
 * <li>{@link #clearAllAID()}</li>
 * </ul>
 * EMV交易：<br>
 * <ul>
 * <li>{@link #createTransController(EmvTransactionListener)}</li>
 * </ul>
 * @ClassName: AbstractEmvModule
 * @Description: emv模块抽象类
 */
public abstract class AbstractEmvModule extends AbstractModule implements EmvModule {

    /**
     * Created once at class load and shared by all module instances; here only
     * getSystemSupportTagRef reads it.
     */
    static final EmvPackager emvPackager = PackagerFactory.newEmvPackager();

    /**
     * Upper bound in milliseconds (48 seconds) on how long getAccountInfo's listener waits for the
     * EMV flow to report back.
     */
    protected static final int TIMEOUT_MS = 48000;

    /**
     * Volatile, so a config set on one thread is seen by another thread that later reads it
     * through getOnlinePinConfig.
     */
    private volatile PinInputConfig onlinePinConfig;

    private KeyEncryptParams pbocEncryConfig;

    private byte[] customParams;

    private byte muitiAppSelectFlag;

    public PinInputConfig getOnlinePinConfig() {
        return onlinePinConfig;
    }

    public KeyEncryptParams getPbocEncryConfig() {
        return pbocEncryConfig;
    }

    public AbstractEmvModule(BaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public abstract String getExModuleType();

    @Override
    public abstract boolean isStandardModule();

    @Override
    public abstract ModuleType getStandardModuleType();

    @Override
    public EmvTagInfo getSystemSupportTagRef(int tag) {
        // Looks the tag up in the packager's supported-tag mapping and casts the entry to
        // EmvTagInfo.
        return (EmvTagInfo) emvPackager.getSupportTagMapping().get(tag);
    }

    @Override
    public void setOnlinePinConfig(PinInputConfig config) {
        this.onlinePinConfig = config;
    }

    @Override
    public void setPBOCEncryConfig(KeyEncryptParams config) {
        this.pbocEncryConfig = config;
    }

    /**
     * Must return a controller that reports to the given listener, because getAccountInfo relies
     * on those callbacks to receive its result.
     */
    public abstract EmvTransController createTransController(EmvTransactionListener listener);

    @Override
    public abstract EmvTransController getEmvTransController(EmvTransactionListener listener);


    /**
     * Has no body, so the call has no effect unless a subclass overrides it.
     */
    @Override
    public void initEmvModule(Context context) {

    }

    @Override
    public abstract boolean addAID(EmvParameters aid);

    @Override
    public abstract boolean addAID(EmvParameters aid, EmvMediaType mediaType);

    @Override
    public abstract boolean addAIDWithDataSource(byte[] dataSource);

    @Override
    public abstract boolean addAIDWithDataSource(byte[] dataSource, EmvMediaType mediaType);

    @Override
    public abstract boolean addCAPublicKey(byte[] rid, CAPublicKey publicKey);

    @Override
    public abstract boolean addCAPublicKeyWithDataSource(byte[] dataSource);

    @Override
    public abstract boolean clearAllAID();

    @Override
    public abstract boolean clearAllCAPublicKey();

    @Override
    public abstract boolean clearAllCAPublicKey(byte[] rid);

    @Override
    public abstract boolean clearCAPublicKeyByRid(byte[] rid);

    @Override
    public abstract boolean deleteAID(byte[] aid);

    @Override
    public abstract boolean deleteAID(byte[] aid, EmvMediaType mediaType);

    @Override
    public abstract boolean deleteAllAID();

    @Override
    public abstract boolean deleteAllAID(EmvMediaType mediaType);

    @Override
    public abstract boolean deleteCAPublicKey(byte[] rid, int index);

    @Override
    public abstract List fetchAllAID();

    @Override
    public abstract List fetchAllAID(EmvMediaType mediaType);

    @Override
    public abstract List fetchAllCAPublicKey();

    @Override
    public abstract EmvParameters fetchSpecifiedAID(byte[] aid);

    @Override
    public abstract EmvParameters fetchSpecifiedAID(byte[] aid, EmvMediaType mediaType);

    @Override
    public abstract CAPublicKey fetchSpecifiedCAPublicKey(byte[] rid, int index);

    @Override
    public abstract boolean setTrmnlParams(TerminalParams params);

    /**
     * Turns the asynchronous EMV callbacks into a blocking result: each callback stores its
     * outcome under the lock and notifies, and the waiting thread then reads the stored fields
     * through the static accessors.
     */
    public static class SyncEmvListener implements EmvTransactionListener {

        /**
         * Holds the isSuccess flag from onEmvFinished, and stays false after an error, a fallback
         * or a timeout.
         */
        private boolean finished = false;

        /**
         * Set by onError or onFallback.
         */
        private Throwable error;

        private AccountInfo result;

        /**
         * Monitor shared by waitForResult and the callbacks that notify it.
         */
        private Object lock = new Object();

        /**
         * Private, so only AbstractEmvModule can create instances.
         */
        private SyncEmvListener() {
        }

        /**
         * Waits on the lock for at most TIMEOUT_MS and returns after the first notify or the
         * timeout without saying which, so callers must check isFinished and getError afterwards.
         */
        public void waitForResult() throws InterruptedException {
            synchronized (lock) {
                lock.wait(TIMEOUT_MS);
            }
        }

        public static boolean isFinished(SyncEmvListener listener) {
            return listener.finished;
        }

        public static AccountInfo getResult(SyncEmvListener listener) {
            return listener.result;
        }

        public static Throwable getError(SyncEmvListener listener) {
            return listener.error;
        }

        @Override
        public void onEmvFinished(boolean isSuccess, EmvTransactionData data)
                throws Exception {
            synchronized (lock) {
                this.finished = isSuccess;
                // The result is built even when isSuccess is false, but getAccountInfo returns it
                // only when finished is true.
                result = new AccountInfo(data.getCardNo(), data.getInterface_device_serial_number(),
                        data.getCardSequenceNumber(), data.getCardExpirationDate());
                lock.notify();
            }

        }

        @Override
        public void onError(EmvTransController controller, Exception e) {
            synchronized (lock) {
                this.error = e;
                lock.notify();
            }
        }

        @Override
        public void onFallback(EmvTransactionData data) throws Exception {
            synchronized (lock) {
                // Fallback is recorded as an EmvTransferException so that getAccountInfo rethrows
                // it unchanged instead of wrapping it.
                this.error = new EmvTransferException("transfer to fallback");
                lock.notify();
            }
        }

        /**
         * This callback and the request callbacks after it take no action, so the account-info
         * flow supplies no online authorisation, PIN entry or application choice.
         */
        @Override
        public void onRequestEmvAidFinished(boolean isSuccess, EmvTransactionData data) throws Exception {

        }

        @Override
        public void onRequestOnline(EmvTransController controller, EmvTransactionData data)
                throws Exception {

        }

        @Override
        public void onRequestPinEntry(EmvTransController controller, EmvTransactionData data)
                throws Exception {

        }

        @Override
        public void onRequestSelectApplication(EmvTransController controller, EmvTransactionData data)
                throws Exception {

        }

        @Override
        public void onRequestTransferConfirm(EmvTransController controller, EmvTransactionData data)
                throws Exception {
            // Confirms automatically so the flow can continue without user interaction.
            controller.transferConfirm(true);
        }

    }

    /**
     * Starts an EMV flow for amount 0.00 and blocks until the flow ends or the wait times out.
     */
    @Override
    public AccountInfo getAccountInfo(Set<Integer> cardInfoTags) {
        SyncEmvListener listener = new SyncEmvListener();//TODO  cardInfoTags 空未处理未使用
        EmvTransController controller = createTransController(listener);
        controller.startEmv(new BigDecimal("0.00"), null, false);
        try {
            listener.waitForResult();
        } catch (InterruptedException e) {
            // interruption ends the wait; the collected state is evaluated below
        }
        // On success the AccountInfo is returned. An EmvTransferException error, including
        // fallback, is rethrown as is, and any other error is wrapped. If nothing was recorded
        // (timeout, interruption, or onEmvFinished with isSuccess false), the method returns null.
        if (SyncEmvListener.isFinished(listener)) {
            return SyncEmvListener.getResult(listener);
        } else {
            if (SyncEmvListener.getError(listener) != null) {
                if (SyncEmvListener.getError(listener) instanceof EmvTransferException) {
                    // Thrown although this method has no throws clause, so EmvTransferException is
                    // unchecked.
                    throw (EmvTransferException) SyncEmvListener.getError(listener);
                }
                throw new EmvTransferException("failed to get acct info!", SyncEmvListener
                        .getError(listener));
            }
        }
        return null;
    }

    @Override
    public void setCustomParams(byte[] customParams) {
        // Stored as given, so getCustomParams returns this same array reference.
        this.customParams = customParams;
    }

    @Override
    public byte[] getCustomParams() {
        return customParams;
    }

    @Override
    public void setMuitiAppSelectFlag(byte muitiAppSelectFlag) {
        // Kept as a raw byte with no range check.
        this.muitiAppSelectFlag = muitiAppSelectFlag;
    }

    @Override
    public byte getMuitiAppSelectFlag() {
        return muitiAppSelectFlag;
    }

}
