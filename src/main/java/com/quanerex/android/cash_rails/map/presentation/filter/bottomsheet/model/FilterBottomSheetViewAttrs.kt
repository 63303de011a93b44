/*
 * Holds the filter sheet's content: a title, its option groups, the action buttons, and tracking
 * attributes that may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model

import com.quanerex.android.cash_rails.commons.presentation.model.LabelAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

data class FilterBottomSheetViewAttrs(
    val title: LabelAttrs,
    val groups: List<FilterGroupAttrs>,
    val buttons: List<ButtonAttrs>,
    val tracks: TrackAttrs?
)
