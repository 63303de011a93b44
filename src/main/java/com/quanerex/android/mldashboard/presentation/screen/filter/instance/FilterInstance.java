/*
 * Static factory used by FilterActivity.createMvpDelegate: it builds a new FilterPresenter and
 * wraps it in an MvpDelegate. The class cannot be instantiated.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.instance;

import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterPresenter;

public final class FilterInstance {

    private FilterInstance() {
    }

    public static MvpDelegate<FilterPresenter.View, FilterPresenter> buildMvpDelegate(final FilterPresenter.View view) {
        final FilterPresenter presenter = FilterInstance.buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    /**
     * A new presenter is made on every call, so no delegates share one.
     */
    private static FilterPresenter buildPresenter() {
        return new FilterPresenter();
    }

}
