package com.quanerex.android.credits.ui_components.components.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.StatusBarChartItemBinding

/**
 * Adapter for displaying status bar chart items.
 */
class StatusBarChartAdapter {
    /**
     * ViewHolder for status bar chart items.
     *
     * @param binding View binding instance
     */
    inner class ViewHolder(
        val binding: StatusBarChartItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once per ViewHolder, on first use, as a whole pixel size from the root view's
         * resources.
         */
        private val completeBarHeight by lazy {
            binding.root.resources.getDimensionPixelSize(
                R.dimen.credits_ui_components_35dp
            )
        }
    }
}
