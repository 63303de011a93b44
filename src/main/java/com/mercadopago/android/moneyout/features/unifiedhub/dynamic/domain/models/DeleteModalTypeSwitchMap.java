/*
 * Builds a table from DeleteModalType ordinals to small case numbers, so a switch can branch on
 * the table entry instead of the enum constant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.domain.models;

public abstract class DeleteModalTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dynamic$domain$models$DeleteModalType;

    static {
        // Sized from values() so every ordinal is a valid index; any slot left unset stays 0,
        // which matches no case.
        int[] iArr = new int[DeleteModalType.values().length];
        try {
            // GROUPED maps to 1 and SINGLE_BUTTON to 2; if a constant is absent at runtime, the
            // NoSuchFieldError is swallowed and its slot stays 0.
            iArr[DeleteModalType.GROUPED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DeleteModalType.SINGLE_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dynamic$domain$models$DeleteModalType = iArr;
    }
}
