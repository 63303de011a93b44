/*
 * Holds a benefit row's binding so the adapter can reach its icon and flagged views when binding.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.components.databinding.BuyLevelBenefitBinding

class BuyLevelViewHolder(val binding: BuyLevelBenefitBinding) : RecyclerView.ViewHolder(binding.root)
