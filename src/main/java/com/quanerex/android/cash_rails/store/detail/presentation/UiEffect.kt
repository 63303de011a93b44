/*
 * Defines one-off navigation and display effects that the store-detail screen reacts to. Most of
 * them carry only a deeplink.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import com.quanerex.android.cash_rails.business_component.polling.presentation.model.RedirectAttrs

internal sealed class UiEffect {
    data class NavigateToDeepLinkUiEffect(
        val deeplink: String?
    ) : UiEffect()

    data class NavigateToDeepLinkFlowUiEffect(
        val deeplink: String?
    ) : UiEffect()

    data class DisplayHelpUiEffect(
        val deeplink: String?
    ) : UiEffect()

    data class NavigateToExpressFlowUiEffect(
        val redirectAttrs: RedirectAttrs
    ) : UiEffect()

    /**
     * This is the only effect whose deeplink is non-null, so a modal always receives a target.
     */
    data class DisplayModalUiEffect(
        val deeplink: String
    ) : UiEffect()

    data class NavigateBreakModalUiEffect(
        val deeplink: String?
    ) : UiEffect()
}
