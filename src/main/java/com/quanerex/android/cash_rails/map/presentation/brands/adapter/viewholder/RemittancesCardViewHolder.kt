/*
 * Wraps the remittances card binding in a RecyclerView holder and exposes it publicly, so the
 * adapter's bindItem extension can fill its views.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cash_rails.map.databinding.RemittancesCardBinding

internal class RemittancesCardViewHolder(val binding: RemittancesCardBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
