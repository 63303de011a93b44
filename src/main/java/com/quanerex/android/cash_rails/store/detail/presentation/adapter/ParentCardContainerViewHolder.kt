/*
 * Holds the binding of the card container layout, whose parentSection view the adapter fills with
 * child components.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.cash_rails.ui_component.databinding.ParentCardContainerBinding

internal class ParentCardContainerViewHolder(
    val binding: ParentCardContainerBinding
): RecyclerView.ViewHolder(binding.root)
