/*
 * Builds an int table once, when the class loads, that maps each SessionFailureCause ordinal to a
 * case number from 1 to 6, in the listed order. A switch reads table[cause.ordinal()] and branches
 * on that number.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper;

import com.quanerex.android.mpoc.datasource.model.SessionFailureCause;

public abstract class SessionFailureCauseMapper {
    // Ordinal lookup table used when switching over SessionFailureCause.
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$SessionFailureCause;

    static {
        // Sized by the runtime enum; unlisted or missing constants keep 0, and each try confines a
        // NoSuchFieldError to one slot.
        int[] is = new int[SessionFailureCause.values().length];
        try {
            is[SessionFailureCause.CONFIGURATION_VALIDATION_HASH_FAILURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.DEVICE_STATE_FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.NETWORK_CONNECTION_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.NFC_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.DEACTIVATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.INTERNAL_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // For example, NFC_ERROR's slot holds 4, so switch case 4 handles it.
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$SessionFailureCause = is;
    }
}
