/*
 * Wraps a suggestion card binding's root view for a RecyclerView and keeps the parameter map it
 * was built with.
 */
package com.quanerex.android.transfers_components.core.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.transfers_components.core.databinding.SmartSuggestionCardBinding

/**
 * ViewHolder for the Smart Suggestions Card RecyclerView.
 */
internal class DeeplinkViewHolder(val binding: SmartSuggestionCardBinding, val deeplinkParameters: HashMap<String, Any>) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * Always resolves to null; the lazy block runs once, on first read.
     */
    val deferredItem by lazy<Any?> { null }
}
