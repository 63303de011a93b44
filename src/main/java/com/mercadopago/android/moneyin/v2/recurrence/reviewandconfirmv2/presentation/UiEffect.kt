/*
 * Declares the closed set of effects the recurrence review screen can emit; because the class is
 * sealed, a when over UiEffect can cover every case without an else branch.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.ReauthAttrs2

sealed class UiEffect {
    object CloseUiEffect : UiEffect()
    object ReturnUiEffect : UiEffect()

    data class RedirectUiEffect(
        val url: String
    ) : UiEffect()

    data class NavigateToDeeplinkUiEffect(
        val deeplinkAttrs: DeeplinkAttrs
    ) : UiEffect()

    /**
     * The amount is carried as a String, next to the ReauthAttrs2 payload.
     */
    data class NavigateToReauthValidatorUiEffect(
        val amount: String,
        val reauth: ReauthAttrs2
    ) : UiEffect()

    /**
     * This has the same payload as NavigateToDeeplinkUiEffect; only the type tells the two apart.
     */
    data class NavigateToDeeplinkForResultUiEffect(
        val deeplinkAttrs: DeeplinkAttrs
    ) : UiEffect()

    data class OnBackUiEffect(
        val track: Track?
    ) : UiEffect()
}
