/*
 * Feeds the segments search list, mapping each row model to one of four view holder kinds: segment
 * sections, entity rows, header titles, and an empty state for every other model. The adapter
 * copies the rows it is given into its own categories list. Other code in this package clears and
 * refills that list and then notifies the adapter. The two listeners are handed to the holders
 * that use them: section holders get both, entity holders get the entity callbacks, and
 * empty-state holders get the search result listener.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.segments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.databinding.HorizontalCategoriesEntitiesContainerBinding
import com.quanerex.android.singleplayer.billpayments.entitysearch.BaseViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EmptyStateViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchCallbacks
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.HeaderTitleViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.SearchResultListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.SegmentsSectionViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.ViewHolders
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesHeader
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SegmentsSection
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

class SegmentsEntitiesAdapter(
    categories: ArrayList<AdapterModel>,
    val segmentsEntitiesClickListener: EntitySearchCallbacks,
    val emptyClickListener: SearchResultListener
) : RecyclerView.Adapter<BaseViewHolder<AdapterModel>>() {

    /**
     * This list is filled by copying in init, so later changes to the constructor's list do not
     * reach the adapter. Callers must edit this list and then call notifyDataSetChanged.
     */
    val categories: ArrayList<AdapterModel> = ArrayList()

    init {
        this.categories.addAll(categories)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * The checks run in order, and a model that is neither a SegmentsSection, an Entities nor an
     * EntitiesHeader is shown as the empty state.
     */
    override fun getItemViewType(position: Int): Int {
        val model = categories[position]
        if (model is SegmentsSection) {
            return ViewHolders.CATEGORY.value
        }
        if (model is Entities) {
            return ViewHolders.ENTITY.value
        }
        return if (model is EntitiesHeader) ViewHolders.HEADER.value else ViewHolders.EMPTY.value
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<AdapterModel>, position: Int) {
        viewHolder.onData(categories[position])
    }

    /**
     * Each branch matches one value returned by getItemViewType, and the final else covers EMPTY
     * as well as any unrecognised type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<AdapterModel> {
        val viewHolder: BaseViewHolder<AdapterModel>
        if (viewType == ViewHolders.CATEGORY.value) {
            val binding = HorizontalCategoriesEntitiesContainerBinding.bind(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.billpayments_horizontal_categories_entities_container, viewGroup, false)
            )
            // Each holder is cast to BaseViewHolder<AdapterModel> so that onBindViewHolder can
            // pass any row model. Binding the right model kind depends on getItemViewType having
            // chosen the matching holder.
            viewHolder = SegmentsSectionViewHolder(binding, segmentsEntitiesClickListener, emptyClickListener)
                as BaseViewHolder<AdapterModel>
        } else if (viewType == ViewHolders.ENTITY.value) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.billpayments_entities_item, viewGroup, false)
            viewHolder = EntityViewHolder(view, false, segmentsEntitiesClickListener) as BaseViewHolder<AdapterModel>
        } else if (viewType == ViewHolders.HEADER.value) {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.billpayments_header_entites_search, viewGroup, false)
            viewHolder = HeaderTitleViewHolder(view) as BaseViewHolder<AdapterModel>
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.billpayments_empty_list_view, viewGroup, false)
            viewHolder = EmptyStateViewHolder(view, emptyClickListener) as BaseViewHolder<AdapterModel>
        }
        return viewHolder
    }
}
