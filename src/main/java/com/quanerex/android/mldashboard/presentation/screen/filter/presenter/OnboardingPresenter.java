/*
 * Presenter with no behaviour beyond MvpRxPresenter, with an empty View contract that only extends
 * IMvpView.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.presenter;

import com.quanerex.android.mldashboard.presentation.mvp.IMvpView;
import com.quanerex.android.mldashboard.presentation.mvp.MvpRxPresenter;

public class OnboardingPresenter extends MvpRxPresenter<OnboardingPresenter.View> {

    public interface View extends IMvpView {
    }

}
