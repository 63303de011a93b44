/*
 * Receives the Newland EMV flow's callbacks and turns each one into work for the controller or an
 * event posted to the PosEventListener. AID selection goes to the controller, which starts the
 * transaction. The online request builds a ChipReadData from tag values, an encrypted second-track
 * read and PIN data. The finish callback either posts the packed tags or maps the reader's result
 * code to an error. The controller field must be set before the flow starts, and onlineRequested
 * carries state from onRequestOnline to onEmvFinished.
 */
package com.mercadopago.point.sdk.newland.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.camera2.internal.B0;
import androidx.camera.camera2.internal.o;

import com.quanerex.android.commons.logging.Log;
import com.mercadopago.android.point_ui.components.securityInput.adapters.DispatchRunnable;
import com.mercadopago.point.PointConstants;
import com.mercadopago.point.pos.PosEventListener;
import com.mercadopago.point.pos.data.AppId;
import com.mercadopago.point.pos.data.ChipReadData;
import com.mercadopago.point.pos.reader.KeyMap;
import com.mercadopago.point.pos.reader.ProcessorPinKey;
import com.mercadopago.point.pos.reader.ReadingMethod;
import com.mercadopago.point.pos.tracker.TrackerRegistry;
import com.mercadopago.point.pos.utils.HexUtils;
import com.mercadopago.point.pos.utils.PinValidation;
import com.mercadopago.point.sdk.newland.NewlandReaderConfig;
import com.mercadopago.point.sdk.pax.TablesConfigLoader;
import com.mercadopago.point.sdk.pax.tables.AidEntry;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.emv.j;
import com.newland.mtype.module.common.pin.h;
import com.newland.mtype.module.common.swiper.SwipResultType;
import com.newland.mtype.module.common.swiper.SwiperReadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Newland EMV transaction listener that forwards the reader's callbacks to the
 * {@link PosEventListener} on the main thread.
 */
public class NewlandEmvAdapter implements com.newland.mtype.module.common.emv.e {

    public final PosEventListener listener;

    /**
     * Every listener event from this class is posted through this main-looper handler rather than
     * called directly from the callbacks.
     */
    public final Handler mainHandler;

    /**
     * Assigned from outside the class. onRequestEmvAidFinished, onRequestOnline and the success
     * branch of onEmvFinished all dereference it.
     */
    public NewlandReaderController controller;

    /**
     * Starts false and is set true by onRequestOnline. A later onEmvFinished with isSuccess false
     * then takes the packing branch instead of mapping a result code.
     */
    public Boolean onlineRequested;

    public NewlandEmvAdapter(final PosEventListener listener) {
        this.onlineRequested = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listener = listener;
        new TrackerRegistry();
    }

    @Override
    public void onEmvFinished(final boolean isSuccess, final j emvTransactionData) {
        if (!isSuccess && !onlineRequested) {

            // A null result code counts as 0, which falls to the default case.
            final int executionResult = emvTransactionData.getExecuteRslt() != null
                ? emvTransactionData.getExecuteRslt()
                : 0;

            // 255 reports error 99, and 252 posts listener event 1, which calls onNoPinInserted.
            // Any other code, including 0, reports error 88.
            switch (executionResult) {
            case 255:
                postError(99);
                break;
            case 252:
                mainHandler.post(new NewlandListenerEventRunnable(listener, 1));
                break;
            default:
                postError(88);
                break;
            }

        } else {
            // The tag list from the controller config is passed to the transaction data. The
            // returned object's packed bytes are hex-encoded and posted with the success flag.
            final com.newland.mtype.tlv.b externalInfoPackage = emvTransactionData
                .setExternalInfoPackage(controller.config.getListOFTags());

            final String onlineRequestData = HexUtils.toHexString(externalInfoPackage.pack());
            mainHandler
                .post(new B0(this, isSuccess, onlineRequestData, 6));
        }
    }

    @Override
    public void onFallback(final j emvTransactionData) {
        // A fallback reaches the listener as error 98 through reader event 7.
        mainHandler.post(new NewlandReaderEventRunnable(this, 7));
    }

    @Override
    public void onRequestEmvAidFinished(
        final boolean isEmvProcessCompleted,
        final j emvTransactionData) {

        // aidEntry stays null when the card gave no AID bytes, and the transaction is started
        // either way.
        final byte[] aidBytes = emvTransactionData.getAid_card();
        AidEntry aidEntry = null;
        String aid = null;
        if (aidBytes != null) {
            aid = HexUtils.toHexString(aidBytes);
            aidEntry = TablesConfigLoader.getInstance()
                .getTables(controller.context, null)
                .findAidEntry(aid);
        }
        controller.startEmvTransaction(aidEntry);
    }

