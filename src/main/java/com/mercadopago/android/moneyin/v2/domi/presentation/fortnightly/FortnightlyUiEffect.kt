/*
 * Lists one-shot effects the fortnightly screen carries out: closing, going back, opening a URL or
 * a deeplink, or moving to another fortnightly. The back and other-fortnightly effects each carry
 * an optional track.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class FortnightlyUiEffect {
    object CloseUiEffect : FortnightlyUiEffect()
    data class OnBackUiEffect(val track: Track?) : FortnightlyUiEffect()
    data class RedirectUiEffect(val url: String) : FortnightlyUiEffect()
    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : FortnightlyUiEffect()
    data class NavigateToOtherFortnightlyUiEffect( val track: Track?) : FortnightlyUiEffect()
}
