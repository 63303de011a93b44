/*
 * Builds the MVP delegate for one card. It creates a CardPresenter from the tab, the tab's
 * position, and the chart card and table card dependencies taken from DashboardInstance, then
 * wraps it in a new MvpDelegate. Each call creates a new presenter and a new delegate, so nothing
 * is shared between cards, apart from whatever DashboardInstance returns.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.instance;

import com.quanerex.android.mldashboard.core.infraestructure.instance.backend.DashboardInstance;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.CardPresenter;

public final class CardInstance {

    private CardInstance() {
        // not instantiable
    }

    public static MvpDelegate<CardPresenter.View, CardPresenter> buildMvpDelegate(final CardPresenter.View view,
                                                                                  final Tab tab,
                                                                                  final int tabPosition) {
        final CardPresenter presenter = buildPresenter(tab, tabPosition);

        return new MvpDelegate<>(presenter);
    }

    private static CardPresenter buildPresenter(final Tab tab, final int tabPosition) {
        return new CardPresenter(
            tab,
            tabPosition,
            DashboardInstance.getChartCard(),
            DashboardInstance.getTableCard());
    }
}
