/*
 * Describes an image by key and placement, with an optional list of CashAction instructions and
 * tracking data.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.ui_component.actionimage.model.PositionType

/**
 * Only position is non-null, so an instance always has a PositionType even when key is null.
 */
data class ImageDomain(
        val key: String?,
        val position: PositionType,
        val instructions: List<CashAction>?,
        val track: TrackDomain?
)
