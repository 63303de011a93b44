/*
 * Wraps an AssetTextAmountRowView as a list row and exposes it as row, with no bind method, so
 * callers fill in the view directly.
 */
package com.quanerex.android.credit_card.statements.components.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_text_amount_row.AssetTextAmountRowView

internal class AssetTextAmountRowViewHolder(val row: AssetTextAmountRowView) : RecyclerView.ViewHolder(row) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
