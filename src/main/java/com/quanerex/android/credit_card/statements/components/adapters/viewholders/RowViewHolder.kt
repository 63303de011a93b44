/*
 * Wraps a StatementSeparatorView as a list row; it has no bind logic and no VIEW_TYPE constant.
 */
package com.quanerex.android.credit_card.statements.components.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credit_card.statements.components.views.StatementSeparatorView

internal class RowViewHolder(itemView: StatementSeparatorView) : RecyclerView.ViewHolder(itemView) {
}
