/*
 * Lists the one-shot effects the detail screen can act on: do nothing, show a modal, go back with
 * an optional track, redirect to a URL, or open a deeplink.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs

/**
 * Because the class is sealed, a when over these effects can be exhaustive without an else branch.
 */
internal sealed class DetailUiEffect {

    object EmptyUiEffect : DetailUiEffect()

    data class ShowModalUiEffect(val modal: ModalAttrs) : DetailUiEffect()

    data class OnBackUiEffect(val track: Track?) : DetailUiEffect()

    data class RedirectUiEffect(val url: String) : DetailUiEffect()

    data class NavigateToDeeplinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : DetailUiEffect()
}
