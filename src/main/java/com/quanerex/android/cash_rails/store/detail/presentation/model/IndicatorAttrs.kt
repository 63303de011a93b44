/*
 * Pairs an optional image string with optional tracking attributes for one indicator.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal data class IndicatorAttrs(
    val image: String?,
    val tracks: TrackAttrs?
)
