/*
 * Flattens the pill list into tag/value results. UNIQUE pills give one entry holding their
 * selected flag as "true" or "false". MULTIPLE pills give a pill entry followed by one entry per
 * subfilter. Any other pill type gives nothing, and a null pill list gives an empty result. The
 * view rebuilds these results after each selection change and passes them to the home activity.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent

import com.google.android.gms.internal.mlkit_vision_common.L4
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.SelectedFilterResult

class FilterListController(private val view: FilterListView) {

    /**
     * Source of every result. A null list makes buildFilterResult return an empty list.
     */
    var pills: ArrayList<FilterPill>? = null
    var listener: FilterComponentMarker? = null

    fun buildFilterResult(): List<SelectedFilterResult> {
        return pills?.mapNotNull {
            val filterPillModel = (it.filterPillModel as FilterPillModel)
            when (filterPillModel.type()) {
                FilterPillType.UNIQUE -> listOf(
                    SelectedFilterResult(
                        tag = filterPillModel.key(),
                        value = it.isSelected.toString()
                    )
                )

                FilterPillType.MULTIPLE -> {
                    val pillResult = SelectedFilterResult(
                        tag = filterPillModel.key(),
                        value = if (it.isSelected && filterPillModel.selectedValue() != null) {
                            filterPillModel.selectedValue().takeUnless { it.isNullOrEmpty() }
                                ?: "true" // TODO: see if it is convenient to send null instead of this placeholder
                        } else "none"
                    )
                    var subFilterResults = (filterPillModel.subfilter()?.filters() ?: emptyList()).map { subFilter ->
                        SelectedFilterResult(tag = subFilter.tag(), value = L4.b(subFilter))
                    }
                    // Unselected subfilters are only dropped when the subfilter values differ
                    if (subFilterResults.distinctBy { selectedFilterResult -> selectedFilterResult.value }.size > 1) {
                        // Example: subfilter values ["a", "none", "false"] have three distinct
                        // values, so only "a" is kept. Values ["none", "none"] have one distinct
                        // value, so both are kept.
                        subFilterResults = subFilterResults.filterNot { selectedFilterResult -> selectedFilterResult.value == "none" || selectedFilterResult.value == "false"
                                || selectedFilterResult.value.isNullOrEmpty()
                        }
                    }
                    // The pill's own entry always comes before its subfilter entries.
                    listOf(pillResult) + subFilterResults
                }

                else -> null
            }
        }?.flatten() ?: listOf()
        }
}
