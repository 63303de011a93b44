package com.quanerex.android.nfcpayments.payments.domain.error.handlers.enums;

/**
 * Enumerator used to categorize the possible scenarios.
 */
public enum ReplenishmentState {

    /**
     * Reordering these constants changes the value ordinal() returns for each.
     */
    OFFLINE,
    AUTH_REQUIRED,
    REQUIRED
}
