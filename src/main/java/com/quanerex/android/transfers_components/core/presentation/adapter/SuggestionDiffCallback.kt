/*
 * Uses equality for both identity and content checks, so any changed field makes DiffUtil treat
 * the item as removed and reinserted rather than updated in place.
 */
package com.quanerex.android.transfers_components.core.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.transfers_components.core.model.SmartSuggestion

object SuggestionDiffCallback : DiffUtil.ItemCallback<SmartSuggestion>() {
    override fun areItemsTheSame(oldItem: SmartSuggestion, newItem: SmartSuggestion) = oldItem == newItem
    override fun areContentsTheSame(oldItem: SmartSuggestion, newItem: SmartSuggestion) = oldItem == newItem
}
