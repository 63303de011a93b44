/*
 * Base RecyclerView adapter over a given list. The item count is the list size, and each
 * position's item is handed to the subclass's bindRow; both of these steps are final.
 */
package com.quanerex.android.portable_widget.ui_v2.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRowAdapter(
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun bindRow(holder: RecyclerView.ViewHolder, item: Any)

    final override fun getItemCount(): Int {
        return items.size
    }


    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder, items[position])
    }
}
