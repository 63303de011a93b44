/*
 * One Function0 type with two behaviours chosen by mode. Mode 0 creates the congrats view model
 * through the HomeModule factory for the activity. Any other mode closes the activity through
 * closeOnError(null) and returns Unit.
 */
package com.quanerex.android.mp_home.home.presentation.ui;

import com.quanerex.android.mp_home.home.di.HomeModule;
import com.quanerex.android.mp_home.home.presentation.HomeCongratsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeCongratsLambda implements Function0 {
    public final int mode;
    public final HomeCongratsActivity activity;

    public HomeCongratsLambda(HomeCongratsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

public final Object invoke() {
    HomeCongratsActivity homeCongratsActivity = this.activity;
    switch (mode) {
        case 0:
            int i = HomeCongratsActivity.NO_TRANSITION;
            Object viewModel = HomeModule.INSTANCE.getHomeCongratsViewModel().create(homeCongratsActivity);
            return (HomeCongratsViewModel) viewModel;
        default:
            int i2 = HomeCongratsActivity.NO_TRANSITION;
            // HomeCongratsContent caches this branch with mode 1, and the null argument goes to
            // closeOnError unchanged.
            homeCongratsActivity.closeOnError(null);
            return Unit.INSTANCE;
    }
}
}