    @Override
    public void onRequestPinEntry(
        final com.newland.mtype.module.common.emv.i emvTransController,
        final j emvTransactionData) {

    }

    @Override
    public void onError(
        final com.newland.mtype.module.common.emv.i emvTransController,
        final Exception e) {

        // The exception is not forwarded; the listener only receives error 99 through reader event
        // 0.
        mainHandler.post(new NewlandReaderEventRunnable(this, 0));
    }

    @Override
    public void onRequestTransferConfirm(
        final com.newland.mtype.module.common.emv.i emvTransController,
        final j emvTransactionData) {

    }

    @Override
    public void onRequestOnline(
        final com.newland.mtype.module.common.emv.i emvTransController,
        final j emvTransactionData) {

        onlineRequested = true;

        com.newland.mtype.tlv.b externalInfoPackage = emvTransactionData
            .setExternalInfoPackage(controller.config.getListOFTags());

        // Runs only when no transaction controller is passed, which the end of this method treats
        // as an NFC read. The value under tag 40734 is replaced by as many "31" pairs as it had
        // character pairs. For example, a trimmed 16-character value gives digitLength 8 and a
        // 16-character replacement.
        if (emvTransController == null && externalInfoPackage != null) {
            final String maskedPan = externalInfoPackage.getString(40734);
            if (maskedPan != null) {
                final int digitLength = maskedPan.trim().length() / 2;
                final StringBuilder panStringBuilder = new StringBuilder();
                for (int i = 0; i < digitLength; ++i) {
                    panStringBuilder.append("31");
                }

                externalInfoPackage.deleteByTag(40734);
                externalInfoPackage.append(40734, panStringBuilder.toString());
            }
        }

        // When tag 40710 is absent, it is filled from tag 79, but only if that value starts with
        // the given prefix.
        if (externalInfoPackage.getString(40710) == null) {
            final String track2 = externalInfoPackage.getString(79);
            if (track2 != null && track2.startsWith("A000000494")) {
                externalInfoPackage.append(40710, track2);
            }
        }

        final String aidCard = externalInfoPackage.getString(24372);
        final String appLabel = externalInfoPackage.getString(24368);

        final NewlandReaderConfig readerConfig = controller.readerConfig;
        final KeyMap keyMap = readerConfig.getKeyMap();
        // The working key index comes from the config's key map. It is passed with the config's
        // encryption key to readEncryptResult for the IC second track.
        final h workingKey = new h(keyMap.getDataKeyIndex());
        final String random = readerConfig.getEncryptionKey();
        final com.newland.mtype.module.common.swiper.c swipResult =
            ((com.newland.mtype.module.common.swiper.d) controller.device
                .getStandardModule(ModuleType.COMMON_SWIPER))
            .readEncryptResult(
                new SwiperReadModel[] { SwiperReadModel.READ_IC_SECOND_TRACK },
                workingKey,
                random
            );

        // Any result type other than SUCCESS drops the card data and posts reader event 6, which
        // reports error 99.
        if (swipResult.getRsltType() == SwipResultType.SUCCESS) {
            final String encryptedTrack2 = HexUtils.toHexString(swipResult.getSecondTrackData());
            // The KSN from the swipe result is included only when DUKPT is enabled; otherwise it
            // stays null.
            final String ksn = controller.isDukptEnabled()
                ? HexUtils.toHexString(swipResult.getKsn())
                : null;

            String cardBrand = externalInfoPackage.getString(40756);
            String atc = externalInfoPackage.getString(40812);
            String externalPaymentData = externalInfoPackage.getString(24352);

            String cardholderName = null;
            // The hex value is decoded to bytes and turned into a String using the platform
            // default charset. An absent or empty value leaves the name null.
            if (externalPaymentData != null && !externalPaymentData.isEmpty()) {
                final byte[] externalAsciiBytes = HexUtils.hexStringToBytes(externalPaymentData);
                cardholderName = new String(externalAsciiBytes);
            }

            String pinStatus = PinValidation.resolvePinStatus(cardBrand, atc);
            boolean canRequestSignature = controller.config.getCanRequestSignature();
            // A non-empty cardBrand decides through PinValidation. Otherwise atc, when present,
            // decides from its first byte. With neither, no signature is required.
            boolean requiresSignature = cardBrand != null && !cardBrand.isEmpty()
                ? PinValidation.isSupportedCard(cardBrand, canRequestSignature)
                : atc != null ? computeRequiresSignature(atc, canRequestSignature) : false;

            Long pinKeyId = null;
            // With DUKPT, the id is the controller's pin key index when one is set, or else the
            // index the controller derives from the key map.
            if (controller.isDukptEnabled()) {
                ProcessorPinKey pinKey = controller.pinKey;
                pinKeyId = pinKey != null
                    ? Long.valueOf(pinKey.getIndex())
                    : Long.valueOf(controller.getPinKeyIndex(keyMap));
            }

            String onlinePin = null;
            String kpd = null;
            // pinStatus becomes "pin_online" only when both the online PIN and the kpd value are
            // non-empty. Otherwise the PinValidation result stands.
            if (controller.config.getAcceptsPinOnline()) {
                final byte[] onlinePinBytes = emvTransactionData.getOnLinePin();
                if (onlinePinBytes != null && onlinePinBytes.length > 0) {
                    onlinePin = HexUtils.toHexString(onlinePinBytes);
                }

                final byte[] kpdBytes = emvTransactionData.getKsn();
                if (kpdBytes != null && kpdBytes.length > 0) {
                    kpd = HexUtils.toHexString(kpdBytes);
                }

                int defaultValue = PointConstants.DEFAULT_VALUE;
                if (onlinePin != null
                    && onlinePin.length() != 0
                    && kpd != null
                    && kpd.length() != 0) {
                    pinStatus = "pin_online";
                }
            }

            // Tag 40812 has already been read into atc and is removed before packing. The masking
            // and prefix changes made above remain in the packed data.
            externalInfoPackage.deleteByTag(40812);
            final String externalInfo = HexUtils.toHexString(externalInfoPackage.pack());
            // The reading method is NFC_CHIP when no transaction controller was passed, and CHIP
            // otherwise.
            final ChipReadData chipReadData = new ChipReadData(
                aidCard,
                appLabel,
                externalInfo,
                encryptedTrack2,
                ksn,
                onlinePin,
                kpd,
                requiresSignature,
                cardholderName,
                pinKeyId,
                pinStatus,
                controller.readerInfo.getFirmwareVersion(),
                controller.getLastMessage(),
                controller.resolveProcessor(),
                emvTransController == null ? ReadingMethod.NFC_CHIP : ReadingMethod.CHIP);

            mainHandler.post(new DispatchRunnable(this, chipReadData, 8));
        } else {
            mainHandler.post(new NewlandReaderEventRunnable(this, 6));
        }
    }

