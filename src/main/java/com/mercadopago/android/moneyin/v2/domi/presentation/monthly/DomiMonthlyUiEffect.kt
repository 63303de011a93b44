/*
 * Closed set of effects for the monthly screen: setting the title and its content description,
 * redirecting to a URL, going back with an optional track, opening a deeplink, or doing nothing.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiMonthlyUiEffect {
    data class UpdateTitleMessageUiEffect(val titleMessage: String?, val contentDescription: String?) : DomiMonthlyUiEffect()
    data class RedirectUiEffect(val url: String) : DomiMonthlyUiEffect()
    data class OnBackUiEffect(val track: Track?) : DomiMonthlyUiEffect()
    object EmptyUiEffect : DomiMonthlyUiEffect()
    data class NavigateToDeeplinkUiEffect(val deepLinkAttrs: DeeplinkAttrs): DomiMonthlyUiEffect()
}
