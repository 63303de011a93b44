/*
 * Resets the ordered filter tags to their initial list when no tag is selected; if any tag is
 * selected, the current order is kept.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.components

import androidx.compose.runtime.MutableState
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOption

internal fun resetOrderedTagsIfEmpty(
    currentSelectedTags: MutableState<List<FilterOption>>,
    orderedTags: MutableState<List<FilterOption>>,
    initialTags: List<FilterOption>,
) {
    if (currentSelectedTags.value.isEmpty()) {
        orderedTags.value = initialTags
    }
}
