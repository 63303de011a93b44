/*
 * Binds an ActivitiesSpending item onto the spending row: a progress bar with optional percentage,
 * tint and icon, one of three chevrons, title, subtitle and hint texts, a click callback and
 * accessibility info. Each optional part is applied only when its value is present. Views are only
 * ever set visible here, never hidden.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.g3
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.cardscomponents.utils.ChevronAlignEnum
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesSpending
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesSpendingItemViewBinding

internal class SpendingFooterViewHolder(private val binding: ActivitiesSpendingItemViewBinding, val onSpendingClickListener: (ActivitiesSpending) -> Unit) :
SortActivitiesBaseViewHolder(binding.root) {
    override fun bind(data: Any) {
        // Any other type throws IllegalStateException through error, so the adapter must route
        // only ActivitiesSpending items to this holder.
        if (data !is ActivitiesSpending) {
            error("Invalid data. Should be SortActivitiesFooter")
        }

        data.spendingIcon?.apply {
            binding.spendingProgressBar.visibility = View.VISIBLE

            percentage?.let {
                binding.spendingProgressBar.progress = it.toInt()
            }

            // Both gradient stops get the same parsed color, so the bar fills in one solid color.
            // Every cast uses as?, so a drawable of another shape skips the tint, while
            // Color.parseColor throws IllegalArgumentException for an unparseable string.
            color?.let { hex ->
                // The progress layer (index 1) is a rotated gradient that gets tinted with the given color
                val drawable = binding.spendingProgressBar.progressDrawable as? LayerDrawable
                ((drawable?.getDrawable(1) as? RotateDrawable)?.drawable as? GradientDrawable)
                    ?.colors = intArrayOf(Color.parseColor(hex), Color.parseColor(hex))

                // Assigns the tinted layer drawable back as the bar's progress drawable.
                binding.spendingProgressBar.progressDrawable = drawable
            }

            name?.let {
                g3.d(binding.uiSortActivitiesItemIcon, null, it)
            }
        }

        data.spendingChevron?.let {
            // Any position that does not map to BOTTOM or MIDDLE falls to the else branch and
            // shows the top chevron.
            when (ChevronAlignEnum.fromValue(it.position)) {
                ChevronAlignEnum.BOTTOM -> {
                    binding.bottomChevron.visibility = View.VISIBLE
                }
                ChevronAlignEnum.MIDDLE -> {
                    binding.middleChevron.visibility = View.VISIBLE
                }
                else -> {
                    binding.topChevron.visibility = View.VISIBLE
                }
            }
        }

        i3.e(i3.c(binding.title, data.spendingTitle))
        i3.e(i3.c(binding.subtitle, data.spendingSubtitle))
        i3.e(i3.c(binding.hint, data.spendingHint))

        // The lambda captures the item bound here, so each rebind replaces what a click reports.
        binding.root.setOnClickListener { onSpendingClickListener(data) }
        // Accessibility text and role description go on the inner container, not on the clickable
        // root.
        binding.uiSortActivitiesSpendingContainer.setAccessibilityInfo(data.accessibilityText, roleDescription = data.roleDescription)
    }

    companion object {
    }
}
