/*
 * Holds the binding of the section layout, whose storeParentSection view receives child components
 * on bind.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.cash_rails.ui_component.databinding.ParentSectionBinding

internal class ParentSectionViewHolder(val binding: ParentSectionBinding) :
    RecyclerView.ViewHolder(binding.root)
