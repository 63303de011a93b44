/*
 * Static factory that builds a new FilterComparisonPresenter and wraps it in an MvpDelegate typed
 * to the comparison view. The private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.instance;

import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterComparisonPresenter;

public final class FilterComparisonInstance {

    private FilterComparisonInstance() {
    }

    public static MvpDelegate<FilterComparisonPresenter.View, FilterComparisonPresenter> buildMvpDelegate(final FilterComparisonPresenter.View view) {
        final FilterComparisonPresenter presenter = FilterComparisonInstance.buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    /**
     * Each call returns a new presenter, so two delegates built here never share presenter state.
     */
    private static FilterComparisonPresenter buildPresenter() {
        return new FilterComparisonPresenter();
    }

}
