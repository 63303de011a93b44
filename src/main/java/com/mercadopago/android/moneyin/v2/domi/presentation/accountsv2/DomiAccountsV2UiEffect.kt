/*
 * Lists the one-off effects the accounts screen can receive. Each subclass carries only what its
 * action needs, such as a URL, deeplink attributes, a track, or an error with its code.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiAccountsV2UiEffect {

    data class RedirectUiEffect(val url: String) : DomiAccountsV2UiEffect()

    data class OnBackUiEffect(val track: Track?) : DomiAccountsV2UiEffect()

    data class AddAccountIntentErrorUiEffect(val error: Throwable, val code: Int) : DomiAccountsV2UiEffect()

    /**
     * A singleton, since closing needs no data.
     */
    object CloseUiEffect : DomiAccountsV2UiEffect()

    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : DomiAccountsV2UiEffect()

    data class NavigateToDeeplinkWithFinishUiEffect(val url: String) : DomiAccountsV2UiEffect()
}
