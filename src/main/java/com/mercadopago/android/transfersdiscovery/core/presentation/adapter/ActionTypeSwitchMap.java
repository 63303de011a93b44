/*
 * Builds a table from each ActionUi.Type ordinal to a case number (SUBMIT to 1, ON_PRESS to 2);
 * constants not listed stay 0.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.adapter;

import com.mercadopago.android.transfersdiscovery.core.domain.models.ActionUi;

// Maps action type ordinals to switch case labels.
public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$transfersdiscovery$core$domain$models$ActionUi$Type;

    static {
        int[] iArr = new int[ActionUi.Type.values().length];
        // Wrapping each store in its own try means a constant absent at runtime leaves 0 rather
        // than breaking initialization.
        try {
            iArr[ActionUi.Type.SUBMIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ActionUi.Type.ON_PRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$transfersdiscovery$core$domain$models$ActionUi$Type = iArr;
    }
}
