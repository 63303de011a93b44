/*
 * Builds once, at class load, its own table from each Config.Alignment ordinal to a case number:
 * LEFT 1, RIGHT 2, CENTER 3, the same mapping ContentAlignmentSwitchMap holds.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

public abstract class LabelAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Config$Alignment;

    static {
        // The array length follows the current constant count; slots never set stay 0, matching no
        // case, and a constant missing at run time is caught instead of failing initialization.
        int[] iArr = new int[ModalConfiguration.Config.Alignment.values().length];
        try {
            iArr[ModalConfiguration.Config.Alignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ModalConfiguration.Config.Alignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ModalConfiguration.Config.Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Config$Alignment = iArr;
    }
}
