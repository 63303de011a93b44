/*
 * Declares a RecyclerView holder whose bind takes any value, leaving each implementation to cast
 * it.
 */
package com.quanerex.android.da_management.commons.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class ItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: Any)
}
