/*
 * Defines the one-off actions the frequencies view model emits: dismissing, opening a deeplink,
 * going back with an optional track, and following a redirect URL.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.frequencies

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class FrequenciesUiEffect {
    object DismissUiEffect : FrequenciesUiEffect()

    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : FrequenciesUiEffect()

    data class OnBackUiEffect(val track: Track?) : FrequenciesUiEffect()

    data class RedirectUiEffect(val url: String) : FrequenciesUiEffect()
}
