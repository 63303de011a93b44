/*
 * Adapts an ItemTemplate's items into brand cards for a horizontal RecyclerView. The template's
 * single viewType decides both the view type reported for every position and which binding and
 * holder onCreateViewHolder builds, so all items in one carousel share a layout. onBindViewHolder
 * passes each AdnTemplateBrandChild, together with the constructor's clickListener, to the
 * holder's bind. initRecycler sets up a RecyclerView with a horizontal layout manager that uses
 * SnapSmoothScroller, this adapter and one CarouselItemDecoration.
 */
package com.quanerex.android.advertising.adn.presentation.brand

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.advertising.adn.AdnDimensions
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.BrandV3ItemBinding
import com.quanerex.android.advertising.adn.databinding.BrandVisItemBinding
import com.quanerex.android.advertising.adn.databinding.ItemBrandBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild
import com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders.BrandItemViewHolder
import com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders.BrandItemViewHolder2
import com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders.BrandVisItemViewHolder
import com.quanerex.android.advertising.adn.presentation.model.ItemTemplate

/**
 * itemTemplate is public so that callers can read its viewType when choosing a decoration.
 * clickListener is fixed at construction and passed unchanged to every bind.
 */
class CarouselAdapter(
    val itemTemplate: ItemTemplate,
    private val clickListener: ((String, List<String>) -> Unit)?
) : RecyclerView.Adapter<BrandViewHolder>() {

    companion object {
        /**
         * Each call sets a new layout manager and adapter and adds one more decoration on top of
         * any already present.
         */
        fun initRecycler(recyclerView: RecyclerView, carouselAdapter: CarouselAdapter) {
            with(recyclerView) {
                val context = context
                // Horizontal layout that scrolls with a custom smooth scroller
                setLayoutManager(object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                    // Routes smoothScrollToPosition through SnapSmoothScroller, giving this
                    // recycler its fixed per-pixel speed.
                    override fun smoothScrollToPosition(
                        recyclerView: RecyclerView,
                        state: RecyclerView.State?,
                        position: Int
                    ) {
                        val smoothScroller = SnapSmoothScroller(recyclerView.context)
                        smoothScroller.targetPosition = position
                        startSmoothScroll(smoothScroller)
                    }
                })
                setAdapter(carouselAdapter)
                addItemDecoration(
                    CarouselAdapter.CarouselItemDecoration()
                )
            }
        }
    }

    class CarouselItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With a single item, lastIndex is 0 and the when takes the first branch, so that item
            // gets the first-item offsets (the 12dp dimension on the left, the 0dp one on the
            // right).
            val lastIndex = state.itemCount - 1
            // A view with no adapter position gives RecyclerView.NO_POSITION (-1), which lands in
            // the else branch.
            val pos = parent.getChildAdapterPosition(view)
            when (pos) {
                0 -> {
                    outRect.left = view.context.resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_brand_spacing_12dp)
                    outRect.right = view.context.resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_brand_spacing_0dp)
                }
                // The last item keeps the same left gap as the middle items and adds trailing
                // space on the right to close the row.
                lastIndex -> {
                    outRect.left = view.context.resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_brand_spacing_16dp)
                    outRect.right = view.context.resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_brand_spacing_12dp)
                }
                else -> {
                    // Middle items get only a left gap, so the space between two neighbours comes
                    // from one side.
                    outRect.left = view.context.resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_brand_spacing_16dp)
                    outRect.right = view.context.resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_brand_spacing_0dp)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemTemplate.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the same ordinal for every position. onCreateViewHolder compares this value
        // against the ViewType ordinals to pick a layout.
        return itemTemplate.viewType.ordinal
    }

    /**
     * Items that are not AdnTemplateBrandChild are skipped, so their holder is not bound and keeps
     * whatever it showed before.
     */
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        (itemTemplate.items[position] as? AdnTemplateBrandChild)
            ?.let {
                val itemTemplateBrand = it
                holder.bind(itemTemplateBrand, clickListener)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // BRAND_ADS_V3 maps to BrandItemViewHolder2 and BRAND_VIS_ADS to BrandVisItemViewHolder;
        // every other type uses the item_brand layout with BrandItemViewHolder.
        return when (viewType) {
            ItemTemplate.ViewType.BRAND_ADS_V3.ordinal -> {
                // Inflated with attachToRoot set to false, so the parent's layout params apply
                // while RecyclerView attaches the view itself.
                val item = BrandV3ItemBinding.bind(
                    layoutInflater
                        .inflate(LayoutIds.advertising_adn_lib_component_item_brand_v3,
                            parent, false)
                )
                BrandItemViewHolder2(item)
            }
            ItemTemplate.ViewType.BRAND_VIS_ADS.ordinal -> {
                val item = BrandVisItemBinding.bind(
                    layoutInflater
                        .inflate(LayoutIds.advertising_adn_lib_component_item_brand_vis,
                                 parent, false)
                )
                BrandVisItemViewHolder(item)
            }
            else -> {
                val item = ItemBrandBinding.bind(
                    layoutInflater
                        .inflate(LayoutIds.advertising_adn_lib_component_item_brand,
                            parent, false)
                )
                BrandItemViewHolder(item)
            }
        }


    }
}
