/*
 * Holds the views of one filter section row, the title text view and a nested RecyclerView list,
 * both taken from the MapFilterItemBinding, along with the onChecked callback that takes a key and
 * a switch status.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.map.databinding.MapFilterItemBinding
import com.quanerex.android.cash_rails.map.presentation.filter.adapter.MapFilterItemAdapter

/**
 * ViewHolder for the filter
 *
 */

internal class FilterViewHolder(
    view: MapFilterItemBinding,
    private val onChecked: (String, AndesSwitchStatus) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    private val mapFilterItemAdapter by lazy {
        MapFilterItemAdapter { key, status -> onChecked(key, status) }
    }

    /**
     * Both views are public so code outside the holder can fill the title and set up the nested
     * list.
     */
    val titleSection: AndesTextView = view.mapFilterTitleSection
    val listSection: RecyclerView = view.mapFilterListSection
}
