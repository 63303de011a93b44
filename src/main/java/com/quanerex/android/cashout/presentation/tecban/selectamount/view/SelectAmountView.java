/*
 * Empty view contract extending MvpView, so a presenter can be typed to this screen without adding
 * methods.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface SelectAmountView extends MvpView {
}
