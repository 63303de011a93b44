package com.quanerex.android.cash_rails.map.presentation.container

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionHandler

/**
 * UI Effects for the map container screen.
 *
 * Effects run once and are used for things like navigation or executing actions
 */

sealed class ContainerUiEffect {

    /**
     * Carries no deep link, action or track data.
     */
    object EmptyUiEffect : ContainerUiEffect()

    data class NavigateToDeepLink(
        val deepLink: String,
        val track: TrackAttrs? = null,
    ) : ContainerUiEffect()

    /**
     * Both action and track may be null, so whoever consumes this effect must handle either one
     * missing.
     */
    data class ExecuteActionUiEffect(
        val action: CustomActionHandler?,
        val track: TrackAttrs?,
    ) : ContainerUiEffect()
}
