/*
 * Sealed set of container effects: going back, opening or redirecting to a deeplink, or showing an
 * error with an optional deeplink.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

sealed class DomiContainerUiEffect {
    object BackUiEffect : DomiContainerUiEffect()
    data class NavigateToDeeplinkUiEffect(val deeplink: String) : DomiContainerUiEffect()
    data class RedirectUiEffect(val deeplink: String) : DomiContainerUiEffect()
    data class DisplayNavigationErrorUiEffect(val error: Throwable, val deeplink: String?) : DomiContainerUiEffect()
}
