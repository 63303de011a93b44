/*
 * Chooses between two color sources, ANDES or DEFAULT, as plain constants.
 */
package com.quanerex.android.nfcpayments.payments.domain.model;

public enum ColorElementSource {
    ANDES,
    DEFAULT
}
