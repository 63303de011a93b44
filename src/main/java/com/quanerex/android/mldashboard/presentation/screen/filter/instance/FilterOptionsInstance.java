/*
 * Static factory that builds a new FilterOptionsPresenter and wraps it in an MvpDelegate typed to
 * its view. The private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.instance;

import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterOptionsPresenter;

public final class FilterOptionsInstance {

    private FilterOptionsInstance() {
    }

    public static MvpDelegate<FilterOptionsPresenter.View, FilterOptionsPresenter> buildMvpDelegate(final FilterOptionsPresenter.View view) {
        final FilterOptionsPresenter presenter = FilterOptionsInstance.buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    /**
     * Each call creates a separate presenter, so delegates built here hold no shared state.
     */
    private static FilterOptionsPresenter buildPresenter() {
        return new FilterOptionsPresenter();
    }

}
