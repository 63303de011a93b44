/*
 * Lists the one-off effects the stores screen can emit: back, close and retry, plus navigation to
 * the brand list or to a deep link.
 */
package com.quanerex.android.cash_rails.map.presentation.stores

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

internal sealed class StoresUiEffect {

    object BackUiEffect : StoresUiEffect()

    data class NavigateToBrandListUiEffect(
        val track: TrackAttrs?,
    ) : StoresUiEffect()

    /**
     * Both action and track may be null, so whoever handles this effect must cope with either one
     * missing.
     */
    data class NavigateToDeepLinkUiEffect(
        val action: CustomActionBase?,
        val track: TrackAttrs?,
    ) : StoresUiEffect()

    object CloseUiEffect : StoresUiEffect()

    object RetryUiEffect : StoresUiEffect()
}
