/*
 * Base for RecyclerView holders that an adapter fills by passing one untyped item, a Context and
 * an Action callback to bind.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.fluxclient.model.entities.Action

abstract class BindableViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: Any, context: Context, callback: (Action) -> Unit)
}
