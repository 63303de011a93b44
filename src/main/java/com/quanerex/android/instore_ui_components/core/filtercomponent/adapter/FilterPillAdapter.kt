/*
 * Feeds a list of FilterPill items to a RecyclerView and picks one of two view holder kinds for
 * each item. getItemViewType turns each pill model's type name into a FilterPillType ordinal.
 * onCreateViewHolder builds an icon holder for the ALL ordinal and a tag holder for every other
 * value. It gives each new holder the shared callback and the context's resources.
 * onBindViewHolder hands the pill at that position to the holder's own bind.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.ChipTagViewBinding
import com.quanerex.android.instore_ui_components.core.databinding.FilterIconViewBinding
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterComponentCallback
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterPillType
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.icon.FilterPillIconViewHolder
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.tag.FilterPillTagViewHolder
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill

internal class FilterPillAdapter(
    private val context: Context?,
    private val filterPills: List<FilterPill>,
    private val listener: FilterComponentCallback
) : ListAdapter<FilterPill, FilterPillViewHolder>(BdmReader()) {

    private val inflater: LayoutInflater

    /**
     * The list is submitted in the constructor, so the adapter has its items before the
     * RecyclerView first asks for them.
     */
    init {
        submitList(filterPills)
        inflater = LayoutInflater.from(context)
    }

    /**
     * Reads the constructor list filterPills directly, not the adapter's current list, so the view
     * type follows that original list by position.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            // The type name is upper-cased before lookup, so a type whose toString is "all"
            // resolves to FilterPillType.ALL and yields that entry's ordinal.
            val filterType = (filterPills[position].getFilerPillModel() as FilterPillModel).type.toString().uppercase()
            FilterPillType.valueOf(filterType).ordinal
        } catch (e: IllegalStateException) {
            -1
        } catch (e: IndexOutOfBoundsException) {
            -1
        }
    }

    /**
     * getItem must return a pill for every bound position, because the non-null assertion throws
     * otherwise.
     */
    override fun onBindViewHolder(holderFilter: FilterPillViewHolder, position: Int) = holderFilter.bind(getItem(position)!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterPillViewHolder {

        // Only the ALL ordinal gets the icon layout; every other view type, including -1, gets the
        // tag layout.
        return if (viewType == FilterPillType.ALL.ordinal) {
            val filterIconBinding = FilterIconViewBinding.bind(
                inflater.inflate(R.layout.instore_ui_components_core_chip_icon_view, parent, false)
            )
            FilterPillIconViewHolder(filterIconBinding).apply {
                this.listener = this@FilterPillAdapter.listener
                // Resources stay null when the adapter was built with a null context.
                this.resources = context?.resources
            }
        } else {
            val filterTagBinding = ChipTagViewBinding.bind(
                inflater.inflate(R.layout.instore_ui_components_core_chip_tag_view, parent, false)
            )
            FilterPillTagViewHolder(filterTagBinding).apply {
                this.listener = this@FilterPillAdapter.listener
                this.resources = context?.resources
            }
        }
    }

    /**
     * The id is the position itself, so it is not tied to which pill sits there.
     */
    override fun getItemId(position: Int) = position.toLong()
}
