/*
 * Holds a fixed four-entry map from the SDK's PendingCardActivationState constants to the
 * CPSPendingCardActivationState constants of the same name. The map is static and sits beside a
 * singleton INSTANCE.
 */
package com.quanerex.android.nfcpayments.core.enrollment.tracker;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivationState;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Maps CPS enum name to the corresponding [CPSPendingCardActivationState]
 */
public final class PendingCardActivationStateMapper {
    public static final PendingCardActivationStateMapper INSTANCE = new PendingCardActivationStateMapper();

    /**
     * Keys are enum constants, not their names. Map.get returns null for any state outside these
     * four, such as a state added to the SDK later.
     */
    public static final Map stateMap = MapsKt.mapOf(
        TuplesKt.to(PendingCardActivationState.IDV_METHOD_NOT_SELECTED, CPSPendingCardActivationState.IDV_METHOD_NOT_SELECTED),
        TuplesKt.to(PendingCardActivationState.OTP_NEEDED, CPSPendingCardActivationState.OTP_NEEDED),
        TuplesKt.to(PendingCardActivationState.WEB_3DS_NEEDED, CPSPendingCardActivationState.WEB_3DS_NEEDED),
        TuplesKt.to(PendingCardActivationState.APP2APP_NEEDED, CPSPendingCardActivationState.APP2APP_NEEDED)
    );

    private PendingCardActivationStateMapper() {}
}
