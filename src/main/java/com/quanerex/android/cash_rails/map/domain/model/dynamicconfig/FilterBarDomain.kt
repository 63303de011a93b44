/*
 * Describes a filter bar with one required button, optional tracking data, and a list of options
 * shown as tags, which may be empty.
 */
package com.quanerex.android.cash_rails.map.domain.model.dynamicconfig

import com.quanerex.android.cash_rails.commons.domain.model.ButtonDomain2
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class FilterBarDomain(
    val button: ButtonDomain2,
    val tracks: TrackDomain?,
    val tags: List<FilterOptionDomain>
)
