/*
 * Base class for summary row holders: each subclass binds one item of type K, given a context and
 * a callback for the Actions the row raises.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.fluxclient.model.entities.Action

abstract class BaseHolder<K>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindHolder(
        data: K, context: Context,
        callback: (Action) -> Unit
    )
}
