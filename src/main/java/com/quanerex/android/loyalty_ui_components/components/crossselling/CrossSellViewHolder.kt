/*
 * Holds one inflated cross-selling item row together with its context, click callbacks and widget
 * model, passing the row's root view to RecyclerView.ViewHolder.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.components.databinding.CrossSellingItemBinding

internal class CrossSellViewHolder(
    val binding: CrossSellingItemBinding,
    val context: Context,
    val actions: CrossSellActions,
    val model: LoyaltyCrossSellWidgetModel,
) : RecyclerView.ViewHolder(binding.root)
