/*
 * One-shot effects the view model emits; navigation carries a nullable deep link and optional
 * tracking data.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

sealed class UiEffect {
    data class NavigateToDeepLink(
        val deepLink: String?,
        val track: TrackAttrs? = null
    ) : UiEffect()
}
