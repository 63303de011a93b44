/*
 * Declares reading and setting the onboarding-read flag, each using a Context.
 */
package com.quanerex.android.mldashboard.core.domain.repository;

import android.content.Context;

public interface ISharedPreferenceRepository {

    boolean getOnboardingStatus(Context context);

    void markOnboardingAsRead(Context context);
}
