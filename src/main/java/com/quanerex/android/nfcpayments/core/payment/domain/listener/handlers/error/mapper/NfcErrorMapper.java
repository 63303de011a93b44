/*
 * Converts error codes reported by the payment SDK into the app's own NfcPaymentServiceErrorCode
 * values through one fixed lookup table, errorCodeMap. Each of its 33 entries pairs an SDK
 * constant with the same-named internal constant, so a lookup keeps the name and changes only the
 * type. The class has no methods: callers read the static map directly. Both INSTANCE and the map
 * are built once, when the class is first initialized.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Maps MWSDK error codes to internal NFC Payment error representations.
 */
public final class NfcErrorMapper {

    /**
     * Created before errorCodeMap during static initialization; the empty private constructor
     * reads no fields, so this order leaves INSTANCE fully usable.
     */
    public static final NfcErrorMapper INSTANCE = new NfcErrorMapper();

    /**
     * Kotlin's mapOf keeps the listed order when the map is iterated, and if a key appeared twice
     * the last pair would win. A lookup works like this:
     * errorCodeMap.get(PaymentServiceErrorCode.CARD_SUSPENDED) returns
     * NfcPaymentServiceErrorCode.CARD_SUSPENDED. Any code not listed here, or a null key, makes
     * get return null, so callers must handle a missing result. New SDK codes need a matching pair
     * added here before they can be translated.
     */
    public static final Map<PaymentServiceErrorCode, NfcPaymentServiceErrorCode> errorCodeMap = MapsKt.mapOf(
        TuplesKt.to(PaymentServiceErrorCode.SUCCESS, NfcPaymentServiceErrorCode.SUCCESS),
        TuplesKt.to(PaymentServiceErrorCode.CARD_SUSPENDED, NfcPaymentServiceErrorCode.CARD_SUSPENDED),
        TuplesKt.to(PaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS, NfcPaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS),
        TuplesKt.to(PaymentServiceErrorCode.POS_COMM_DISCONNECTED, NfcPaymentServiceErrorCode.POS_COMM_DISCONNECTED),
        TuplesKt.to(PaymentServiceErrorCode.NO_DEFAULT_CARD, NfcPaymentServiceErrorCode.NO_DEFAULT_CARD),
        TuplesKt.to(PaymentServiceErrorCode.CARD_NOT_EXISTING, NfcPaymentServiceErrorCode.CARD_NOT_EXISTING),
        TuplesKt.to(PaymentServiceErrorCode.OPERATION_NOT_ALLOWED, NfcPaymentServiceErrorCode.OPERATION_NOT_ALLOWED),
        TuplesKt.to(PaymentServiceErrorCode.BIOFP_CONDITION_NOT_SATISFIED, NfcPaymentServiceErrorCode.BIOFP_CONDITION_NOT_SATISFIED),
        TuplesKt.to(PaymentServiceErrorCode.CARD_ACTIVATION_FAILED, NfcPaymentServiceErrorCode.CARD_ACTIVATION_FAILED),
        TuplesKt.to(PaymentServiceErrorCode.CARD_SET_DEFAULT_FAILED, NfcPaymentServiceErrorCode.CARD_SET_DEFAULT_FAILED),
        TuplesKt.to(PaymentServiceErrorCode.QR_CODE_INPUT_INVALID, NfcPaymentServiceErrorCode.QR_CODE_INPUT_INVALID),
        TuplesKt.to(PaymentServiceErrorCode.QR_CODE_OUTPUT_INVALID, NfcPaymentServiceErrorCode.QR_CODE_OUTPUT_INVALID),
        TuplesKt.to(PaymentServiceErrorCode.QR_CODE_PAYMENT_NOT_SUPPORTED, NfcPaymentServiceErrorCode.QR_CODE_PAYMENT_NOT_SUPPORTED),
        TuplesKt.to(PaymentServiceErrorCode.QR_CODE_WRONG_STATE, NfcPaymentServiceErrorCode.QR_CODE_WRONG_STATE),
        TuplesKt.to(PaymentServiceErrorCode.REMOTE_PAYMENT_INPUT_INVALID, NfcPaymentServiceErrorCode.REMOTE_PAYMENT_INPUT_INVALID),
        TuplesKt.to(PaymentServiceErrorCode.REMOTE_PAYMENT_OUTPUT_INVALID, NfcPaymentServiceErrorCode.REMOTE_PAYMENT_OUTPUT_INVALID),
        TuplesKt.to(PaymentServiceErrorCode.REMOTE_PAYMENT_NOT_SUPPORTED, NfcPaymentServiceErrorCode.REMOTE_PAYMENT_NOT_SUPPORTED),
        TuplesKt.to(PaymentServiceErrorCode.REMOTE_PAYMENT_WRONG_STATE, NfcPaymentServiceErrorCode.REMOTE_PAYMENT_WRONG_STATE),
        TuplesKt.to(PaymentServiceErrorCode.PAYMENT_WRONG_STATE, NfcPaymentServiceErrorCode.PAYMENT_WRONG_STATE),
        TuplesKt.to(PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED, NfcPaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_UPGRADE_NEEDED),
        TuplesKt.to(PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_INIT_ONGOING, NfcPaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_INIT_ONGOING),
        TuplesKt.to(PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED, NfcPaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED),
        TuplesKt.to(PaymentServiceErrorCode.NO_DEFAULT_CHV_METHOD, NfcPaymentServiceErrorCode.NO_DEFAULT_CHV_METHOD),
        TuplesKt.to(PaymentServiceErrorCode.CARD_ACTIVATION_LISTENER_NOT_IMPLEMENTED, NfcPaymentServiceErrorCode.CARD_ACTIVATION_LISTENER_NOT_IMPLEMENTED),
        TuplesKt.to(PaymentServiceErrorCode.CARD_ALREADY_ACTIVATED, NfcPaymentServiceErrorCode.CARD_ALREADY_ACTIVATED),
        TuplesKt.to(PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SECURE_WALLET_ENROLLMENT_REQUIRED, NfcPaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SECURE_WALLET_ENROLLMENT_REQUIRED),
        TuplesKt.to(PaymentServiceErrorCode.STORAGE_COMPONENT_ERROR, NfcPaymentServiceErrorCode.STORAGE_COMPONENT_ERROR),
        TuplesKt.to(PaymentServiceErrorCode.KEY_STORE_INACCESSIBLE, NfcPaymentServiceErrorCode.KEY_STORE_INACCESSIBLE),
        TuplesKt.to(PaymentServiceErrorCode.NO_APDU_PROCESSOR_FOUND, NfcPaymentServiceErrorCode.NO_APDU_PROCESSOR_FOUND),
        TuplesKt.to(PaymentServiceErrorCode.ERROR_READING_PAYMENT_CHANNEL, NfcPaymentServiceErrorCode.ERROR_READING_PAYMENT_CHANNEL),
        TuplesKt.to(PaymentServiceErrorCode.UNSUPPORTED_CARD_TYPE, NfcPaymentServiceErrorCode.UNSUPPORTED_CARD_TYPE),
        TuplesKt.to(PaymentServiceErrorCode.LOAD_NEXT_CRED_ERROR, NfcPaymentServiceErrorCode.LOAD_NEXT_CRED_ERROR),
        TuplesKt.to(PaymentServiceErrorCode.ERROR_FUNCTION_NOT_SUPPORTED, NfcPaymentServiceErrorCode.ERROR_FUNCTION_NOT_SUPPORTED)
    );

    /**
     * Private so INSTANCE remains the only instance; it sets no state, because all data lives in
     * the static map.
     */
    private NfcErrorMapper() {}
}
