/*
 * Lookup from a TerminalFailureCause ordinal to case numbers 1 to 5. The order is
 * ATTESTATION_FAILURE, NETWORK_ERROR, TERMINAL_NOT_INITIALISED_YET, INTERNAL_ERROR, then
 * UNSUPPORTED_ANDROID_OS_VERSION, and unlisted constants read 0.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.terminal;

import com.quanerex.android.mpoc.datasource.model.TerminalFailureCause;

/**
 * Maps {@link TerminalFailureCause} ordinals to switch case indices.
 */
public abstract class TerminalFailureCauseMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[TerminalFailureCause.values().length];
        // Each assignment has its own try. If a constant is absent from the enum at run time, only
        // its slot stays 0, the rest still fill, and class initialisation does not fail.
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
        $EnumSwitchMapping$0 = is;
    }
}
