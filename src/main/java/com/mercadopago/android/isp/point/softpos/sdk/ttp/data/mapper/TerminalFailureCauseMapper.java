/*
 * Builds an int table once, when the class loads, that maps each TerminalFailureCause ordinal to a
 * case number from 1 to 5, in the listed order. A switch reads table[cause.ordinal()] and branches
 * on that number.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper;

import com.quanerex.android.mpoc.datasource.model.TerminalFailureCause;

public abstract class TerminalFailureCauseMapper {
    // Ordinal lookup table used when switching over TerminalFailureCause.
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$TerminalFailureCause;

    static {
        // Sized by the runtime enum; unlisted or missing constants keep 0, and each try isolates
        // its NoSuchFieldError.
        int[] is = new int[TerminalFailureCause.values().length];
        try {
            is[TerminalFailureCause.ATTESTATION_FAILURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalFailureCause.NETWORK_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalFailureCause.TERMINAL_NOT_INITIALISED_YET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalFailureCause.INTERNAL_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TerminalFailureCause.UNSUPPORTED_ANDROID_OS_VERSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // For example, INTERNAL_ERROR's slot holds 4, so switch case 4 handles it.
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$TerminalFailureCause = is;
    }
}
