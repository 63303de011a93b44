package com.quanerex.android.portable_widget.ui_v2.adapter.view_holder_v2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base ViewHolder whose item view is the root of a view binding.
 */
internal abstract class BindingViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
