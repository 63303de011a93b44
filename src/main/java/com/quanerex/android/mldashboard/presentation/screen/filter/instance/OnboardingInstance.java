/*
 * Static factory that builds a new OnboardingPresenter and wraps it in an MvpDelegate typed to the
 * onboarding view. The private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.instance;

import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.OnboardingPresenter;

public final class OnboardingInstance {

    private OnboardingInstance() {
    }

    public static MvpDelegate<OnboardingPresenter.View, OnboardingPresenter> buildMvpDelegate(final OnboardingPresenter.View view) {
        final OnboardingPresenter presenter = OnboardingInstance.buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    /**
     * A new presenter is made per call, so delegates never share one.
     */
    private static OnboardingPresenter buildPresenter() {
        return new OnboardingPresenter();
    }

}
