/*
 * Holds the "self" link relation, an error message for a missing href and a transactions path
 * segment, each beside a public State slot that starts null.
 */
package com.quanerex.android.login.challenges.network.domain.util;

import androidx.compose.runtime.State;

/**
 * Constants used for transaction link extraction from API responses.
 */
public final class TransactionLinkConstants {
    public static State selfRelState;
    public static State missingHrefMessageState;
    public static State transactionsPathState;
    public static State transactionsState;
    public static final TransactionLinkConstants INSTANCE = new TransactionLinkConstants();
    public static final String selfRel = "self";
    public static final String missingHrefMessage = "Transaction href is required but was not found in response";
    /**
     * Starts and ends with a slash, so appending an id such as 123 gives /transactions/123.
     */
    public static final String transactionsPath = "/transactions/";
}
