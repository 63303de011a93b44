package com.mercadopago.android.moneyin.v2.domi.presentation.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.databinding.DomiHubGroupCardBinding

/**
 * Keeps the group card binding so ScheduleGroupAdapter can reach the title and nested list, and
 * uses the binding's root as the item view.
 */
internal class ScheduleGroupViewHolder(
    val binding: DomiHubGroupCardBinding,
) : RecyclerView.ViewHolder(binding.root)
