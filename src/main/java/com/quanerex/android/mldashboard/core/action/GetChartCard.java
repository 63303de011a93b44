/*
 * Fetches a chart card from the dashboard repository using a map of string parameters. It can run
 * the fetch immediately, or defer it inside an Observable.
 */
package com.quanerex.android.mldashboard.core.action;

import com.quanerex.android.mldashboard.core.domain.repository.IDashboardRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.card.chart.ChartCard;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.Observable;

public class GetChartCard {

    private final IDashboardRepository dashboardRepository;

    public GetChartCard(IDashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    public ChartCard executeWith(ActionData actionData) {
        return dashboardRepository.getChartCard(actionData.params);
    }

    /**
     * fromCallable defers the repository call until subscription and runs it again for each
     * subscription. An exception thrown by the repository reaches subscribers as onError.
     */
    public Observable<ChartCard> buildWith(final ActionData actionData) {
        return Observable.fromCallable((Callable<ChartCard>) () -> dashboardRepository.getChartCard(actionData.params));
    }

    public static class ActionData {

        /**
         * Passed straight to the repository; this action does no checks on it.
         */
        public HashMap<String, String> params;

        public ActionData(HashMap<String, String> params) {
            this.params = params;
        }
    }
}
