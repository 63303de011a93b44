/*
 * Holds one inflated link row binding, with the row rooted at the binding's root view, together
 * with the adapter that acts as its listener.
 */
package com.quanerex.android.user_blocker.holders

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.user_blocker.adapters.UserBlockerAdapter
import com.quanerex.android.user_blocker.databinding.LinkItemBinding

internal class BindingViewHolder(
    val binding: LinkItemBinding,
    val listener: UserBlockerAdapter
) : RecyclerView.ViewHolder(binding.root)
