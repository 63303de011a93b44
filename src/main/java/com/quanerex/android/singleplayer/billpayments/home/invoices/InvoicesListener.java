/*
 * Declares an interface with no methods in the invoices package.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices;

public interface InvoicesListener {
}
