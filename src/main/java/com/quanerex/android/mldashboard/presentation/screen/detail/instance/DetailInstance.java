/*
 * Assembles the detail screen's MVP pieces. It builds a DetailPresenter for the given tab and card
 * position, using the dashboard detail action from DashboardInstance, and wraps it in an
 * MvpDelegate.
 */
package com.quanerex.android.mldashboard.presentation.screen.detail.instance;

import com.quanerex.android.mldashboard.core.infraestructure.instance.backend.DashboardInstance;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.detail.presenter.DetailPresenter;

public final class DetailInstance {

    private DetailInstance() {
    }

    public static MvpDelegate<DetailPresenter.View, DetailPresenter> buildMvpDelegate(DetailPresenter.View view,
            Tab tab, int itemPosition) {
        DetailPresenter detailPresenter = buildPresenter(tab, itemPosition);
        return new MvpDelegate<DetailPresenter.View, DetailPresenter>(detailPresenter);
    }

    private static DetailPresenter buildPresenter(Tab tab, int itemPosition) {
        // The presenter uses itemPosition as an index into tab.getCards(), so the value must be a
        // valid card position or binding throws.
        return new DetailPresenter(tab, itemPosition, DashboardInstance.getDashboardDetail());
    }

}
