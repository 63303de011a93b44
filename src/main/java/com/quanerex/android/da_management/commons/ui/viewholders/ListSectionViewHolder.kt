/*
 * Binds a CustomListDto home item to a RecyclerView that lists its content through a
 * SectionAdapter, which passes actions straight to viewAction. The root view takes the item's
 * margins, and each child gets bottom spacing. Dividers are drawn between items when requested,
 * and the orientation follows isLayoutVertical. bind expects the item to be a CustomListDto.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.entities.dto.setViewMargins
import com.quanerex.android.da_management.commons.ui.UiAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.SpacingItemDecoration
import com.quanerex.android.da_management.databinding.ListSectionBinding
import com.quanerex.android.da_management.features.mla.multiaccount.model.CustomListDto
import com.quanerex.android.da_management.features.pix.home.dto.HomeItem
import com.mercadopago.android.digital_accounts_components.utils.RecyclerSeparatorDecoration

class ListSectionViewHolder(
    private val binding: ListSectionBinding,
    private val viewAction: (UiAction) -> Unit,
) : BaseSectionViewHolder(binding) {

    private val sectionAdapter by lazy {
        SectionAdapter(onAction = viewAction, null)
    }

    override fun bind(data: HomeItem) {
        val customList = data as CustomListDto

        // Each side is read separately from margins, so when margins is null, null is passed for
        // all four sides.
        binding.root.setViewMargins(
            customList.margins?.left,
            customList.margins?.right,
            customList.margins?.top,
            customList.margins?.bottom,
        )
        binding.recyclerView.apply {
            show()
            // Only the bottom value is set from a resource here: da_management_dimen_8 is
            // converted to whole pixels. The right value is zero.
            addItemDecoration(
                SpacingItemDecoration(
                    context,
                    0,
                    bottom = context.resources.getDimensionPixelSize(R.dimen.da_management_dimen_8),
                    right = 0,
                ),
            )
            // The divider decoration is added only when showDividers is true, and it draws in
            // addition to the spacing decoration above.
            if (customList.showDividers) {
                addItemDecoration(
                    RecyclerSeparatorDecoration(
                        context,
                        R.drawable.da_management_divider_horizontal_no_margins,
                    ),
                )
            }
            setHasFixedSize(true)
            // reverseLayout is false, so items run top to bottom, or from start to end, in the
            // same order as content.
            layoutManager = LinearLayoutManager(
                context,
                if (customList.isLayoutVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                false,
            )
            adapter = sectionAdapter
            sectionAdapter.submitList(customList.content)
        }
    }
}
