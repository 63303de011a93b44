/*
 * Empty view contract extending MvpView; it adds no methods, only a distinct type for presenters.
 */
package com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.view;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface TecbanOnboardingView extends MvpView {
}
