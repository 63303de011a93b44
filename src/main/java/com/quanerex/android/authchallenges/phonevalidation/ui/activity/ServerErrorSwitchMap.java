/*
 * Maps three server error codes to case numbers for a switch: INVALID_PHONE_NUMBER to 1,
 * ATTEMPTS_EXCEEDED to 2 and PHONE_ALREADY_USED_BY_SAME_PERSON to 3. Every other code reads 0.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity;

import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerErrorCode;

public abstract class ServerErrorSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$authchallenges$phonevalidation$data$model$PVServerErrorCode;

    static {
        int[] errorCodeMap = new int[PVServerErrorCode.values().length];
        try {
            errorCodeMap[PVServerErrorCode.INVALID_PHONE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        // ATTEMPTS_EXCEEDED is 2 here but 1 in ResponseStatusSwitchMap, so case numbers cannot be
        // shared between the two tables.
        try {
            errorCodeMap[PVServerErrorCode.ATTEMPTS_EXCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorCodeMap[PVServerErrorCode.PHONE_ALREADY_USED_BY_SAME_PERSON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$authchallenges$phonevalidation$data$model$PVServerErrorCode = errorCodeMap;
    }
}
