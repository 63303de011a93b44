/*
 * Keeps the row's ReceiveActionBinding so ActionAdapter can reach the root view directly when it
 * rebinds.
 */
package com.quanerex.android.da_management.homediagonal.components.receive.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.homediagonal.databinding.ReceiveActionBinding

class ActionViewHolder(val binding: ReceiveActionBinding) :
    RecyclerView.ViewHolder(binding.rootView)
