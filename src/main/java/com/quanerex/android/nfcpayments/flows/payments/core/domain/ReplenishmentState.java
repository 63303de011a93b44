/*
 * Lists three replenishment states: OFFLINE, AUTH_REQUIRED and REQUIRED.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain;

public enum ReplenishmentState {
    OFFLINE, AUTH_REQUIRED, REQUIRED
}
