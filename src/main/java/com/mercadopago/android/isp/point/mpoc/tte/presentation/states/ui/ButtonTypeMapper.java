/*
 * Maps the ButtonType ordinals of PRIMARY, SECONDARY and CLOSE to 1, 2 and 3 so that a switch on a
 * ButtonType can index this array.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model.ButtonType;

public abstract class ButtonTypeMapper {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$ui$model$ButtonType;

    static {
        // These case numbers are separate from ButtonClickListener's 0, 1 and other codes.
        // Unlisted constants stay 0, and a missing constant's NoSuchFieldError is caught so that
        // later entries are still set.
        int[] mapping = new int[ButtonType.values().length];
        try {
            mapping[ButtonType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonType.CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$ui$model$ButtonType = mapping;
    }
}
