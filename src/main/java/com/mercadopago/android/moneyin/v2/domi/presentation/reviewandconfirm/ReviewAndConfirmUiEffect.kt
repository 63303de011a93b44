/*
 * Sealed set of outcomes the review-and-confirm screen acts on: nothing pending, opening
 * reauthentication with ReauthAttrs, going back, opening a URL, or following DeeplinkAttrs.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ReauthAttrs

sealed class ReviewAndConfirmUiEffect {
    object IdleUiEffect : ReviewAndConfirmUiEffect()

    data class NavigateToReauthValidatorUiEffect(
        val reauth: ReauthAttrs
    ) : ReviewAndConfirmUiEffect()

    /**
     * track is nullable, so whoever handles this effect must allow a back step with nothing to
     * record.
     */
    data class OnBackUiEffect(
        val track: Track?
    ) : ReviewAndConfirmUiEffect()

    data class RedirectUiEffect(
        val url: String
    ) : ReviewAndConfirmUiEffect()

    data class NavigateToDeeplinkUiEffect(
        val deeplinkAttrs: DeeplinkAttrs
    ) : ReviewAndConfirmUiEffect()
}