    @Override
    public void onRequestSelectApplication(
        final com.newland.mtype.module.common.emv.i emvTransController,
        final j emvTransactionData) {

        final TreeMap map = emvTransactionData.getAidSelectMap();
        final List<AppId> appIds = new ArrayList<>();

        // Indices follow the TreeMap's ascending key order starting at 0, so three applications
        // get 0, 1 and 2.
        int index = 0;
        for (Map.Entry item : (Set<Map.Entry>) map.entrySet()) {
            final j.a entry = (j.a) item.getValue();
            final AppId tmp = new AppId(
                entry.getName(),
                index++,
                entry.getAid(),
                AppId.AppIdDevice.NEWLAND);
            appIds.add(tmp);
        }
        mainHandler.post(new DispatchRunnable(this, appIds, 7));
    }

    /**
     * Posts the error code to the main thread. onEmvFinished uses it for codes 99 and 88.
     */
    public final void postError(final int error) {
        mainHandler.post(new o(this, error, 20));
    }

    // Without a CVM result, the signature requirement comes from the second bit of the first byte
    private boolean computeRequiresSignature(final String atc, final boolean canRequestSignature) {
        // When signing is not allowed, the result is false without atc being read.
        Boolean requiresSignature = canRequestSignature;
        if (canRequestSignature) {
            final String atcSubstring = atc.substring(0, 2);
            String atcBinary = null;
            try {
                // For example, "4A" parses to 74, which is "1001010", padded to "01001010".
                // Character 1 is '1', so the result is true.
                atcBinary = Integer.toBinaryString(Integer.parseInt(atcSubstring, 16));
            } catch (NumberFormatException e) {
                Log.error("POS_READERS_LOG");
            }

            // When the parse fails, atcBinary stays null, leftPad returns null and the result is
            // false.
            final String atcBinaryPadded = org.apache.commons.lang3.StringUtils.leftPad(atcBinary, 8, "0");
            requiresSignature = atcBinaryPadded != null
                && atcBinaryPadded.charAt(1) != '0';
        }
        return requiresSignature;
    }
}
