/*
 * Describes one preselected amount: its display label, numeric amount, tag styling that defaults
 * to neutral and large, and optional tracking data.
 */
package com.quanerex.android.cash_rails.ui_component.amountpreselected.model

import com.quanerex.android.andesui.tag.size.AndesTagSize
import com.quanerex.android.andesui.tag.type.AndesTagType
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class AmountPreselectedItemAttrs(
    val label: String,
    val amount: Double,
    val type: AndesTagType = AndesTagType.NEUTRAL,
    val size: AndesTagSize = AndesTagSize.LARGE,
    val track: TrackDomain? = null
)
