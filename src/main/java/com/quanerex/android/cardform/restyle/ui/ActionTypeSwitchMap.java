/*
 * Maps each ActionType constant's ordinal to a case number, DEEPLINK to 1 and NAVIGATION to 2;
 * every other slot stays 0.
 */
package com.quanerex.android.cardform.restyle.ui;

import com.quanerex.android.cardform.data.model.response.errorcontent.ActionType;

public abstract class ActionTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cardform$data$model$response$errorcontent$ActionType;

    static {
        int[] iArr = new int[ActionType.values().length];
        // A NoSuchFieldError for a constant absent at run time is caught, so only that slot stays
        // 0.
        try {
            iArr[ActionType.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ActionType.NAVIGATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$mercadolibre$android$cardform$data$model$response$errorcontent$ActionType = iArr;
    }
}
