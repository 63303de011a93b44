/*
 * Holds the inflated card-container binding so the adapter can add child views into its
 * parentSection.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.ParentCardContainerBinding

internal class ParentCardContainerViewHolder(val binding: ParentCardContainerBinding) : RecyclerView.ViewHolder(binding.root)
