/*
 * Feeds a RecyclerView from a list of typed rows, or from a set number of placeholder rows while
 * showingShimmer is true. onCreateViewHolder picks a holder by view type. It gives the footer,
 * item and empty holders an AdapterClickHandler tagged with a click type. Their clicks come back
 * through onClick, which forwards them to listener. listener is cast to
 * SortActivitiesView.SortActivitiesViewCallbacks at each use, so any other AdapterMarker throws
 * ClassCastException there.
 */
package com.quanerex.android.uicomponents.activities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.uicomponents.activities.ActivityContractF
import com.quanerex.android.uicomponents.activities.LayoutIds
import com.quanerex.android.uicomponents.activities.SortActivitiesView
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesBaseHolder
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesEmptyHolder
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesFooterHolder
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesHeaderHolder
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesItemHolder
import com.quanerex.android.uicomponents.activities.adapter.holder.SortActivitiesShimmerHolder
import com.quanerex.android.uicomponents.activities.databinding.EmptyViewBinding
import com.quanerex.android.uicomponents.activities.databinding.FooterViewBinding
import com.quanerex.android.uicomponents.activities.databinding.HeaderViewBinding
import com.quanerex.android.uicomponents.activities.databinding.ItemViewBinding
import com.quanerex.android.uicomponents.activities.databinding.ShimmerViewBinding
import com.quanerex.android.uicomponents.activities.factory.ActivityFactory
import com.quanerex.android.uicomponents.activities.factory.ActivityFactory2

internal class SortActivitiesAdapter(
    val factory: ActivityFactory,
    val listener: AdapterMarker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one Empty row whose data comes from the factory, so the empty state shows before
     * any other rows are set. The cast throws ClassCastException unless factory is an
     * ActivityFactory2.
     */
    var items: MutableList<SortActivitiesAdapterItem> =
        mutableListOf(SortActivitiesAdapterItem(SortActivitiesAdapterType.Empty, (factory as ActivityFactory2).empty))
    /**
     * While true, every row is a shimmer placeholder and items is ignored for count, type and
     * binding. Changing it changes both count and types, so the adapter has to be notified
     * afterwards.
     */
    var showingShimmer = false

    /**
     * The shimmer count comes from the view behind listener, not from items, so it can be larger
     * or smaller than items.size.
     */
    override fun getItemCount(): Int =
        if (showingShimmer)
            (listener as SortActivitiesView.SortActivitiesViewCallbacks).sortActivitiesView.shimmerCount
        else items.count()

    /**
     * Shimmer overrides every row's type with -1. Otherwise the row's enum entry supplies the
     * type; for example, Item gives 2.
     */
    override fun getItemViewType(position: Int): Int =
        if (showingShimmer)
            SortActivitiesAdapterType.Shimmer.viewType
        else items[position].type.viewType

    /**
     * takeIf yields null while shimmering, so the safe call skips bind and items[position] is
     * never read. This matters when shimmerCount exceeds items.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortActivitiesBaseHolder).takeIf { !this.showingShimmer }
            ?.bind(this.items[position].data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToRoot false because RecyclerView attaches the
        // returned holder's view itself.
        val headerBinding =
            HeaderViewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.ui_components_activities_header_view,
                        parent,
                        false
                    )
            )

        val footerBinding =
            FooterViewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.ui_components_activities_footer_view,
                        parent,
                        false
                    )
            )

        val itemBinding =
            ItemViewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.ui_components_activities_item_view,
                        parent,
                        false
                    )
            )

        val emptyBinding =
            EmptyViewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.ui_components_activities_empty_view,
                        parent,
                        false
                    )
            )

        val shimmerBinding =
            ShimmerViewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        LayoutIds.ui_components_activities_shimmer_view,
                        parent,
                        false
                    )
            )

        // The click types given here must match the branches of onClick: 0 for footer, 1 for item,
        // 2 for empty. An unknown view type throws IllegalArgumentException.
        return when (viewType) {
            SortActivitiesAdapterType.Header.viewType ->
                SortActivitiesHeaderHolder(headerBinding.root)
            SortActivitiesAdapterType.Footer.viewType -> {
                val adapterClickHandler = AdapterClickHandler(this, 0)
                SortActivitiesFooterHolder(footerBinding.root, adapterClickHandler)
            }
            SortActivitiesAdapterType.Item.viewType -> {
                SortActivitiesItemHolder(itemBinding.root, AdapterClickHandler(this, 1))
            }
            SortActivitiesAdapterType.Empty.viewType -> {
                SortActivitiesEmptyHolder(emptyBinding.root, AdapterClickHandler(this, 2))
            }
            SortActivitiesAdapterType.Shimmer.viewType -> {
                SortActivitiesShimmerHolder(shimmerBinding.root)
            }
            else -> throw IllegalArgumentException("invalid viewType $viewType")
        }
    }

    private fun handleEmpty(data: ActivityContractF) {
        (listener as SortActivitiesView.SortActivitiesViewCallbacks).onEmptyClick(data)
    }

    private fun handleFooter(data: Any) {
        (listener as SortActivitiesView.SortActivitiesViewCallbacks).onFooterClick(data)
    }

    private fun handleItem(data: Any) {
        (listener as SortActivitiesView.SortActivitiesViewCallbacks).onItemClick(data)
    }

    /**
     * Type 0 goes to the footer callback and 1 to the item callback; both throw
     * NullPointerException on null data. Any other type goes to the empty callback and needs
     * ActivityContractF data, or else ClassCastException. Example: tapping the empty action sends
     * type 2 with that row's ActivityContractF, which ends in onEmptyClick.
     */
    fun onClick(clickType: Int, data: Any?) = when (clickType) {
        0 -> handleFooter(data!!)
        1 -> handleItem(data!!)
        else -> handleEmpty(data as ActivityContractF)
    }
}
