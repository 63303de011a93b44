/*
 * Sealed hierarchy of effect values, so a `when` over UiEffect can cover its four variants
 * exhaustively without an else branch.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accounts

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class UiEffect {
    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : UiEffect()

    /**
     * The track is nullable, so a back effect may carry none.
     */
    data class OnBackUiEffect(val track: Track?) : UiEffect()

    object NoDataUiEffect : UiEffect()

    data class RedirectUiEffect(val url: String) : UiEffect()
}
