/*
 * Holds the inflated section binding, whose storeParentSection receives child views and whose
 * divider the adapter toggles.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.ui_component.databinding.ParentSectionBinding

internal class ParentSectionViewHolder(val binding: ParentSectionBinding) : RecyclerView.ViewHolder(binding.root)
