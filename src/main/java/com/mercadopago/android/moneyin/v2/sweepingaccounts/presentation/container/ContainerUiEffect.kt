/*
 * Sealed set of one-shot effects for the container screen: no effect, open or redirect to a
 * deeplink, or show a navigation error with its optional deeplink.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container

sealed class ContainerUiEffect {
    object EmptyUiEffect : ContainerUiEffect()

    data class NavigateToDeeplinkUiEffect(
        val deeplink: String
    ) : ContainerUiEffect()

    data class RedirectUiEffect(
        val deeplink: String
    ) : ContainerUiEffect()

    data class DisplayNavigationErrorUiEffect(
        val error: Throwable,
        val deeplink: String?
    ) : ContainerUiEffect()
}
