/*
 * Feeds a RecyclerView from AdapterModel items copied out of the constructor's entity list. Each
 * item's runtime type picks a view type, and that view type picks which holder to inflate. On
 * bind, the holder's onData receives the item. Entity rows use the horizontal item layout and
 * share one deep link and one callbacks object, while empty-state rows get the empty click
 * listener.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.databinding.HorizontalCategoriesEntitiesItemBinding
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesHeader
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.SearchEntitiesSegmentsActivity
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

class EntitiesAdapter(
        categories: List<Entities>,
        private val segmentsEntitiesClickListener: EntitySearchCallbacks,
        private val emptyClickListener: SearchResultListener,
        useMetrics: Boolean,
        private val deeplink: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<AdapterModel>()

    init {
        items.addAll(categories)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The order of checks matters: a type that is neither Entities nor EntitiesHeader falls
     * through to the empty state, so a new model type needs its own branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position] is Entities -> ViewHolders.ENTITY.value
        items[position] is EntitiesHeader -> ViewHolders.HEADER.value
        else -> ViewHolders.EMPTY.value
    }

    /**
     * The cast needs every holder made by onCreateViewHolder to be an AbstractEntityViewHolder;
     * otherwise binding throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as AbstractEntityViewHolder).onData(items[position])
    }

    /**
     * ENTITY has no branch of its own and lands in else, so any unrecognised view type also gets
     * the horizontal item layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewHolders.EMPTY.value -> {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.billpayments_empty_list_view, viewGroup, false)
            EmptyStateViewHolder(view, emptyClickListener)
        }
        ViewHolders.HEADER.value -> {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.billpayments_header_entites_list_view, viewGroup, false)
            HeaderViewHolder(view)
        }
        else -> {
            val binding = HorizontalCategoriesEntitiesItemBinding.bind(LayoutInflater.from(viewGroup.context).inflate(R.layout.billpayments_horizontal_categories_entities_item, viewGroup, false))
            val context = binding.root.context
            // End margin in dp, taken from the hosting segments screen when there is one
            val frameDelay = if (context is SearchEntitiesSegmentsActivity) context.frameDelay else 16
            // Only the end margin is set, converted from dp to pixels: 16 dp at a density of 2.0
            // gives 32 px, and toInt truncates, so 16 dp at 1.33 gives 21 px.
            MarginUtils.setMargins(binding.billpaymentsHorizontalItemContainer, 0, 0, (frameDelay * context.resources.displayMetrics.density).toInt(), 0)
            HorizontalItemViewHolder(binding, deeplink, segmentsEntitiesClickListener)
        }
    }

}
