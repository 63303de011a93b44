/*
 * Builds the view holder for one filter section of the map: it exposes the section's title and its
 * nested list from the binding, and forwards each filter change to the owning FilterMapAdapter.
 */
package com.quanerex.android.cashout.presentation.hub.adaper

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cashout.cashout.databinding.CashoutMapFilterItemBinding

class CashoutHubMapFilterAdapter {
    /**
     * Map Holders
     */
    internal class FilterViewHolder(filterMapAdapter: FilterMapAdapter, view: CashoutMapFilterItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Built on first access only; each key and status an item reports is passed unchanged to
         * filterMapAdapter.onFilterChanged.
         */
        private val cashoutHubMapFilterItemAdapter by lazy {
            FilterItemAdapter { key, status -> filterMapAdapter.onFilterChanged(key, status) }
        }

        val filterTitle: AndesTextView = view.cashoutMapFilterTitleSection
        val filterList: RecyclerView = view.cashoutMapFilterListSection
    }
}
