/*
 * Declares the payment congrats view as an MvpView that adds no members.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface PaymentCongratsView extends MvpView {
}
