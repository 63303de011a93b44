/*
 * Builds two ordinal-to-case tables in a static initializer so switches over the two error enums
 * can branch on small fixed integers. Each array is sized to its enum's value count and indexed by
 * a constant's ordinal. Listed constants get 1 upwards in listing order, and every unlisted
 * constant stays 0, a value none of the listed entries use.
 */
package com.quanerex.android.accountrelationships.contacts.ui.activity;

import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse;
import com.quanerex.android.accountrelationships.trustedthirdparty.first.data.model.TTPFContactsError;

/**
 * Ordinal lookup tables used when switching over error types.
 */
public abstract class ErrorTypeMapping {
    /**
     * Indexed by AccountRelationshipsErrorType ordinal: CONNECTION_ERROR holds 1, SERVICE_ERROR 2,
     * UNKNOWN_ERROR 3, and any other constant 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$accountrelationships$commons$data$ARErrorResponse$Companion$AccountRelationshipsErrorType;
    public static final int[] $SwitchMap$com$mercadolibre$android$accountrelationships$trustedthirdparty$first$data$model$TTPFContactsError;

    static {
        int[] errorTypes = new int[ARErrorResponse.Companion.AccountRelationshipsErrorType.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry only and the other entries are still filled.
        try {
            errorTypes[ARErrorResponse.Companion.AccountRelationshipsErrorType.CONNECTION_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[ARErrorResponse.Companion.AccountRelationshipsErrorType.SERVICE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            errorTypes[ARErrorResponse.Companion.AccountRelationshipsErrorType.UNKNOWN_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // The static field is assigned only after all entries are set, so code running after class
        // initialisation sees the finished table.
        $SwitchMap$com$mercadolibre$android$accountrelationships$commons$data$ARErrorResponse$Companion$AccountRelationshipsErrorType = errorTypes;
        // Worked example: if ATTEMPTS_LIMIT_REACHED has ordinal 3, contactsErrors[3] becomes 4;
        // the stored value follows listing order here, not the enum's declaration order.
        int[] contactsErrors = new int[TTPFContactsError.values().length];
        try {
            contactsErrors[TTPFContactsError.USER_HAS_NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            contactsErrors[TTPFContactsError.CONTACT_ALREADY_ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            contactsErrors[TTPFContactsError.CANNOT_BE_TRUSTED_THIRD_PARTY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            contactsErrors[TTPFContactsError.ATTEMPTS_LIMIT_REACHED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            contactsErrors[TTPFContactsError.SOMETHING_WENT_WRONG.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$accountrelationships$trustedthirdparty$first$data$model$TTPFContactsError = contactsErrors;
    }
}
