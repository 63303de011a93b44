/*
 * Marker interface with no members that the view state classes implement.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel;

public interface ViewState2 {
}
