/*
 * Renders ItemDto entries as grid cells with an optional badge, icon and title. Each cell gets a
 * CoachMarkPlainViewHolder that shares the adapter's CoachMarkFinder, optional CoachMarkDto and
 * viewAction callback. Binding fills the badge first, then the icon and title, attaches a click
 * listener carrying the item, and finally asks the holder to show its coach mark for that item.
 * Cells are matched by title and rebound when any other field changes.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.internal.mlkit_vision_common.N2
import androidx.core.view.isVisible
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.url
import com.quanerex.android.da_management.databinding.PixHomeGridItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.ItemDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkFinder
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkPlainViewHolder

class GridItemAdapter(
    private val coachMarkFinder: CoachMarkFinder,
    private val coachMarkDto: CoachMarkDto? = null,
    private val viewAction: (ViewAction) -> Unit,
) : ListAdapter<ItemDto, CoachMarkPlainViewHolder>(
    object : DiffUtil.ItemCallback<ItemDto>() {
        override fun areItemsTheSame(oldItem: ItemDto, newItem: ItemDto): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: ItemDto, newItem: ItemDto): Boolean = oldItem == newItem
    },
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachMarkPlainViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.da_management_pix_home_grid_item, parent, false)
        val binding = PixHomeGridItemBinding.bind(layout)

        return CoachMarkPlainViewHolder(coachMarkFinder, coachMarkDto, binding, viewAction)
    }

    override fun onBindViewHolder(holder: CoachMarkPlainViewHolder, position: Int) {
        // The !! throws if the list holds a null at this position.
        val item = getItem(position)!!

        item.let {
            val badgeDTO = it.badge

            with(holder.binding) {
                badgeDTO?.let {
                    pixBagde.isVisible = true
                    pixBagde.text = badgeDTO.title

                    // The background colour is applied only when the badge supplies one; otherwise
                    // the layout's colour stays.
                    val backgroundColor = badgeDTO.backgroundColor
                    if (backgroundColor != null) {
                        pixBagde.setBackgroundColor(N2.e(backgroundColor))
                    }

                    // Any exception while setting the type or border is swallowed, so the rest of
                    // the cell still binds; if setting the type throws, the border step is skipped
                    // as well.
                    try {
                        // Empty strings are skipped as well as nulls, so an empty type never
                        // reaches the Andes lookup.
                        badgeDTO.type?.takeIf { it.isNotEmpty() }?.run {
                            pixBagde.type = AndesBadgeType.Companion.a(badgeDTO.type)
                        }

                        badgeDTO.border?.takeIf { it.isNotEmpty() }?.run {
                            pixBagde.pillBorder = AndesBadgePillBorder.Companion.a(badgeDTO.border)
                        }
                    } catch (e: Exception) {
                        // Badge type or border values that Andes rejects are ignored
                    }
                }

                val icon = it.icon
                if (icon != null) {
                    this.icon.isVisible = true
                    this.icon.url(icon)
                }

                val title = it.title
                if (title != null) {
                    this.title.isVisible = true
                    this.title.text = title
                }
                gridItem.setOnClickListener(ActionClickListener(holder, item, 18))

                // Runs on every bind, after the cell's views are filled, with the item just bound.
                holder.showCoachMark(it)
            }
        }
    }
}
