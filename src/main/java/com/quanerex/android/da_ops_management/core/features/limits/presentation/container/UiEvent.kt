/*
 * Events the container feeds to the view model: the first two carry full deeplink params, and the
 * last two carry a raw deeplink string.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container

import com.quanerex.android.da_ops_management.core.common.presentation.model.DeepLinkParams

sealed class UiEvent {

    data class GoToDeeplinkUiEvent(val deeplinkParams: DeepLinkParams) : UiEvent()

    /**
     * The view model handles this exactly like GoToDeeplinkUiEvent.
     */
    data class RetryGoToDeeplinkUiEvent(val deeplinkParams: DeepLinkParams) : UiEvent()

    data class NavigateToDeeplinkUiEvent(val deeplink: String) : UiEvent()

    data class RedirectToDeeplinkUiEvent(val deeplink: String) : UiEvent()
}
