/*
 * Callback that receives the action of an onboarding page when it is clicked.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view.listeners;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Pages;

public interface OnBoardingListener {
    void onClick(Pages.OnboardingAction onboardingAction);
}
