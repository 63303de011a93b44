/*
 * Translates MGErrorCode values into DigitizationErrorCode values through one fixed lookup map
 * that is built when each mapper is constructed. Callers read errorMap directly, because the class
 * declares no translate method, and ErrorCodeMapper adds none. Each of the 50 pairs links a key to
 * the DigitizationErrorCode constant of the same name, so errorMap.get(MGErrorCode.INCORRECT_OTP)
 * yields DigitizationErrorCode.INCORRECT_OTP. An MGErrorCode that is not listed yields null from
 * get, so callers must handle that result.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.mapper;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Implements ErrorCodeMapper, which declares nothing, so the map field is the whole contract
 * callers rely on.
 */
public final class DigitizationErrorMapper implements ErrorCodeMapper {

    /**
     * The final reference is set once, in the instance initializer below. Kotlin's mapOf keeps the
     * order the pairs are given in, so iterating entries or keys follows the listing order. Lookup
     * by any MGErrorCode missing from the pairs returns null instead of throwing. The map yields
     * no DigitizationErrorCode such as CAN_NOT_PROCEED or NEEDS_WIPE, which the handler's switch
     * table covers, because no pair uses them as values.
     */
    public final Map<MGErrorCode, DigitizationErrorCode> errorMap;
    {
        // Runs for every new instance before the constructor body, so each mapper builds its own
        // 50-entry map. With mapOf, a repeated key keeps only the last pair, so adding a pair for
        // a key already listed would replace the earlier mapping without an error. The constants
        // are referenced without NoSuchFieldError guards, unlike the ordinal tables. If either
        // enum lacks a listed constant at run time, construction fails with that error instead of
        // skipping the entry.
        errorMap = MapsKt.mapOf
                (
                        TuplesKt.to(MGErrorCode.NO_INTERNET, DigitizationErrorCode.NO_INTERNET),
                        TuplesKt.to(MGErrorCode.CONNECTION_TIMEOUT, DigitizationErrorCode.CONNECTION_TIMEOUT),
                        TuplesKt.to(MGErrorCode.COMMUNICATION_ERROR, DigitizationErrorCode.COMMUNICATION_ERROR),
                        TuplesKt.to(MGErrorCode.SERVER_ERROR, DigitizationErrorCode.SERVER_ERROR),
                        TuplesKt.to(MGErrorCode.INTERNAL_ERROR, DigitizationErrorCode.INTERNAL_ERROR),
                        TuplesKt.to(MGErrorCode.FPAN_NOT_ELIGIBLE, DigitizationErrorCode.FPAN_NOT_ELIGIBLE),
                        TuplesKt.to(MGErrorCode.UNKNOWN_BIN, DigitizationErrorCode.UNKNOWN_BIN),
                        TuplesKt.to(MGErrorCode.UNKNOWN_CARD_PRODUCT, DigitizationErrorCode.UNKNOWN_CARD_PRODUCT),
                        TuplesKt.to(MGErrorCode.CARD_PRODUCT_NOT_SUPPORTED, DigitizationErrorCode.CARD_PRODUCT_NOT_SUPPORTED),
                        TuplesKt.to(MGErrorCode.INCORRECT_CVV, DigitizationErrorCode.INCORRECT_CVV),
                        TuplesKt.to(MGErrorCode.CARD_ALREADY_PROVISIONED_IN_WALLET, DigitizationErrorCode.CARD_ALREADY_PROVISIONED_IN_WALLET),
                        TuplesKt.to(MGErrorCode.DEVICE_NOT_ELIGIBLE, DigitizationErrorCode.DEVICE_NOT_ELIGIBLE),
                        TuplesKt.to(MGErrorCode.RESOURCE_NOT_FOUND, DigitizationErrorCode.RESOURCE_NOT_FOUND),
                        TuplesKt.to(MGErrorCode.INCORRECT_AUTHENTICATION_TOKEN, DigitizationErrorCode.INCORRECT_AUTHENTICATION_TOKEN),
                        TuplesKt.to(MGErrorCode.CARD_PROVISIONING_COUNT_EXCEEDED, DigitizationErrorCode.CARD_PROVISIONING_COUNT_EXCEEDED),
                        TuplesKt.to(MGErrorCode.UNKONOWN_IDV_METHOD, DigitizationErrorCode.UNKONOWN_IDV_METHOD),
                        TuplesKt.to(MGErrorCode.PROVISIONING_NOT_ALLOWED, DigitizationErrorCode.PROVISIONING_NOT_ALLOWED),
                        TuplesKt.to(MGErrorCode.INCORRECT_OTP, DigitizationErrorCode.INCORRECT_OTP),
                        TuplesKt.to(MGErrorCode.INCORRECT_OTP_MAX_TRY_EXCEEDED, DigitizationErrorCode.INCORRECT_OTP_MAX_TRY_EXCEEDED),
                        TuplesKt.to(MGErrorCode.OTP_EXPIRED, DigitizationErrorCode.OTP_EXPIRED),
                        TuplesKt.to(MGErrorCode.IDV_METHOD_NOT_AVAILABLE, DigitizationErrorCode.IDV_METHOD_NOT_AVAILABLE),
                        TuplesKt.to(MGErrorCode.UNEXPECTED_INTERNAL_ERROR, DigitizationErrorCode.UNEXPECTED_INTERNAL_ERROR),
                        TuplesKt.to(MGErrorCode.EXTERNAL_SYSTEM_UNAVAILABLE, DigitizationErrorCode.EXTERNAL_SYSTEM_UNAVAILABLE),
                        TuplesKt.to(MGErrorCode.UNKNOWN_WALLET_PROVIDER_ID, DigitizationErrorCode.UNKNOWN_WALLET_PROVIDER_ID),
                        TuplesKt.to(MGErrorCode.UNKNOWN_WALLET_ID, DigitizationErrorCode.UNKNOWN_WALLET_ID),
                        TuplesKt.to(MGErrorCode.UNKNOWN_DIGITAL_CARD_ID, DigitizationErrorCode.UNKNOWN_DIGITAL_CARD_ID),
                        TuplesKt.to(MGErrorCode.UNKNOWN_CORRELATION_ID, DigitizationErrorCode.UNKNOWN_CORRELATION_ID),
                        TuplesKt.to(MGErrorCode.CARD_STATE_DOES_NOT_ALLOW_REQUESTED_OPERATION, DigitizationErrorCode.CARD_STATE_DOES_NOT_ALLOW_REQUESTED_OPERATION),
                        TuplesKt.to(MGErrorCode.OPERATION_ALREADY_ONGOING, DigitizationErrorCode.OPERATION_ALREADY_ONGOING),
                        TuplesKt.to(MGErrorCode.OPERATION_FAILED, DigitizationErrorCode.OPERATION_FAILED),
                        TuplesKt.to(MGErrorCode.UNKNOWN_DEVICE_ID, DigitizationErrorCode.UNKNOWN_DEVICE_ID),
                        TuplesKt.to(MGErrorCode.MISSING_REQUIRED_PARAMETER, DigitizationErrorCode.MISSING_REQUIRED_PARAMETER),
                        TuplesKt.to(MGErrorCode.UNKNOWN_ISSUER_ID, DigitizationErrorCode.UNKNOWN_ISSUER_ID),
                        TuplesKt.to(MGErrorCode.UNKNOWN_CARD_ID, DigitizationErrorCode.UNKNOWN_CARD_ID),
                        TuplesKt.to(MGErrorCode.NO_TNC_RESOURCE_ID, DigitizationErrorCode.NO_TNC_RESOURCE_ID),
                        TuplesKt.to(MGErrorCode.INVALID_TNC_DATA_TYPE, DigitizationErrorCode.INVALID_TNC_DATA_TYPE),
                        TuplesKt.to(MGErrorCode.SECURESTORAGE_WRITE_CONFIG_DATA_ERROR, DigitizationErrorCode.SECURESTORAGE_WRITE_CONFIG_DATA_ERROR),
                        TuplesKt.to(MGErrorCode.SECURESTORAGE_WIPE_ALL_ERROR, DigitizationErrorCode.SECURESTORAGE_WIPE_ALL_ERROR),
                        TuplesKt.to(MGErrorCode.CONTEXT_MISSING_ERROR, DigitizationErrorCode.CONTEXT_MISSING_ERROR),
                        TuplesKt.to(MGErrorCode.WEB_3DS_AUTHENTICATION_FAILED, DigitizationErrorCode.WEB_3DS_AUTHENTICATION_FAILED),
                        TuplesKt.to(MGErrorCode.WEB_3DS_DATA_ERROR, DigitizationErrorCode.WEB_3DS_DATA_ERROR),
                        TuplesKt.to(MGErrorCode.APP_TO_APP_DATA_ERROR, DigitizationErrorCode.APP_TO_APP_DATA_ERROR),
                        TuplesKt.to(MGErrorCode.INVALID_CARD_DATA, DigitizationErrorCode.INVALID_CARD_DATA),
                        TuplesKt.to(MGErrorCode.NO_CARD_META_DATA, DigitizationErrorCode.NO_CARD_META_DATA),
                        TuplesKt.to(MGErrorCode.CARD_META_DATA_JSON_ERROR, DigitizationErrorCode.CARD_META_DATA_JSON_ERROR),
                        TuplesKt.to(MGErrorCode.NO_CARD_DATA, DigitizationErrorCode.NO_CARD_DATA),
                        TuplesKt.to(MGErrorCode.INVALID_ASSET_TYPE, DigitizationErrorCode.INVALID_ASSET_TYPE),
                        TuplesKt.to(MGErrorCode.INVALID_ASSET_VERSION, DigitizationErrorCode.INVALID_ASSET_VERSION),
                        TuplesKt.to(MGErrorCode.ASSET_NOT_AVAILABLE, DigitizationErrorCode.ASSET_NOT_AVAILABLE),
                        TuplesKt.to(MGErrorCode.BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED, DigitizationErrorCode.BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED)
                );
    }

}
