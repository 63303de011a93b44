/*
 * Binds a CustomListDto into a RecyclerView section. The root gets the DTO's margins, the rows get
 * item decorations, and a linear layout follows the DTO's orientation flag. The DTO's content goes
 * to one lazily created SectionAdapter that is shared across binds. The cast in bind means any
 * other ComponentIdProvider throws ClassCastException.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.J2
import androidx.core.view.isVisible
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.adapters.SectionAdapter
import com.quanerex.android.da_management.commons.utils.SpacingItemDecoration
import com.quanerex.android.da_management.databinding.ListSectionBinding
import com.quanerex.android.da_management.features.mla.multiaccount.model.CustomListDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration

class CustomListViewHolder(
    private val binding: ListSectionBinding,
    private val viewAction: (ViewAction) -> Unit
) : BaseSectionViewHolder(binding) {

    private val adapter by lazy { SectionAdapter() }

    override fun bind(data: ComponentIdProvider) {
        (data as CustomListDto).apply {
            with(binding) {
                // The margin values are read null-safely, so a DTO without margins passes null for
                // all four sides.
                J2.b(
                    root,
                    margins?.left,
                    margins?.right,
                    margins?.top,
                    margins?.bottom
                )
                recyclerView.apply {
                    this.isVisible = true
                    // The top spacing is the da_management_dimen_8 dimension converted to whole
                    // pixels, and the right spacing is zero.
                    addItemDecoration(
                        SpacingItemDecoration(
                            context,
                            0,
                            top = context.resources.getDimensionPixelSize(R.dimen.da_management_dimen_8),
                            right = 0
                        )
                    )
                    // The divider is added only when the DTO asks for it, so the spacing
                    // decoration alone separates the rows otherwise.
                    if (showDividers) {
                        addItemDecoration(
                            DividerItemDecoration(
                                context,
                                R.drawable.da_management_divider_horizontal_no_margins
                            )
                        )
                    }
                    setHasFixedSize(true)
                    // isLayoutVertical picks VERTICAL or HORIZONTAL, and the final false keeps the
                    // normal, non-reversed item order.
                    layoutManager = LinearLayoutManager(
                        context,
                        if (isLayoutVertical) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = this@CustomListViewHolder.adapter
                    // The content list from the DTO is handed to the shared adapter unchanged.
                    this@CustomListViewHolder.adapter.submitList(content)
                }
            }
        }
    }

    companion object
}
