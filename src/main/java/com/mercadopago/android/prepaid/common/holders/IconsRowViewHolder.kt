/*
 * Binds an icons-row Component: three text views (description, icons description and link) plus a
 * horizontal list of icons. bind rebuilds the view binding and applies margins and opacity to the
 * container. It then dispatches each child by type to its view. The icons-list child gets a
 * horizontal LinearLayoutManager and a HeaderIconsAdapter over at most twelve icons. getView uses
 * the same keys, including the companion constants, so its lookups work only after bind has set
 * binding.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.prepaid.common.util.applyMargins
import com.mercadopago.android.prepaid.common.util.applyOpacity
import com.quanerex.android.andes.components.progressIndicator.ProgressIndicatorAction
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderIconsRowBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.util.PrepaidStyleApplier
import androidx.core.view.isVisible

class IconsRowViewHolder(itemView: View, actionsInterface: ScreenActions) :
    BaseViewHolder2<Component>(itemView, actionsInterface) {

    /**
     * Assigned at the start of every bind. getView reads it, so calling getView before bind
     * throws.
     */
    lateinit var binding: PrepaidHolderIconsRowBinding

    /**
     * Maps the same type keys that bind dispatches on to their views. Unknown or null keys go to
     * the base holder.
     */
    override fun getView(key: String?): View {
        return when (key) {
            "description" -> binding.iconsRowDescriptionTextView
            VALUE_ICONS_DESCRIPTION -> binding.iconsRowDescriptionIconsTextView
            "link" -> binding.iconsRowLinkTextView
            VALUE_ICONS_LIST -> binding.iconsRowRecyclerView
            else -> super.getView(key)
        }
    }

    override fun bind(row: Component, onRemoveRow: ProgressIndicatorAction) {
        binding = PrepaidHolderIconsRowBinding.bind(itemView)

        // Apply container styles
        row.styles?.let { styles ->
            applyMargins(binding.iconsRowContainer, styles)
            applyOpacity(binding.iconsRowContainer, styles.opacity)
        }

        // Bind components based on type
        row.value?.components?.takeIf { it.isNotEmpty() }?.forEach { child ->
            when (child.type) {
                "description" -> {
                    PrepaidStyleApplier.applyTextStyles(
                        binding.iconsRowDescriptionTextView,
                        child.styles,
                        child.value?.text,
                        child.value?.accessibilityMessage
                    )
                }

                VALUE_ICONS_DESCRIPTION -> {
                    PrepaidStyleApplier.applyTextStyles(
                        binding.iconsRowDescriptionIconsTextView,
                        child.styles,
                        child.value?.text,
                        child.value?.accessibilityMessage
                    )
                }

                "link" -> {
                    PrepaidStyleApplier.applyTextStyles(
                        binding.iconsRowLinkTextView,
                        child.styles,
                        child.value?.text,
                        child.value?.accessibilityMessage
                    )
                }

                // An icons_list child with a null or empty components list changes nothing, so the
                // RecyclerView keeps its previous adapter and visibility.
                VALUE_ICONS_LIST -> {
                    val recyclerView = binding.iconsRowRecyclerView
                    child.value?.components?.takeIf { it.isNotEmpty() }?.let { iconComponents ->
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                        
                        // Copying to a mutable list means the cap below takes a subList of the
                        // copy, not of the child's own list.
                        var limitedList = iconComponents.toMutableList()
                        // Only the first 12 icons are shown. For example, 15 icons become
                        // subList(0, 12), which holds indices 0 through 11, while 12 or fewer pass
                        // through whole.
                        if (iconComponents.size > 12) {
                            limitedList = limitedList.subList(0, 12)
                        }
                        
                        recyclerView.adapter = HeaderIconsAdapter(limitedList, recyclerView.context)
                        // Visibility is set to true only on this path, that is, when there is at
                        // least one icon to show.
                        recyclerView.isVisible = true
                    }
                }
            }
        }

        // Events are bound on the whole item view with the row's extraData, and only when the row
        // carries events.
        row.events?.let { bindEvents(it, itemView, row.extraData) }
    }

    /**
     * Type keys shared by bind and getView, so both handle the same icons child types.
     */
    companion object {
        const val VALUE_ICONS_LIST = "icons_list"
        const val VALUE_ICONS_DESCRIPTION = "icons_description"
    }
}
