/*
 * MVP view contract for the calculator screen, adding nothing beyond MvpView.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface CalculatorView2 extends MvpView {
}
