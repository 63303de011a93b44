/*
 * Builds two int tables once, when the class loads, that turn enum ordinals into compact case
 * numbers for switches over MpocTransactionDeclinedCause and MpocTransactionFailureCause. The
 * declined table assigns 1 to 8 and the failure table assigns 1 to 21, each in the order the
 * constants are listed. A switch reads table[cause.ordinal()] and branches on that number, so its
 * case labels stay fixed even if the enum's ordinals shift. Any constant that is not listed keeps
 * 0 and falls to the switch default.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.mapper;

import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause;
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause;

public abstract class MpocTransactionCauseMapper {
    // Ordinal lookup tables used when switching over the transaction declined and failure causes.
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionDeclinedCause;
    /**
     * Failure-cause table, read the same way as the declined one: index it by ordinal to get a
     * case number from 1 to 21.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionFailureCause;

    static {
        // Sized by the runtime enum's constant count, so every ordinal is a valid index; slots
        // start at 0, a value no listed case uses.
        int[] is = new int[MpocTransactionDeclinedCause.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError only for that line, leaving its slot 0 while the rest still fill in.
        try {
            is[MpocTransactionDeclinedCause.INVALID_AUTHORISATION_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.NO_CARD_APPLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.NO_CARD_APPLICATION_SELECTOR_MISMATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.ONLINE_DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.OFFLINE_DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.UNKNOWN_CAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.CARD_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MpocTransactionDeclinedCause.PROCESSING_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Published after all eight assignments have run; for example, ONLINE_DECLINED maps to 4,
        // so switch case 4 handles it.
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionDeclinedCause = is;
        // Second table, built the same way for failure causes and independent of the first.
        int[] is1 = new int[MpocTransactionFailureCause.values().length];
        try {
            is1[MpocTransactionFailureCause.AUTHORIZATION_IN_PROGRESS_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.TOTAL_ELAPSED_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.DISCOVERY_TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.ON_CARD_SCANNED_HOOK_TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.CAMERA_USAGE_DETECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.EXTERNAL_CAMERA_DETECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.MICROPHONE_USAGE_DETECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.PIN_PAD_OBSCURED_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if NETWORK_ERROR had ordinal 0, is1[0] would become 9, and a switch
            // reading is1[cause.ordinal()] would take its case 9.
            is1[MpocTransactionFailureCause.NETWORK_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.PIN_ENTRY_ACCUMULATED_TIMEOUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.PIN_ENTRY_TIMEOUT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.PIN_PAD_LAUNCH_TIMEOUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.EXPIRED_CARD.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.NFC_ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.ROUTER_CANNOT_FIND_ROUTE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.HOST_CALLBACK_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.INTERNAL_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // OFFLINE_DECLINED also exists in the declined enum, where it maps to 5; the tables
            // are separate, so the two numbers never clash.
            is1[MpocTransactionFailureCause.OFFLINE_DECLINED.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is1[MpocTransactionFailureCause.APP_IN_BACKGROUND.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // Highest number, 21; since the array length comes from the enum, any extra constants
            // beyond these stay 0.
            is1[MpocTransactionFailureCause.UNKNOWN_EVENT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mpoc$datasource$model$MpocTransactionFailureCause = is1;
    }
}
