/*
 * Builds, once at class load, a table from ButtonHierarchy ordinals to case numbers (LOUD 1, QUIET
 * 2, TRANSPARENT 3), so code can switch on the enum by int.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.view;

import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonHierarchy;

public abstract class ButtonHierarchyMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$flows$commons$domain$model$ButtonHierarchy;

    static {
        // There is one slot per enum constant, and any constant not set below stays 0.
        int[] iArr = new int[ButtonHierarchy.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is ignored so the remaining
        // entries still load.
        try {
            iArr[ButtonHierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ButtonHierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ButtonHierarchy.TRANSPARENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$nfcpayments$flows$commons$domain$model$ButtonHierarchy = iArr;
    }
}
