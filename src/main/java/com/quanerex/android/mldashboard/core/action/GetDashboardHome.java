/*
 * Loads the dashboard home from the repository, passing the request parameters together with a
 * first-access flag. executeWith runs the call immediately, and buildWith defers it until
 * subscription.
 */
package com.quanerex.android.mldashboard.core.action;

import com.quanerex.android.mldashboard.core.domain.repository.IDashboardRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.Observable;

public class GetDashboardHome {

    private final IDashboardRepository dashboardRepository;

    public GetDashboardHome(IDashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    public Home executeWith(ActionData actionData) {
        return dashboardRepository.getHome(actionData.params, actionData.firstAccess);
    }

    /**
     * The lambda reads the ActionData fields when it runs, so changes made to the object after
     * buildWith but before subscribing are picked up.
     */
    public Observable<Home> buildWith(final ActionData actionData) {
        return Observable.fromCallable((Callable<Home>) () -> dashboardRepository.getHome(actionData.params, actionData.firstAccess));
    }

    public static class ActionData {

        public HashMap<String, String> params;

        /**
         * Forwarded to getHome alongside the params; its effect is decided by the repository.
         */
        public boolean firstAccess;

        public ActionData(HashMap<String, String> params, boolean firstAccess) {
            this.params = params;
            this.firstAccess = firstAccess;
        }
    }
}
