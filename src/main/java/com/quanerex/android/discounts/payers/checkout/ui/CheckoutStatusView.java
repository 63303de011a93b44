/*
 * Extends MvpView by name only; it declares no further methods.
 */
package com.quanerex.android.discounts.payers.checkout.ui;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface CheckoutStatusView extends MvpView {
}
