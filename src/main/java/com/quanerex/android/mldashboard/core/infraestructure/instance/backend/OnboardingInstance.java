/*
 * Supplies a new GetOnboardingStatus action on each call, backed by the shared static
 * SharedPreferenceRepository.INSTANCE.
 */
package com.quanerex.android.mldashboard.core.infraestructure.instance.backend;

import com.quanerex.android.mldashboard.core.action.GetOnboardingStatus;
import com.quanerex.android.mldashboard.core.domain.repository.ISharedPreferenceRepository;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.SharedPreferenceRepository;

public final class OnboardingInstance {

    private OnboardingInstance() {
        //Prevents allocation
    }

    public static GetOnboardingStatus getOnboardingStatus() {
        return new GetOnboardingStatus(getSharedPreferenceRepository());
    }

    /**
     * Typed as the interface, so the action depends only on ISharedPreferenceRepository and the
     * implementation can be swapped here.
     */
    private static ISharedPreferenceRepository getSharedPreferenceRepository() {
        return SharedPreferenceRepository.INSTANCE;
    }
}
