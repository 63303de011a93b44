/*
 * Builds once, at class load, a table from each ModalConfiguration.Label.Asset.Type ordinal to a
 * case number, ODR to 1 and URL to 2, so a switch can branch on the number.
 */
package com.mercadopago.android.digital_accounts_components.dialog.adapter;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

public abstract class AssetTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Label$Asset$Type;

    static {
        // Slots left unassigned stay 0, which matches no case; each store catches NoSuchFieldError
        // so a constant missing at run time leaves 0 instead of failing class initialization.
        int[] iArr = new int[ModalConfiguration.Label.Asset.Type.values().length];
        try {
            iArr[ModalConfiguration.Label.Asset.Type.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ModalConfiguration.Label.Asset.Type.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Label$Asset$Type = iArr;
    }
}
