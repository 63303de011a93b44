/*
 * Holds the bound container layout for one filter-group item along with a Context, which the
 * adapter uses to create the FilterGroupView it adds on bind.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup.adapter.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.databinding.FilterGroupsFilterContainerBinding

internal class FilterGroupViewHolder(
    val context: Context,
    val binding: FilterGroupsFilterContainerBinding,
) : RecyclerView.ViewHolder(binding.root)
