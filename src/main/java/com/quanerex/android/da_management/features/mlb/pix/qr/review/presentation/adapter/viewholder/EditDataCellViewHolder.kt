/*
 * Binds an edit-data cell, with a title label, a subtitle label and an optional nested list of
 * child components shown in an inner RecyclerView. The children go to a new ComponentListAdapter
 * that gets the same viewAction callback as this holder, so actions from nested items reach the
 * same handler as those from top-level items.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.commons.entities.remote.EditDataCellComponent
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.EditDataCellItemBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentListAdapter
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentViewHolder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

internal class EditDataCellViewHolder(
    private val viewAction: (ItemAction) -> Unit,
    private val binding: EditDataCellItemBinding
) :
    ComponentViewHolder(binding) {

    override fun bind(data: DaComponentUiModel) {
        val editDataCell = data.propertyUiModel as EditDataCellComponent
        val editDataCellProperty = editDataCell.property

        with(binding) {
            daEditDataCellTitleLabel.setTextOrHide(editDataCellProperty?.title)
            // The subtitle falls back to defaultText when it is null. When both are missing,
            // setTextOrHide receives null.
            daEditDataCellSubtitleLabel.setTextOrHide(editDataCellProperty?.subtitle ?: editDataCellProperty?.defaultText)

            data.components?.let { children ->
                val adapter = ComponentListAdapter(viewAction)
                val layoutManager = LinearLayoutManager(root.context)
                with(daButtonRecycler) {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
                adapter.submitList(children)
            }
        }
    }
}
