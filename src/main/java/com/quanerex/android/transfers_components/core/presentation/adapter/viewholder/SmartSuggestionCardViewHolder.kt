/*
 * Holds the binding and deeplink parameters for a smart suggestion card row and has no binding
 * logic of its own. Its tracker is created only when it is first accessed through Lazy.
 */
package com.quanerex.android.transfers_components.core.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.transfers_components.core.databinding.SmartSuggestionCardBinding
import com.quanerex.android.transfers_components.core.utils.TransfersTracker

class SmartSuggestionCardViewHolder(
    val binding: SmartSuggestionCardBinding,
    val deeplinkParameters: HashMap<String, Any>
) : RecyclerView.ViewHolder(binding.root) {

    val tracker: Lazy<TransfersTracker> = lazy { TransfersTracker(null) }

    companion object {
        const val defaultViewType = 0
    }
}
