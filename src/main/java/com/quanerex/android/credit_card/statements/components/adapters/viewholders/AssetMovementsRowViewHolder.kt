/*
 * Binds an AssetMovementsRowModel onto its AssetMovementsChevronRowView by copying each model
 * field to the matching view property.
 */
package com.quanerex.android.credit_card.statements.components.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credit_card.statements.components.models.AssetMovementsRowModel
import com.quanerex.android.credit_card.statements.components.views.AssetMovementsChevronRowView

internal class AssetMovementsRowViewHolder(itemView: AssetMovementsChevronRowView) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * Holds the same value 0 as the VIEW_TYPE constants of the other holders here.
         */
        const val VIEW_TYPE = 0
    }

    fun bind(model: AssetMovementsRowModel){
        (itemView as AssetMovementsChevronRowView).apply {
            title = model.title
            detail = model.detail
            amount = model.amount
            // Optional fields fall back to an empty string, and a missing withChevron shows the
            // chevron (true).
            amountDetail = model.amountDetail ?: ""
            backgroundColor = model.backgroundColor ?:""
            imageId = model.imageId ?: ""
            imageTintColor = model.imageTintColor ?: ""
            withChevron = model.withChevron ?: true
        }
    }
}
