/*
 * Builds, once when the class loads, a table that turns AccountValidationResponseType ordinals
 * into case numbers. SUCCESS maps to 1, ERROR maps to 2, and any other constant stays 0.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.addaccount;

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount.AccountValidationApiModel;

public abstract class AddAccountResponseSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$domi$data$remote$api$model$addaccount$AccountValidationApiModel$AccountValidationResponseType;

    static {
        int[] is = new int[AccountValidationApiModel.AccountValidationResponseType.values().length];
        // Each entry has its own guard. If a constant is missing when the code runs, the
        // NoSuchFieldError is swallowed and that slot stays 0, while the other entry is still
        // filled.
        try {
            is[AccountValidationApiModel.AccountValidationResponseType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[AccountValidationApiModel.AccountValidationResponseType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$domi$data$remote$api$model$addaccount$AccountValidationApiModel$AccountValidationResponseType = is;
    }
}
