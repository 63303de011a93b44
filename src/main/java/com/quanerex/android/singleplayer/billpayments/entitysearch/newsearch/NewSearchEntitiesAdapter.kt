/*
 * Binds a list of AdapterModel items to a RecyclerView using three kinds of row: Entities,
 * PopularEntitiesItems, and an empty-state row for any other type. getItemViewType maps each item
 * to a ViewHolders value, and onCreateViewHolder maps that value back to a holder, so the two
 * whens must stay in step. Clicks on entity and popular rows go to the EntitySearchCallbacks, and
 * the empty-state row gets the SearchResultListener.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.entitysearch.BaseViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EmptyStateViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.NewSearchItemViewHolder
import com.quanerex.android.singleplayer.billpayments.entitysearch.SearchResultListener
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchCallbacks
import com.quanerex.android.singleplayer.billpayments.entitysearch.ViewHolders
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.newsearch.dto.PopularEntitiesItems
import com.quanerex.android.singleplayer.billpayments.home.dto.AdapterModel

class NewSearchEntitiesAdapter(
    entities: ArrayList<AdapterModel>, 
    newSearchSegmentsEntitiesClickListener: EntitySearchCallbacks,
    val newSearchEmptyEntityListener: SearchResultListener) : RecyclerView.Adapter<BaseViewHolder<AdapterModel>>() {

    val segmentsClickListener = newSearchSegmentsEntitiesClickListener
    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach the rows.
     */
    val entities = ArrayList<AdapterModel>()

    /**
     * this is needed because the constructor parameter has the same name as the property.
     */
    init {
        this.entities.addAll(entities)
    }

    override fun getItemCount() = entities.size

    /**
     * For example, the items [Entities, PopularEntitiesItems, any other model] give ENTITY,
     * POPULAR and EMPTY in that order.
     */
    override fun getItemViewType(position: Int) = when (val item = entities[position]) {
        is Entities -> ViewHolders.ENTITY.value
        is PopularEntitiesItems -> ViewHolders.POPULAR.value
        else -> ViewHolders.EMPTY.value
    }


    override fun onBindViewHolder(viewHolder: BaseViewHolder<AdapterModel>, position: Int) {
        viewHolder.onData(entities[position]) 
    }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<AdapterModel> = 
        when (viewType) {
            ViewHolders.ENTITY.value -> { 
                EntityViewHolder(LayoutInflater.from(viewGroup.context).inflate(
                    LayoutIds.billpayments_entities_item, viewGroup, false), 
                    false, 
                    segmentsClickListener) as BaseViewHolder<AdapterModel>
            }
            ViewHolders.POPULAR.value -> { 
                NewSearchItemViewHolder(LayoutInflater.from(viewGroup.context).inflate(
                    LayoutIds.billpayments_activity_new_search_list_item, viewGroup, false), 
                    segmentsClickListener) as BaseViewHolder<AdapterModel>
            }
            else -> {
                EmptyStateViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(LayoutIds.billpayments_empty_list_view, viewGroup, false)
                        .apply { 
                            // The empty-state row gets a transparent background, so whatever is
                            // behind the list shows through it.
                            setBackgroundColor(
                                AndesColorUtils.getColorFromAttr(viewGroup.context, ColorResources.andesColorTransparent)
                            )
                        }, newSearchEmptyEntityListener) as BaseViewHolder<AdapterModel>
            }
        }
}
