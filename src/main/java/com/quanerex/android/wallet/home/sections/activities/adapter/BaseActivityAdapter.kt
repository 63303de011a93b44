/*
 * Adapts a nullable list of untyped items to RecyclerView. The count, bind and create steps are
 * final, and they forward to the two abstract hooks that subclasses implement.
 */
package com.quanerex.android.wallet.home.sections.activities.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseActivityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * null is allowed. It counts as zero rows.
     */
    var items: List<Any?>? = ArrayList()

    final override fun getItemCount() = if (items.isNullOrEmpty()) 0 else items!!.size

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, which is 0 when items is null, so
        // the non-null assertion holds.
        bindItem(holder, items!![position])
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context is passed explicitly to the subclass hook.
        return onCreateContentViewHolder(parent.context, parent, viewType)
    }

    abstract fun onCreateContentViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder?, item: Any?)

    final override fun getItemViewType(position: Int) = position
}
