/*
 * Holds the single view identifier of the installments container layout as a non-final static int.
 */
package com.quanerex.android.creditcard.installments;

public final class InstallmentsIds {
    public static int credit_card_installments_container_layout = 2131431512;

    private InstallmentsIds() {
    }
}
