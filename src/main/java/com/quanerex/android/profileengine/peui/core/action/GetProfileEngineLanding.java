/*
 * Use case that loads the landing response from the repository, choosing between two lookups based
 * on its ActionData. A non-null flow always wins, and rules are used only when flow is null.
 */
package com.quanerex.android.profileengine.peui.core.action;

import com.quanerex.android.profileengine.peui.core.domain.repository.IProfileEngineRepository;
import com.quanerex.android.profileengine.peui.core.dto.LandingResponse;
import com.quanerex.android.profileengine.peui.core.dto.Response;

import io.reactivex.Single;

import java.util.List;

public class GetProfileEngineLanding {

    private final IProfileEngineRepository profileEngineRepository;

    public GetProfileEngineLanding(final IProfileEngineRepository profileEngineRepository) {
        this.profileEngineRepository = profileEngineRepository;
    }

    /**
     * Public entry point that delegates straight to getRules. It returns the repository's Single
     * without subscribing to it.
     */
    public Single<Response<LandingResponse>> buildWith(final ActionData actionData) {
        return getRules(actionData);
    }

    private Single<Response<LandingResponse>> getRules(ActionData actionData) {
        // Example: ActionData("onboarding", rules) calls getLandingByFlow and ignores rules.
        // ActionData(null, rules) calls getLandingByRules and passes rules along even if it is
        // null or empty.
        if (actionData.flow == null) {
            return profileEngineRepository.getLandingByRules(actionData.rules);
        } else {
            return profileEngineRepository.getLandingByFlow(actionData.flow);
        }
    }

    public static class ActionData {
        public String flow;
        public List<String> rules;

        public ActionData(String flow, List<String> rules) {
            this.flow = flow;
            this.rules = rules;
        }
    }
}
