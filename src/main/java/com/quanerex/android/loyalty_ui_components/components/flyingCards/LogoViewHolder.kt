/*
 * Wraps a logo item binding and gives its root view to RecyclerView.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyLogoItemBinding

class LogoViewHolder(val binding: LoyaltyLogoItemBinding): RecyclerView.ViewHolder(binding.root)
