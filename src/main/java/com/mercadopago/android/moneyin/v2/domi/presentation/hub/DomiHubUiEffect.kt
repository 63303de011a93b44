/*
 * Actions the hub screen can be told to perform, kept apart from DomiHubUiState: dismissing,
 * showing an error or success snackbar, going back with an optional track, opening a URL, or
 * following deeplink attributes.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiHubUiEffect {
    object DismissUiEffect : DomiHubUiEffect()

    data class ShowErrorSnackbarUiEffect(val message: String) : DomiHubUiEffect()

    data class ShowSuccessSnackbarUiEffect(val message: String) : DomiHubUiEffect()

    data class OnBackUiEffect(val track: Track?) : DomiHubUiEffect()

    data class RedirectUiEffect(val url: String) : DomiHubUiEffect()

    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : DomiHubUiEffect()
}
