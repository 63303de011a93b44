/*
 * One-off commands for the brand list screen: two navigation cases carry a target, while hide,
 * clear and refresh are stateless singletons.
 */
package com.quanerex.android.cash_rails.map.presentation.brands

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

sealed class BrandListUiEffect {

    data class NavigateToDeepLinkUiEffect(
        val action: CustomActionBase?,
        val track: TrackAttrs?
    ) : BrandListUiEffect()

    object HideUiEffect : BrandListUiEffect()

    object ClearUiEffect : BrandListUiEffect()

    object RefreshUiEffect : BrandListUiEffect()

    /**
     * Holds a plain deeplink string, unlike the action-based navigation above.
     */
    data class NavigateToRemittancesUiEffect(val deeplink: String) : BrandListUiEffect()
}
