/*
 * Feeds the sorted activities list to a RecyclerView, either as placeholder shimmer rows or as the
 * rows in items. While showingShimmer is true the count comes from the owner's view and every row
 * is a shimmer row left unbound; otherwise each entry's type picks the holder built in
 * onCreateViewHolder and its data is passed to bind. Item, spending, footer and empty holders get
 * an ActivitiesClickHandler that sends taps back through the owner's view listener.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cardscomponents.components.activities.ActivitiesData2
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.EmptyDataHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesEmptyViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesFooterViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesHeaderViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesItemViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SortActivitiesViewHolder
import com.quanerex.android.cardscomponents.components.activities.adapter.holder.SpendingFooterHolder
import com.quanerex.android.cardscomponents.components.activities.factory.ActivitiesFactory
import com.quanerex.android.cardscomponents.components.activities.factory.DefaultActivityComponentFactory
import com.quanerex.android.cardscomponents.databinding.ActivitiesEmptyViewBinding
import com.quanerex.android.cardscomponents.databinding.ActivitiesFooterViewBinding
import com.quanerex.android.cardscomponents.databinding.ActivitiesHeaderViewBinding
import com.quanerex.android.cardscomponents.databinding.ActivitiesItemViewBinding
import com.quanerex.android.cardscomponents.databinding.ActivitiesShimmerViewBinding
import com.quanerex.android.cardscomponents.databinding.SpendingItemViewBinding

internal class SortActivitiesAdapter(
    internal val factory: ActivitiesFactory,
    internal val listener: ActivitiesAdapterOwner,
) :
    RecyclerView.Adapter<SortActivitiesViewHolder>() {

    internal var dataSource: ActivitiesData2? = null
    /**
     * Checked first in count, view type and bind, so while true the items list is ignored
     * entirely.
     */
    internal var showingShimmer: Boolean = false
    /**
     * Starts with one Empty row holding the factory's emptyActivity; the factory must be a
     * DefaultActivityComponentFactory or construction throws ClassCastException.
     */
    internal var items = arrayListOf(
        SortActivitiesAdapterItem(SortActivitiesAdapterType.Empty, (factory as DefaultActivityComponentFactory).emptyActivity),
    )

    override fun getItemCount(): Int {
        // Example: with shimmerCount 5 and items holding 3 rows, 5 rows show while shimmering and
        // 3 afterward.
        return if (showingShimmer) {
            listener.sortActivitiesView.shimmerCount
        } else {
            items.count()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showingShimmer) {
            SortActivitiesAdapterType.Shimmer.viewType
        } else {
            // Position indexes items directly, so the count and the list must match when
            // RecyclerView asks.
            items[position].type.viewType
        }
    }

    override fun onBindViewHolder(holder: SortActivitiesViewHolder, position: Int) {
        // Shimmer holders have no data to show, so binding is skipped.
        if (showingShimmer) {
            return
        }
        val data = this.items[position].data
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortActivitiesViewHolder {
        return when (viewType) {
            SortActivitiesAdapterType.Header.viewType -> {
                val binding: ActivitiesHeaderViewBinding = ActivitiesHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Header rows get no click handler, so tapping them sends no event.
                SortActivitiesHeaderViewHolder(binding.root)
            }
            SortActivitiesAdapterType.Footer.viewType -> {
                val binding: ActivitiesFooterViewBinding = ActivitiesFooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The code passed to each handler selects how it casts the clicked data: 2 footer,
                // 1 spending, 0 item, and 3 empty via the handler's else branch.
                SortActivitiesFooterViewHolder(binding.root, ActivitiesClickHandler(this, 2))
            }
            SortActivitiesAdapterType.Spending.viewType -> {
                val binding: SpendingItemViewBinding = SpendingItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SpendingFooterHolder(binding.root, ActivitiesClickHandler(this, 1))
            }
            SortActivitiesAdapterType.Item.viewType -> {
                val binding: ActivitiesItemViewBinding = ActivitiesItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SortActivitiesItemViewHolder(binding.root, ActivitiesClickHandler(this, 0))
            }
            SortActivitiesAdapterType.Empty.viewType -> {
                val binding: ActivitiesEmptyViewBinding = ActivitiesEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SortActivitiesEmptyViewHolder(binding.root, ActivitiesClickHandler(this, 3))
            }
            SortActivitiesAdapterType.Shimmer.viewType -> {
                val binding: ActivitiesShimmerViewBinding = ActivitiesShimmerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Built for the Shimmer type -1; the view types here match the codes in
                // SortActivitiesAdapterType.
                EmptyDataHolder(binding.root)
            }
            else -> throw IllegalArgumentException("invalid viewType $viewType")
        }
    }
}
