/*
 * Fetches a card detail from the dashboard repository using a map of string parameters.
 * executeWith calls the repository at once, and buildWith wraps the same call for later execution.
 */
package com.quanerex.android.mldashboard.core.action;

import com.quanerex.android.mldashboard.core.domain.repository.IDashboardRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.detail.CardDetail;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.Observable;

public class GetDashboardDetail {

    private final IDashboardRepository dashboardRepository;

    public GetDashboardDetail(IDashboardRepository dashboardRepository) {
        this.dashboardRepository = dashboardRepository;
    }

    public CardDetail executeWith(ActionData actionData) {
        return dashboardRepository.getCardDetail(actionData.params);
    }

    /**
     * Nothing runs until something subscribes. Each subscriber triggers its own getCardDetail
     * call, and any exception becomes an onError.
     */
    public Observable<CardDetail> buildWith(final ActionData actionData) {
        return Observable.fromCallable((Callable<CardDetail>) () -> dashboardRepository.getCardDetail(actionData.params));
    }

    public static class ActionData {

        /**
         * Forwarded unchanged to the repository; a null map is not checked here.
         */
        public HashMap<String, String> params;

        public ActionData(HashMap<String, String> params) {
            this.params = params;
        }
    }
}
