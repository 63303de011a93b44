/*
 * Base for per-type renderers: modelClass is the exact class to match, createViewHolder builds a
 * holder, and bind fills it.
 */
package com.quanerex.android.da_management.homediagonal.commons.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel

abstract class ViewDelegate(val modelClass: Class<*>) {

    abstract fun bind(item: HomeItemModel, holder: RecyclerView.ViewHolder)
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
