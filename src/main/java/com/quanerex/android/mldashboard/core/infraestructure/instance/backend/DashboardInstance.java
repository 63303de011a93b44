/*
 * Supplies the dashboard action objects for home, chart card, table card and detail. Each getter
 * builds a new action on every call. All of them are handed the same static
 * RetrofitDashboardRepository.INSTANCE through getDashboardRepository, so the repository is shared
 * while the actions are not.
 */
package com.quanerex.android.mldashboard.core.infraestructure.instance.backend;

import com.quanerex.android.mldashboard.core.action.GetChartCard;
import com.quanerex.android.mldashboard.core.action.GetDashboardDetail;
import com.quanerex.android.mldashboard.core.action.GetDashboardHome;
import com.quanerex.android.mldashboard.core.action.GetTableCard;
import com.quanerex.android.mldashboard.core.domain.repository.IDashboardRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.RetrofitDashboardRepository;

public final class DashboardInstance {

    private DashboardInstance() {
        //Prevents allocation
    }

    public static GetDashboardHome getDashboardHome() {
        return new GetDashboardHome(getDashboardRepository());
    }

    public static GetChartCard getChartCard() {
        return new GetChartCard(getDashboardRepository());
    }

    public static GetTableCard getTableCard() {
        return new GetTableCard(getDashboardRepository());
    }

    public static GetDashboardDetail getDashboardDetail() {
        return new GetDashboardDetail(getDashboardRepository());
    }

    /**
     * Single point that decides which repository implementation every action receives.
     */
    private static IDashboardRepository getDashboardRepository() {
        return RetrofitDashboardRepository.INSTANCE;
    }
}
