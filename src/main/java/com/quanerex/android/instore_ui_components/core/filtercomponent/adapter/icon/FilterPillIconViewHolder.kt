/*
 * Draws the ALL pill as one of two image views, a plain icon or a selected icon, loaded from the
 * style's URLs, plus a count badge taken from the title. bind records in hasSelectedFilters
 * whether a count exists. FilterPillIconListener reads that flag after the image renders to decide
 * whether to show the badge. Each show method makes its own view visible, hides the other, and
 * starts a load, so the last call made wins. Both image views get click listeners, told apart by
 * an index of 0 or 1.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.icon

import android.view.View
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel
import com.quanerex.android.instore_ui_components.core.databinding.FilterIconViewBinding
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.FilterPillViewHolder
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

internal class FilterPillIconViewHolder(
    val binding: FilterIconViewBinding
) : FilterPillViewHolder(binding.root) {

    private val helper = FilterIconConstants()
    /**
     * Written by bind and read by FilterPillIconListener once a load completes, so it must be set
     * before any icon finishes loading.
     */
    var hasSelectedFilters = false

    companion object {
        const val defaultIndex = 0
    }

    override fun bind(filterPill: FilterPill) {
        helper.run {
            (filterPill.getFilerPillModel() as FilterPillModel).style?.leftIcon()?.let { iconUrl ->
                showLeftIcon(iconUrl)
            }
            (filterPill.getFilerPillModel() as FilterPillModel).style?.selectedLeftIcon()?.let { selectedIconUrl ->
                showSelectedLeftIcon(selectedIconUrl)
            }
            // Lines before this load both icons, so this branch runs last and decides the final
            // view: a selected pill ends with filterIconSelected shown, an unselected one with
            // filterIcon.
            if (filterPill.isSelected) {
                (filterPill.getFilerPillModel() as FilterPillModel).style?.selectedLeftIcon()?.let { selectedIconUrl ->
                    showSelectedLeftIcon(selectedIconUrl)
                }
            } else {
                (filterPill.getFilerPillModel() as FilterPillModel).style?.leftIcon()?.let { iconUrl ->
                    showLeftIcon(iconUrl)
                }
            }
            // Keeps only the digits of the title: for example "Filters (3)" becomes "3", and "2 of
            // 10" becomes "210".
            val filtersAmount =
                (filterPill.getFilerPillModel() as FilterPillModel).title?.filter { it.isDigit() }
            // A title with no digits, or whose digits equal 0, hides the badge. A positive count
            // only sets the text and leaves showing it to the listener.
            if (!filtersAmount.isNullOrEmpty() && filtersAmount.toInt() > 0) {
                hasSelectedFilters = true
                binding.filterIconBadge.text = filtersAmount
            } else {
                hasSelectedFilters = false
                binding.filterIconBadge.visibility = View.GONE
            }
        }
        // Index 0 marks the plain icon view and index 1 the selected one.
        binding.filterIcon.setOnClickListener(FilterIconClickListener(this, filterPill, 0))
        binding.filterIconSelected.setOnClickListener(FilterIconClickListener(this, filterPill, 1))
    }

    /**
     * Both show methods attach FilterPillIconListener, so either load can reveal the badge.
     */
    fun showLeftIcon(iconUrl: String) {
        binding.filterIcon.visibility = View.VISIBLE
        binding.filterIconSelected.visibility = View.GONE
        val iconView = binding.filterIcon
        ImageLoaderProvider.create().run {
            withListener(FilterPillIconListener(this@FilterPillIconViewHolder))
            withResource(iconUrl)
            into(iconView)
        }
    }

    fun showSelectedLeftIcon(selectedIconUrl: String) {
        binding.filterIconSelected.visibility = View.VISIBLE
        binding.filterIcon.visibility = View.GONE
        val selectedIconView = binding.filterIconSelected
        ImageLoaderProvider.create().run {
            withListener(FilterPillIconListener(this@FilterPillIconViewHolder))
            withResource(selectedIconUrl)
            into(selectedIconView)
        }
    }
}
