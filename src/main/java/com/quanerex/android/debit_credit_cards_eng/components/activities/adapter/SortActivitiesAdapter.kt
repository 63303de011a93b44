/*
 * Drives a RecyclerView of activity rows that runs either in shimmer mode or shows the typed
 * entries of items. While showingShimmer is true, the row count comes from the owner view and
 * every row uses the Shimmer layout with nothing bound. Otherwise each entry's type picks the
 * layout and its data goes to the holder's bind. onCreateViewHolder maps the integer view type
 * back to a creator that inflates the layout and keeps its binding in a matching field. For
 * clickable kinds the creator also attaches a SortActivitiesEventHandler carrying this adapter and
 * the row type.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.f3
import com.google.firebase.perf.config.u
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesModel
import com.quanerex.android.debit_credit_cards_eng.components.activities.SortActivitiesView
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.ConstraintLayoutViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesBaseViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesEmptyViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesFooterViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesHeaderViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SortActivitiesItemViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder.SpendingFooterViewHolder
import com.quanerex.android.debit_credit_cards_eng.components.activities.factory.ActivitiesFactory
import com.quanerex.android.debit_credit_cards_eng.components.activities.factory.EmptyActivitiesFactory
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesEmptyViewBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesFooterViewBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesHeaderViewBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesItemViewBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesShimmerViewBinding
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesSpendingItemViewBinding
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds

/**
 * Both constructor arguments are later cast to narrower types: factory to EmptyActivitiesFactory
 * at construction, and listener to SortActivitiesView.ActivitiesAdapterOwner when the shimmer
 * count is read or a click is handled, so other implementations throw ClassCastException.
 */
class SortActivitiesAdapter(val factory: ActivitiesFactory, val listener: ActivitiesAdapterItem) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var model: ActivitiesModel? = null
    /**
     * Changing this flips getItemCount and getItemViewType for every row, and nothing in this
     * class sends a change notification when it is set.
     */
    var showingShimmer: Boolean = false
    /**
     * Seeded through f3.b with the Empty type and the factory's emptyState, so the cast of factory
     * runs before any other use of the adapter.
     */
    var items: ArrayList<SortActivitiesAdapterItem> = arrayListOf<SortActivitiesAdapterItem>().apply {
        f3.b(this, SortActivitiesAdapterType.Empty, (factory as EmptyActivitiesFactory).emptyState)
    }


    override fun getItemCount(): Int {
        // In shimmer mode items is ignored; a shimmerCount of 5 yields 5 placeholder rows even if
        // items holds a single entry.
        return if (showingShimmer) (listener as SortActivitiesView.ActivitiesAdapterOwner).view.shimmerCount else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showingShimmer) {
            SortActivitiesAdapterType.Shimmer.viewType
        } else {
            // position stays within 0 until items.size here, because outside shimmer mode
            // getItemCount returned items.size.
            items[position].type.viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SortActivitiesBaseViewHolder).apply {
            // Shimmer rows stay as inflated; only real entries pass their data payload to the
            // holder's bind.
            if (!showingShimmer) {
                bind(items[position].data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The integer comes from getItemViewType, so each case mirrors an enum constant: 3 is
        // Footer and -1 is Shimmer; any other value throws.
        return when (viewType) {
            SortActivitiesAdapterType.Header.viewType -> onCreateHeaderViewHolder(parent)
            SortActivitiesAdapterType.Footer.viewType -> onCreateFooterViewHolder(parent)
            SortActivitiesAdapterType.Spending.viewType -> onCreateSpendingViewHolder(parent)
            SortActivitiesAdapterType.Item.viewType -> onCreateItemViewHolder(parent)
            SortActivitiesAdapterType.Empty.viewType -> onCreateEmptyViewHolder(parent)
            SortActivitiesAdapterType.Shimmer.viewType -> onCreateShimmerViewHolder(parent)
            else -> throw IllegalArgumentException("invalid viewType $viewType")
        }
    }

    private fun onCreateHeaderViewHolder(parent: ViewGroup): SortActivitiesBaseViewHolder {
        val from = u.c(parent, "parent")
        // The row is not attached to parent here, since RecyclerView adds it itself; the field is
        // overwritten on each creation, so it refers to the latest header holder.
        bindingHeader = ActivitiesHeaderViewBinding.bind(from.inflate(LayoutIds.debit_credit_cards_eng_components_activities_header_view, parent, false))
        return SortActivitiesHeaderViewHolder(bindingHeader)
    }

    private fun onCreateFooterViewHolder(parent: ViewGroup): SortActivitiesBaseViewHolder {
        val from = u.c(parent, "parent")
        bindingFooter = ActivitiesFooterViewBinding.bind(from.inflate(LayoutIds.debit_credit_cards_eng_components_activities_footer_view, parent, false))
        // Tagging the handler Footer makes a click payload from this holder get cast to
        // ActivitiesFooter and routed to the Flox listener.
        return SortActivitiesFooterViewHolder(bindingFooter, SortActivitiesEventHandler(this@SortActivitiesAdapter, SortActivitiesAdapterType.Footer))
    }

    private fun onCreateSpendingViewHolder(parent: ViewGroup): SortActivitiesBaseViewHolder {
        val from = u.c(parent, "parent")
        bindingSpending = ActivitiesSpendingItemViewBinding.bind(from.inflate(LayoutIds.debit_credit_cards_eng_components_activities_spending_item_view, parent, false))
        return SpendingFooterViewHolder(bindingSpending, SortActivitiesEventHandler(this@SortActivitiesAdapter, SortActivitiesAdapterType.Spending))
    }

    private fun onCreateItemViewHolder(parent: ViewGroup): SortActivitiesBaseViewHolder {
        val from = u.c(parent, "parent")
        bindingItem = ActivitiesItemViewBinding.bind(from.inflate(LayoutIds.debit_credit_cards_eng_components_activities_item_view, parent, false))
        return SortActivitiesItemViewHolder(bindingItem, SortActivitiesEventHandler(this@SortActivitiesAdapter, SortActivitiesAdapterType.Item))
    }

    private fun onCreateEmptyViewHolder(parent: ViewGroup): SortActivitiesBaseViewHolder {
        val from = u.c(parent, "parent")
        bindingEmpty = ActivitiesEmptyViewBinding.bind(from.inflate(LayoutIds.debit_credit_cards_eng_components_activities_empty_view, parent, false))
        return SortActivitiesEmptyViewHolder(bindingEmpty, SortActivitiesEventHandler(this@SortActivitiesAdapter, SortActivitiesAdapterType.Empty))
    }

    /**
     * Like the header, shimmer rows receive no event handler from the adapter.
     */
    private fun onCreateShimmerViewHolder(parent: ViewGroup): ConstraintLayoutViewHolder {
        val from = u.c(parent, "parent")
        bindingShimmer = ActivitiesShimmerViewBinding.bind(from.inflate(LayoutIds.debit_credit_cards_eng_components_activities_shimmer_view, parent, false))
        return ConstraintLayoutViewHolder(bindingShimmer)
    }

    /**
     * Each field holds the binding of the most recently created holder of its kind; reading one
     * before that kind has been created throws UninitializedPropertyAccessException.
     */
    lateinit var bindingHeader: ActivitiesHeaderViewBinding
    lateinit var bindingFooter: ActivitiesFooterViewBinding
    lateinit var bindingItem: ActivitiesItemViewBinding
    lateinit var bindingSpending: ActivitiesSpendingItemViewBinding
    lateinit var bindingShimmer: ActivitiesShimmerViewBinding
    lateinit var bindingEmpty: ActivitiesEmptyViewBinding
}
