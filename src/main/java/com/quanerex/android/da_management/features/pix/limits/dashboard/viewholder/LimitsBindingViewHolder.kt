/*
 * Wraps a LimitsItemDetailBinding and makes its root the RecyclerView item view, leaving the
 * binding public so callers can fill it.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.databinding.LimitsItemDetailBinding

class LimitsBindingViewHolder(val binding: LimitsItemDetailBinding) :
    RecyclerView.ViewHolder(binding.root)
