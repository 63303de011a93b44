/*
 * Builds once, at class load, a table from each Button.Hierarchy ordinal to a case number: LOUD 1,
 * QUIET 2, TRANSPARENT 3.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

public abstract class ButtonHierarchySwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Button$Hierarchy;

    static {
        // Unassigned slots stay 0 and match no case; each store catches NoSuchFieldError, so a
        // hierarchy missing at run time leaves 0 instead of breaking class initialization.
        int[] iArr = new int[ModalConfiguration.Button.Hierarchy.values().length];
        try {
            iArr[ModalConfiguration.Button.Hierarchy.LOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ModalConfiguration.Button.Hierarchy.QUIET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ModalConfiguration.Button.Hierarchy.TRANSPARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Button$Hierarchy = iArr;
    }
}
