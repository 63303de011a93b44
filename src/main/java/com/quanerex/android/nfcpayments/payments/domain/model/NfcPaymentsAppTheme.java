/*
 * Ties each of the two themes to its suffix string, exposed by getSuffix; both suffixes start with
 * a hyphen.
 */
package com.quanerex.android.nfcpayments.payments.domain.model;

public enum NfcPaymentsAppTheme {
    YELLOWBLUE_LIGHT("-yellowblue-light"),
    CYAN_LIGHT("-cyan-light");

    private final String suffix;

    NfcPaymentsAppTheme(String suffix) {
        this.suffix = suffix;
    }

    public final String getSuffix() {
        return this.suffix;
    }
}
