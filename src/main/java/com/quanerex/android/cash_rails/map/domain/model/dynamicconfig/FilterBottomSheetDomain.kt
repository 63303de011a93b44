/*
 * Describes a filter bottom sheet with a required title, groups of filter options, a list of
 * buttons and optional tracking data; both lists may be empty.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

import com.quanerex.android.cash_rails.commons.domain.model.ButtonDomain2
import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class FilterBottomSheetDomain(
    val title: LabelDomain,
    val filtersGroup: List<FilterGroupDomain>,
    val filtersButtons: List<ButtonDomain2>,
    val tracks: TrackDomain?
)
