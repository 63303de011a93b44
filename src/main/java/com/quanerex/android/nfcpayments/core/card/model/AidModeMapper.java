package com.quanerex.android.nfcpayments.core.card.model;

/**
 * Mapeador de información relacionada al AID de una tarjeta NFC.
 */
public abstract class AidModeMapper {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is indexed by ordinal: CREDIT maps to 1, DEBIT to 2, and any other AidMode to
        // 0.
        int[] is = new int[AidMode.values().length];
        try {
            is[AidMode.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AidMode.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
