/*
 * Reads and sets the onboarding flag through the shared-preference repository, using the caller's
 * Context for each call. Both methods only delegate.
 */
package com.quanerex.android.mldashboard.core.action;

import android.content.Context;

import com.quanerex.android.mldashboard.core.domain.repository.ISharedPreferenceRepository;

public class GetOnboardingStatus {

    private final ISharedPreferenceRepository sharedPreferenceRepository;

    public GetOnboardingStatus(ISharedPreferenceRepository sharedPreferenceRepository) {
        this.sharedPreferenceRepository = sharedPreferenceRepository;
    }

    public boolean getOnboardingStatus(Context context) {
        return sharedPreferenceRepository.getOnboardingStatus(context);
    }

    public void markOnboardingAsRead(Context context) {
        sharedPreferenceRepository.markOnboardingAsRead(context);
    }
}
