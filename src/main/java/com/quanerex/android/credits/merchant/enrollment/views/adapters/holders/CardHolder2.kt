/*
 * Declares the base view holder for SectionState2 cards. Each subclass fills its itemView from the
 * state and reports clicks through a two-argument callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState2

abstract class CardHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: SectionState2, context: Context, callback: (Any?, Any?) -> Unit)
}
