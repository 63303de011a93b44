/*
 * Lists the inputs the accounts screen sends as PresentationEvents. The add-account and deeplink
 * events carry the network state at the moment they are raised, so handling can branch on
 * connectivity.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiAccountsV2UiEvent : PresentationEvent {

    data class AddAccountIntentUiEvent(val isNetworkAvailable: Boolean) : DomiAccountsV2UiEvent()

    object InitUiEvent : DomiAccountsV2UiEvent()

    object ReloadUiEvent : DomiAccountsV2UiEvent()

    /**
     * Pairs the deeplink to open with the connectivity seen when it was requested.
     */
    data class GoToDeeplinkUiEvent(
        val isNetworkAvailable: Boolean,
        val deeplink: DeeplinkAttrs
    ) : DomiAccountsV2UiEvent()

    object CloseUiEvent : DomiAccountsV2UiEvent()

    object RetryUiEvent : DomiAccountsV2UiEvent()

    data class VisibilityChangedUiEvent(val isHidden: Boolean) : DomiAccountsV2UiEvent()
}
