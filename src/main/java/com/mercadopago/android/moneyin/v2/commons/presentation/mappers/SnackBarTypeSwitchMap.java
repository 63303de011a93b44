/*
 * Builds a table from AndesSnackBarTypeApiModel ordinal to case number, giving NEUTRAL 1, SUCCESS
 * 2 and ERROR 3, with 0 for any other constant.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers;

import com.mercadopago.android.moneyin.v2.commons.data.model.api.AndesSnackBarTypeApiModel;

public abstract class SnackBarTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesSnackBarTypeApiModel;

    static {
        // Guards each write separately, so a single constant missing at runtime leaves only its
        // own slot at 0 and does not stop the rest.
        int[] mapping = new int[AndesSnackBarTypeApiModel.values().length];
        try {
            mapping[AndesSnackBarTypeApiModel.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesSnackBarTypeApiModel.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AndesSnackBarTypeApiModel.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$AndesSnackBarTypeApiModel = mapping;
    }
}
