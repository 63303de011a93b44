/*
 * Holder with no binding logic that only wraps its item view, declaring view type 0.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val viewType = 0
    }
}
