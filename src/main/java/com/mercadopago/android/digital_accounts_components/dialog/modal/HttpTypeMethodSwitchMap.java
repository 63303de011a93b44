/*
 * Builds one lookup table from an HTTP method constant's ordinal to a case number: POST gives 1,
 * GET gives 2, and any other constant stays 0.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;

/**
 * Maps {@link ModalConfiguration.Service.HttpTypeMethod} ordinals to switch case indices.
 */
public abstract class HttpTypeMethodSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Service$HttpTypeMethod;

    static {
        int[] is = new int[ModalConfiguration.Service.HttpTypeMethod.values().length];
        // A constant absent from the enum at runtime raises NoSuchFieldError, which is caught so
        // the rest of the table still fills.
        try {
            is[ModalConfiguration.Service.HttpTypeMethod.POST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ModalConfiguration.Service.HttpTypeMethod.GET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$digital_accounts_components$dialog$model$ModalConfiguration$Service$HttpTypeMethod = is;
    }
}
