/*
 * Builds the MVP delegate for the home screen. It creates a HomePresenter from the dashboard home
 * dependency in DashboardInstance, the onboarding status dependency in the backend
 * OnboardingInstance, and the given Context, then wraps it in a new MvpDelegate. Each call creates
 * a fresh presenter.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.instance;

import android.content.Context;

import com.quanerex.android.mldashboard.core.infraestructure.instance.backend.DashboardInstance;
import com.quanerex.android.mldashboard.core.infraestructure.instance.backend.OnboardingInstance;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.HomePresenter;

public final class HomeInstance {

    private HomeInstance() {
        // not instantiable
    }

    public static MvpDelegate<HomePresenter.View, HomePresenter> buildMvpDelegate(final HomePresenter.View view,
                                                                                  final Context context) {
        final HomePresenter presenter = buildPresenter(context);

        return new MvpDelegate<>(presenter);
    }

    private static HomePresenter buildPresenter(final Context context) {
        return new HomePresenter(
            DashboardInstance.getDashboardHome(),
            OnboardingInstance.getOnboardingStatus(),
            context);
    }
}
