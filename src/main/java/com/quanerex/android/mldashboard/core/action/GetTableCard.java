/*
 * Fetches a table card from the dashboard repository, returned as the domain Table model rather
 * than a backend DTO. The call can run at once or be deferred inside an Observable.
 */
package com.quanerex.android.mldashboard.core.action;

import com.quanerex.android.mldashboard.core.domain.model.Table;
import com.quanerex.android.mldashboard.core.domain.repository.IDashboardRepository;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.Observable;

public class GetTableCard {

    private final IDashboardRepository dashboardRepository;

    public GetTableCard(IDashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    public Table executeWith(ActionData actionData) {
        return dashboardRepository.getTableCard(actionData.params);
    }

    /**
     * Deferred until subscription; every subscriber causes a fresh getTableCard call, and
     * repository exceptions arrive as onError.
     */
    public Observable<Table> buildWith(final ActionData actionData) {
        return Observable.fromCallable((Callable<Table>) () -> dashboardRepository.getTableCard(actionData.params));
    }

    public static class ActionData {

        /**
         * Passed to the repository by reference, without validation.
         */
        public HashMap<String, String> params;

        public ActionData(HashMap<String, String> params) {
            this.params = params;
        }
    }
}
