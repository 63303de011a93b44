/*
 * Lookup from a MpocTransactionFailureCause ordinal to case numbers 1 to 7. The first three are
 * the timeouts: authorization in progress, total elapsed and discovery. Next come camera use,
 * microphone use and external camera detection, then NETWORK_ERROR last. Every other constant
 * reads 0, which matches none of these numbers.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.tokenize;

import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause;

/**
 * Maps {@link MpocTransactionFailureCause} ordinals to switch case indices.
 */
public abstract class MpocTransactionFailureCauseMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length equals the enum's constant count, so indexing by any ordinal stays in
        // bounds; for example, NETWORK_ERROR.ordinal() yields 7.
        int[] is = new int[MpocTransactionFailureCause.values().length];
        try {
            // NoSuchFieldError is caught for each entry separately, so one missing constant leaves
            // only its own slot 0.
            is[MpocTransactionFailureCause.AUTHORIZATION_IN_PROGRESS_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionFailureCause.TOTAL_ELAPSED_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionFailureCause.DISCOVERY_TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionFailureCause.CAMERA_USAGE_DETECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionFailureCause.MICROPHONE_USAGE_DETECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionFailureCause.EXTERNAL_CAMERA_DETECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionFailureCause.NETWORK_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
