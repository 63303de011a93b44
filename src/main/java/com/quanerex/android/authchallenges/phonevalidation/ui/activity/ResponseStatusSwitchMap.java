/*
 * Builds two lookup tables once, in the static initializer, that turn enum ordinals into small
 * case numbers for switch statements. A switch indexes a table with the constant's ordinal(), and
 * any constant left unset reads 0 and so reaches the default branch.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity;

import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponseStatus;
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerErrorCode;

public abstract class ResponseStatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$authchallenges$phonevalidation$data$model$PVCodeValidationResponseStatus;
    public static final int[] $SwitchMap$com$mercadolibre$android$authchallenges$phonevalidation$data$model$PVServerErrorCode;

    static {
        // Sizing the table by values().length makes every ordinal a valid index. Each put sits in
        // its own try, so a constant missing at runtime skips only that entry instead of failing
        // class initialization.
        int[] statusMap = new int[PVCodeValidationResponseStatus.values().length];
        try {
            statusMap[PVCodeValidationResponseStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMap[PVCodeValidationResponseStatus.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$authchallenges$phonevalidation$data$model$PVCodeValidationResponseStatus = statusMap;
        int[] errorCodeMap = new int[PVServerErrorCode.values().length];
        try {
            // Only ATTEMPTS_EXCEEDED is given a case here (1). Every other server error code reads
            // 0.
            errorCodeMap[PVServerErrorCode.ATTEMPTS_EXCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$authchallenges$phonevalidation$data$model$PVServerErrorCode = errorCodeMap;
    }
}
