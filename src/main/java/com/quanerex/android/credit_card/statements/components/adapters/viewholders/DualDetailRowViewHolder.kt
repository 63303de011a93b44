/*
 * Wraps an AssetDualDetailRowView as a list row and exposes it as row for callers to fill in;
 * VIEW_TYPE is 0.
 */
package com.quanerex.android.credit_card.statements.components.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_row.AssetDualDetailRowView

internal class DualDetailRowViewHolder(val row: AssetDualDetailRowView) : RecyclerView.ViewHolder(row) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
