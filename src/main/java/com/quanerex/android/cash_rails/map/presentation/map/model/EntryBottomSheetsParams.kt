/*
 * Carries an entry bottom sheet's texts, optional labels, swipe action, buttons and tracking, with
 * callbacks for when the sheet is shown or hidden.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.Label2
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.MapEntryButton
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.SwipeActionDomain

/**
 * As a data class, its equality and hashCode include both lambda fields, which are compared by
 * reference.
 */
internal data class EntryBottomSheetsParams(
    val title: String,
    val accessibilityText: String?,
    val odr: String,
    val labels: List<Label2>?,
    val swipeAction: SwipeActionDomain?,
    val primaryButton: MapEntryButton?,
    val secondaryButton: MapEntryButton?,
    val tracks: TrackDomain?,
    val onShowEvent: () -> Unit,
    val onHideEvent: () -> Unit
)
