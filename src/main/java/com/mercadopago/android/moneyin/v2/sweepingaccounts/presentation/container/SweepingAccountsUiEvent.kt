/*
 * Presentation events the sweeping accounts container posts. They cover deeplink navigation,
 * retries, view recreation, fragment navigation and redirects, and two kinds of navigation
 * failure.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeepLinkParams

sealed class SweepingAccountsUiEvent : PresentationEvent {
    object NoneUiEvent: SweepingAccountsUiEvent()

    data class GoToDeeplinkUiEvent(
        val deeplinkParams: DeepLinkParams
    ) : SweepingAccountsUiEvent()

    data class GoToDeeplinkFragmentUiEvent(
        val deeplink: String
    ) : SweepingAccountsUiEvent()

    data class RetryGoToDeeplinkUiEvent(
        val deeplinkParams: DeepLinkParams
    ) : SweepingAccountsUiEvent()

    /**
     * NavigationErrorCallback posts this in mode 0, with the original deeplink, which may be null.
     */
    data class NavigateDeeplinkFailedUiEvent(
        val error: Throwable,
        val deeplink: String?
    ) : SweepingAccountsUiEvent()

    /**
     * NavigationErrorCallback posts this in any other mode; its deeplink field then holds a
     * message text, not the bare deeplink.
     */
    data class RedirectDeeplinkFailedUiEvent(
        val error: Throwable,
        val deeplink: String?
    ) : SweepingAccountsUiEvent()
    data class RecreatedViewUiEvent(
        val deeplinkParams: DeepLinkParams
    ) : SweepingAccountsUiEvent()

    data class RedirectFragmentUiEvent(
        val deeplink: String
    ) : SweepingAccountsUiEvent()
}
