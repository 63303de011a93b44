/*
 * Applies a list of user-chosen filter options to the static filter config and reads the checked
 * options back out. updateStaticConfig rewrites both the bottom-sheet groups (through
 * updateGroups) and the filter-bar tags. Each goes through mergeFilterOptions in a different mode,
 * and options are matched by key. selectedOptions and selectedOptionIds collect whatever has
 * defaultChecked set, so they reflect an update only after it has been merged.
 */
package com.quanerex.android.cash_rails.map.presentation.filter

import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.FilterAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterGroupAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

internal object FilterOptionsMerger {

    private fun mergeFilterOptions(
        staticOptions: List<FilterOptionAttrs>,
        updateOptions: List<FilterOptionAttrs>,
        fromFilterBar: Boolean,
    ): List<FilterOptionAttrs> {
        if (fromFilterBar) {
            // Example: static [A, B, C] with updates [B checked, D checked] gives [B, A, C] after
            // B, then [D, B, A, C]. Later updates sit ahead of earlier ones, and an update that is
            // neither checked nor in the bar only removes its key.
            val result = staticOptions.toMutableList()
            // Each update drops the option with the same key; checked or filter-bar
            // updates are then put at the front.
            updateOptions.forEach { option ->
                result.remove(result.find { it.key == option.key })
                if (option.isInFilterBar || option.defaultChecked) {
                    result.add(0, option)
                }
            }
            return result
        }
        // Bottom-sheet mode keeps the static order and size. Update keys missing from the static
        // list are ignored, and static options with no matching update keep their state unless the
        // update list is empty.
        return staticOptions.map { option ->
            val updated = updateOptions.find { it.key == option.key }
            when {
                updateOptions.isEmpty() ->
                    // An empty update list clears every selection.
                    option.copy(defaultChecked = false, isInFilterBar = false)
                // Only the checked state is taken from the update; other attrs stay.
                updated != null && option.defaultChecked != updated.defaultChecked ->
                    option.copy(defaultChecked = updated.defaultChecked, isInFilterBar = false)
                else -> option
            }
        }
    }

    /**
     * A null group list yields an empty list; checked options are collected in group order, then
     * option order.
     */
    fun selectedOptions(groups: List<FilterGroupAttrs>?): ArrayList<FilterOptionAttrs> {
        val result = ArrayList<FilterOptionAttrs>()
        groups?.flatMap { it.options }?.forEach { option ->
            if (option.defaultChecked) result.add(option)
        }
        return result
    }

    /**
     * Same walk as selectedOptions, but over the config's bottom-sheet groups and returning keys;
     * any null along the chain yields an empty list.
     */
    fun selectedOptionIds(staticConfig: FilterAttrs?): ArrayList<String> {
        val ids = ArrayList<String>()
        staticConfig?.filterBottomSheetViewAttrs?.groups?.forEach { group ->
            group.options.forEach { option ->
                if (option.defaultChecked) ids.add(option.key)
            }
        }
        return ids
    }

    fun updateGroups(
        groups: List<FilterGroupAttrs>,
        updateFiltersOptions: List<FilterOptionAttrs>,
    ) =
        groups.mapTo(ArrayList()) { group ->
            group.copy(
                options = mergeFilterOptions(
                    group.options,
                    updateFiltersOptions,
                    fromFilterBar = false,
                )
            )
        }

    fun updateStaticConfig(
        staticConfig: FilterAttrs?,
        updateFiltersOptions: List<FilterOptionAttrs>,
    ): FilterAttrs? {
        val filterBottomSheetViewAttrs = staticConfig?.filterBottomSheetViewAttrs?.let { viewAttrs ->
            viewAttrs.copy(
                groups = updateGroups(viewAttrs.groups, updateFiltersOptions)
            )
        }
        val filterBarAttrs = staticConfig?.filterBar?.let { filterBar ->
            filterBar.copy(
                tags = mergeFilterOptions(
                    staticOptions = filterBar.tags,
                    updateOptions = updateFiltersOptions,
                    fromFilterBar = true,
                )
            )
        }
        // A null config returns null, and a section that was null stays null in the copy.
        return staticConfig?.copy(
            filterBottomSheetViewAttrs = filterBottomSheetViewAttrs,
            filterBar = filterBarAttrs,
        )
    }
}
