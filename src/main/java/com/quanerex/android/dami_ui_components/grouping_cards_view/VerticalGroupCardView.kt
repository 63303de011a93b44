/*
 * The vertical layout for one payment group, using its own layout resource. It places the base
 * class cells in the same way as the horizontal view does. The constructor supplies the index,
 * adapter and listener, so bindCells can run as soon as the view is built.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quanerex.android.dami_ui_components.ui_components.LayoutRes
import com.quanerex.android.dami_ui_components.ui_components.databinding.VerticalGroupCardViewBinding

class VerticalGroupCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    override var groupIndex: Int,
    override var adapter: GroupingCardsMarker?,
    override var onCellClickListener: ((GroupPath) -> Unit)?
) : BaseGroupingCardView(context, attrs, defStyle) {

    private val binding: VerticalGroupCardViewBinding
    init {
        val root = LayoutInflater
            .from(context)
            .inflate(LayoutRes.dami_ui_components_vertical_group_card_view, this, false)
        addView(root)
        binding = VerticalGroupCardViewBinding.bind(root)
    }

    override fun bindCells() {
        // Old cells are removed before the new ones are added, so calling this again after the
        // adapter or groupIndex changes shows only the current group, with newly created views.
        binding.groupViewItemsContainer.removeAllViews()
        for (cell in cells) {
            binding.groupViewItemsContainer.addView(cell)
        }
    }

}
