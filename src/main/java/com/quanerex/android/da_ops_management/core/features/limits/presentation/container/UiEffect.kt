/*
 * Lists the one-shot effects the container view model sends for the activity to act on: navigating
 * or redirecting inside or outside the limits flow, opening a limits screen, closing, or showing a
 * snackbar or navigation error.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.SnackbarResult

sealed class UiEffect {

    data class DisplayNavigationErrorUiEffect(val error: Throwable, val number: Int) :
        UiEffect()

    data class DisplaySnackbarUiEffect(
        val snackbar: SnackbarResult,
    ) : UiEffect()

    data class NavigateUiEffect(val deeplink: String) : UiEffect()

    /**
     * The view model chooses this when the deeplink contains "/mla/limits".
     */
    data class NavigateToInnerUiEffect(val deeplink: String) : UiEffect()

    data class RedirectUiEffect(val deeplink: String) : UiEffect()

    data class RedirectToInnerUiEffect(val deeplink: String) : UiEffect()
    data object GoToDashboardLimitsUiEffect : UiEffect()

    data object GoToSetupLimitsUiEffect : UiEffect()

    data object CloseExperienceUiEffect : UiEffect()
}
