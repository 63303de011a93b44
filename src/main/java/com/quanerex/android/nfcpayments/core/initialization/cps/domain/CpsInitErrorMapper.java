/*
 * Keeps a fixed map from SDKInitializeErrorCode values to the CpsInitErrorCode constants of the
 * same name. These are the codes that the CpsErrorHandler implementations test in matches. The map
 * is built once at class load and sits beside a singleton INSTANCE.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.domain;

import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * A map to transform a [SDKInitializeErrorCode] into a [CpsInitErrorCode].
 */
public final class CpsInitErrorMapper {
    public static final CpsInitErrorMapper INSTANCE = new CpsInitErrorMapper();

    /**
     * Holds thirteen pairs, each key mapped to the constant spelled the same way. Non-error
     * outcomes such as SDK_INITIALIZED and SDK_INITIALIZING_IN_PROGRESS are listed alongside the
     * failures. Any SDK code not listed yields null from Map.get. Example: SDK_INITIALIZED maps to
     * CpsInitErrorCode.SDK_INITIALIZED, which InitializedErrorHandler matches and turns into
     * ReturnSuccess.
     */
    public static final Map errorCodeMap = MapsKt.mapOf(
        TuplesKt.to(SDKInitializeErrorCode.ASM_INIT_ERROR, CpsInitErrorCode.ASM_INIT_ERROR),
        TuplesKt.to(SDKInitializeErrorCode.ASM_MIGRATION_ERROR, CpsInitErrorCode.ASM_MIGRATION_ERROR),
        TuplesKt.to(SDKInitializeErrorCode.DEVICE_SUSPICIOUS, CpsInitErrorCode.DEVICE_SUSPICIOUS),
        TuplesKt.to(SDKInitializeErrorCode.SDK_INIT_FAILED, CpsInitErrorCode.SDK_INIT_FAILED),
        TuplesKt.to(SDKInitializeErrorCode.SDK_INITIALIZED, CpsInitErrorCode.SDK_INITIALIZED),
        TuplesKt.to(SDKInitializeErrorCode.SDK_INITIALIZING_IN_PROGRESS, CpsInitErrorCode.SDK_INITIALIZING_IN_PROGRESS),
        TuplesKt.to(SDKInitializeErrorCode.INTERNAL_COMPONENT_ERROR, CpsInitErrorCode.INTERNAL_COMPONENT_ERROR),
        TuplesKt.to(SDKInitializeErrorCode.INVALID_PREVIOUS_VERSION, CpsInitErrorCode.INVALID_PREVIOUS_VERSION),
        TuplesKt.to(SDKInitializeErrorCode.KEY_STORE_INACCESSIBLE, CpsInitErrorCode.KEY_STORE_INACCESSIBLE),
        TuplesKt.to(SDKInitializeErrorCode.NULL_CONTEXT_ERROR, CpsInitErrorCode.NULL_CONTEXT_ERROR),
        TuplesKt.to(SDKInitializeErrorCode.STORAGE_COMPONENT_ERROR, CpsInitErrorCode.STORAGE_COMPONENT_ERROR),
        TuplesKt.to(SDKInitializeErrorCode.DEBUG_SDK_USED, CpsInitErrorCode.DEBUG_SDK_USED),
        TuplesKt.to(SDKInitializeErrorCode.SDK_DATA_VERSION_NOT_SUPPORTED, CpsInitErrorCode.SDK_DATA_VERSION_NOT_SUPPORTED)
    );

    private CpsInitErrorMapper() {}
}
