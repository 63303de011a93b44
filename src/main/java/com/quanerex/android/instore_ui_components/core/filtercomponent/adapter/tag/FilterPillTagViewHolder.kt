/*
 * Draws every non-ALL pill using one layout that holds two alternative views: a plain chipTitle
 * text and an AndesTagChoice. bind chooses the branch from the model type's ordinal. Ordinal 2
 * shows only chipTitle, with an optional text color. The other ordinals show the tag choice, set
 * its mode and selected state, add a left icon for ordinals 0 and 3, and set its label. Holders
 * are recycled, so each branch switches which of the two views is visible. The tag mode is
 * reassigned only when it differs. Clicks on either view reach FilterListView.handlePillClick for
 * the pill last bound.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.quanerex.android.andesui.tag.choice.mode.AndesTagChoiceMode
import com.quanerex.android.andesui.tag.choice.state.AndesTagChoiceState
import com.quanerex.android.andesui.tag.leftcontent.IconSize
import com.quanerex.android.andesui.tag.leftcontent.LeftContent
import com.quanerex.android.andesui.tag.leftcontent.LeftContentIcon
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel
import com.quanerex.android.instore_ui_components.core.databinding.ChipTagViewBinding
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.FilterPillViewHolder
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

internal class FilterPillTagViewHolder(
    val binding: ChipTagViewBinding
) : FilterPillViewHolder(binding.root) {

    private val helper = FilterTagConstants()
    /**
     * URL of the icon last requested by this holder. showLeftIcon compares against it so a
     * recycled holder rebound to the same icon does not reload it.
     */
    private var currentIconUrl = ""

    companion object {
        const val defaultIndex = 0
    }

    override fun bind(filterPill: FilterPill) {
        val filterType = (filterPill.getFilerPillModel() as FilterPillModel).type
        val model = filterPill.getFilerPillModel() as FilterPillModel
        val style = model.style

        helper.run {
            // Branches follow the declaration order of FilterPillType.
            when (filterType.ordinal) {
                2 -> {
                    val title = model.title
                    val chipTitle = binding.chipTitle

                    // Swaps to the text view only when chipTitle is hidden; setLabel performs the
                    // reverse swap.
                    if (binding.chipTitle.visibility != View.VISIBLE) {
                        binding.tagChoice.visibility = View.GONE
                        chipTitle.visibility = View.VISIBLE
                    }

                    chipTitle.text = title

                    val titleTextColor: String? = style?.textColor()

                    // The color string must be a form Color.parseColor accepts, such as "#FF0000",
                    // or the call throws IllegalArgumentException.
                    if (titleTextColor != null) {
                        chipTitle.setTextColor(Color.parseColor(titleTextColor))
                    }
                }
                // Ordinals 0 and 3 run identical steps: simple mode, selected state, left icon,
                // label.
                0 -> {
                    if (binding.tagChoice.mode != AndesTagChoiceMode.SIMPLE) {
                        binding.tagChoice.mode = AndesTagChoiceMode.SIMPLE
                    }
                    setSelectedState(filterPill.isSelected)
                    showLeftIcon(style?.leftIcon())
                    setLabel(model.title)
                }
                // Ordinal 1 uses dropdown mode and sets no left icon.
                1 -> {
                    if (binding.tagChoice.mode != AndesTagChoiceMode.DROPDOWN) {
                        binding.tagChoice.mode = AndesTagChoiceMode.DROPDOWN
                    }
                    setSelectedState(filterPill.isSelected)
                    setLabel(model.title)
                }
                3 -> {
                    if (binding.tagChoice.mode != AndesTagChoiceMode.SIMPLE) {
                        binding.tagChoice.mode = AndesTagChoiceMode.SIMPLE
                    }
                    setSelectedState(filterPill.isSelected)
                    showLeftIcon(style?.leftIcon())
                    setLabel(model.title)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // The callback and click listener are replaced on every bind so they refer to the current
        // pill, not one from an earlier binding of this holder.
        binding.tagChoice.setCallback(FilterPillTagChoiceListener(this, filterPill))
        // Uses as?, so a listener that is not a FilterListView is ignored here, unlike the cast in
        // FilterPillTagChoiceListener.
        binding.chipTitle.setOnClickListener {
            (listener as? FilterListView)?.handlePillClick(filterPill)
        }
    }

    /**
     * A null URL does nothing. For example, the first bind with URL A finds leftContent null, so
     * it sets a placeholder and loads A. A rebind with A while leftContent is set does nothing. A
     * rebind with B sets a new placeholder and loads B.
     */
    fun showLeftIcon(leftIcon: String?) {
        leftIcon?.let { iconUrl ->
            if (binding.tagChoice.leftContent == null || currentIconUrl != leftIcon) {
                currentIconUrl = leftIcon

                // A blank 24×24 ARGB_8888 bitmap holds the icon slot until FilterPillTagListener
                // swaps in the loaded drawable; resources may be null when the adapter had no
                // context.
                val bitmapDrawable = BitmapDrawable(
                    resources,
                    Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
                )

                binding.tagChoice.leftContent = LeftContent(
                    icon = LeftContentIcon(
                        iconDrawableResourceId = null,
                        iconBitmap = bitmapDrawable,
                        iconPlaceholder = null,
                        iconSize = IconSize.SMALL
                    )
                )
                // The image goes into the leftContentImage carrier view rather than the tag
                // itself; FilterPillTagListener then moves the drawable across.
                ImageLoaderProvider.create().run {
                    withResource(iconUrl)
                    withListener(FilterPillTagListener(this@FilterPillTagViewHolder))
                    into(binding.leftContentImage)
                }
            }
        }
    }

    fun setSelectedState(isSelected: Boolean) {
        if (isSelected) {
            binding.tagChoice.setState(AndesTagChoiceState.SELECTED)
        } else {
            binding.tagChoice.setState(AndesTagChoiceState.IDLE)
        }
    }

    /**
     * The text is set in both branches. The first branch also hides chipTitle and shows the tag
     * choice, undoing the ordinal 2 swap on a recycled holder.
     */
    fun setLabel(labelText: String?) {
        if (binding.tagChoice.visibility != View.VISIBLE) {
            binding.chipTitle.visibility = View.GONE
            binding.tagChoice.visibility = View.VISIBLE
            binding.tagChoice.setText(labelText)
        } else {
            binding.tagChoice.setText(labelText)
        }
    }
}
