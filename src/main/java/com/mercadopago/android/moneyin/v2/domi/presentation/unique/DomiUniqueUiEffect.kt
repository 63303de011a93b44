/*
 * Lists the outcomes the screen can be told to act on, as a sealed hierarchy, so a when over it
 * can cover every case.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

sealed class DomiUniqueUiEffect {
    object EmptyUiEffect : DomiUniqueUiEffect()
    object NoopUiEffect : DomiUniqueUiEffect()
    data class InvalidDateSelectedUiEffect(val message: String) : DomiUniqueUiEffect()
    data class RedirectUiEffect(val url: String) : DomiUniqueUiEffect()
    /**
     * The track is nullable, so a back effect may carry no tracking data.
     */
    data class OnBackUiEffect(val track: Track?) : DomiUniqueUiEffect()
    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : DomiUniqueUiEffect()
}
