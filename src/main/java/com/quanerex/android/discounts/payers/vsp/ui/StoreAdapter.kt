/*
 * Turns a list of StoreItem into RecyclerView rows for the store screen. Each item's itemType
 * string is uppercased and matched against the StorePage names, and that constant's ordinal
 * becomes the view type; onCreateViewHolder then picks the layout and holder for it and passes
 * storeActivity and parentActivity to the holder. submitList records the first catalog item of
 * type "list", so onBindViewHolder can call onBound on the matching row. The mutable fields query,
 * searchIcon, carouselTitle and hidden are read only at bind time, so a change shows only on rows
 * bound after it. Rows are matched by itemId when diffing and compared with equals.
 */
package com.quanerex.android.discounts.payers.vsp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.CatalogItem
import com.quanerex.android.discounts.payers.vsp.interactor.rest.DisplayType
import com.quanerex.android.discounts.payers.vsp.ui.catalog.CatalogViewImp
import com.quanerex.android.discounts.payers.vsp.ui.catalog.items.CatalogItemView
import com.quanerex.android.discounts.payers.vsp.ui.items.BaseItemViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.CarouselViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.CatalogViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.EmptyItemViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.ItemsCarouselViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.SectionsViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.SkeletonViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.items.TabBarViewHolder
import com.quanerex.android.discounts.payers.vsp.ui.skeleton.SkeletonLayout
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TabBarView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp

/**
 * storeActivity is handed to every holder that takes an activity or listener. displayType only
 * matters when a CAROUSEL_MARKET holder is created.
 */
class StoreAdapter(
    private val storeActivity: StoreActivity,
    private val displayType: DisplayType = DisplayType.STORE
) :
    ListAdapter<StoreItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * When not empty, the title and subtitle texts of LIST rows are passed through I4.b together
     * with this value on each bind.
     */
    var query: String = ""
    /**
     * Set by submitList, and null when the list holds no catalog item of type "list".
     */
    private var listItem: CatalogItem? = null
    /**
     * Read when a carousel holder is created, so a holder keeps the value this had at that moment
     * even if it is changed later.
     */
    var parentActivity: StoreActivity? = null
    /**
     * The same list reference last passed to submitList, or null if null was passed.
     */
    var submittedList: MutableList<StoreItem>? = null
    var searchIcon: String = ""
    var carouselTitle: String = ""
    /**
     * True hides the tab bar search icon and collapses the MAIN_DESCRIPTION section list to zero
     * size.
     */
    var hidden = false

    /**
     * Names must equal an item's itemType after uppercasing, and each ordinal is used as a view
     * type, so reordering these constants changes the view types. FOOTER and EMPTY have no branch
     * in onCreateViewHolder and get an empty holder.
     */
    enum class StorePage {
        MAIN_DESCRIPTION,
        CATALOG_TAB_BAR,
        CAROUSEL,
        CAROUSEL_MARKET,
        LIST,
        FOOTER,
        EMPTY,
        SKELETON,
        BIG_CAROUSEL,
        STORES_CAROUSEL,
        PRODUCT_CARDS_LARGE,
        PRODUCT_CARDS_SMALL_GRID,
        PRODUCT_CARDS_LIST
    }

    /**
     * For example, itemType "catalog_tab_bar" becomes CATALOG_TAB_BAR, which gives 1. An unknown
     * string makes valueOf throw, and the resulting -1 falls into the empty-view branch of
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            StorePage.valueOf(getItem(position).itemType.uppercase()).ordinal
        } catch (e: Exception) {
            -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns BaseItemViewHolder instances, so this cast matches
        // what it builds.
        val baseItemViewHolder = holder as BaseItemViewHolder
        val item = getItem(position)

        // onBound runs only for the row whose itemId equals the id of the item recorded by
        // submitList, and it runs before bind.
        if (item is CatalogItem && listItem?.id == item.itemId) {
            item.onBound()
        }

        // The type-specific steps below run after bind, so their values are applied on top of what
        // bind set.
        baseItemViewHolder.bind(item)
        if (baseItemViewHolder.itemViewType == StorePage.CAROUSEL_MARKET.ordinal) {
            (holder.itemView as CarouselViewImp).setCarouselTitle(carouselTitle)
        }

        // The search icon is shown unless hidden is true.
        if (baseItemViewHolder.itemViewType == StorePage.CATALOG_TAB_BAR.ordinal) {
            (holder.itemView as TabBarView).setSearchIcon(searchIcon)
            (holder.itemView as TabBarView).setSearchIconVisible(!hidden)
        }
        if (baseItemViewHolder.itemViewType == StorePage.MAIN_DESCRIPTION.ordinal) {
            // For this view type onCreateViewHolder always builds a SectionsViewHolder.
            val sectionsViewHolder = baseItemViewHolder as SectionsViewHolder

            // Both branches replace the layout params on every bind. A recycled holder hidden
            // earlier is restored here, and the MATCH_PARENT by WRAP_CONTENT params override any
            // params set when the row was inflated.
            if (!hidden) {
                sectionsViewHolder.sectionsList.visibility = View.VISIBLE
                sectionsViewHolder.sectionsList.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                // INVISIBLE alone would still keep the list's space, so the 0 by 0 params are also
                // needed to collapse it.
                sectionsViewHolder.sectionsList.visibility = View.INVISIBLE
                sectionsViewHolder.sectionsList.layoutParams =
                    RecyclerView.LayoutParams(0, 0)
            }
        }
        // Safe casts skip any view that is not a CatalogViewImp and any child that is not a
        // CatalogItemView. The texts handled here are the ones bind has just set.
        if (baseItemViewHolder.itemViewType == StorePage.LIST.ordinal && query.isNotEmpty()) {
            // Highlights the search query in the texts of every catalog item
            (holder.itemView as? CatalogViewImp)?.let { catalogViewImp ->
                for (child in catalogViewImp.itemsContainer.children) {
                    (child as? CatalogItemView)?.let { catalogItemView ->
                        val binding = catalogItemView.binding
                        binding.titleText.text = I4.b(binding.titleText.text.toString(), query)
                        binding.subtitleText.text = I4.b(binding.subtitleText.text.toString(), query)
                    }
                }
            }
        }
        if (baseItemViewHolder.itemViewType == StorePage.STORES_CAROUSEL.ordinal) {
            val carouselImp = (holder.itemView as CarouselViewImp)
        }
        if (baseItemViewHolder.itemViewType == StorePage.PRODUCT_CARDS_LARGE.ordinal) {
            val carouselImp = (holder.itemView as CarouselViewImp)
        }
        if (baseItemViewHolder.itemViewType == StorePage.PRODUCT_CARDS_SMALL_GRID.ordinal) {
            val carouselImp = (holder.itemView as CarouselViewImp)
        }
        if (baseItemViewHolder.itemViewType == StorePage.PRODUCT_CARDS_LIST.ordinal) {
            val carouselImp = (holder.itemView as CarouselViewImp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val baseItemViewHolder: BaseItemViewHolder

        // Each branch must assign baseItemViewHolder, and the else branch covers any ordinal
        // without its own case, including -1.
        when (viewType) {
            StorePage.MAIN_DESCRIPTION.ordinal -> {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val view = inflater.inflate(R.layout.discounts_payers_vsp_old_row, parent, false)

                // The holder's inner adapter gets storeActivity as both its bottom sheet listener
                // and its rating tap listener.
                baseItemViewHolder = SectionsViewHolder(view).also {
                    it.adapter.run {
                        bottomSheetListener = storeActivity
                        tapRatingListener = storeActivity
                    }
                    it.activity = storeActivity
                }
            }
            StorePage.CATALOG_TAB_BAR.ordinal -> {
                val view =
                    inflater.inflate(R.layout.discounts_payers_vsp_tab_bar_container, parent, false)

                val target = TabBarViewHolder(view)
                target.activity = storeActivity

                baseItemViewHolder = target
            }
            StorePage.CAROUSEL.ordinal -> {
                // The root of the inflated layout must be a CarouselViewImp, or this cast throws
                // when the holder is created.
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_carousel_section,
                        parent,
                        false
                    ) as CarouselViewImp
                val itemsCarouselViewHolder = ItemsCarouselViewHolder(carouselViewImp)
                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            StorePage.CAROUSEL_MARKET.ordinal -> {
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_carousel_market_section,
                        parent,
                        false
                    ) as CarouselViewImp
                // CORRIDOR gives MARKET_CORRIDOR cards, and STORE or MARKET give MARKET cards.
                val carouselType = if (displayType == DisplayType.CORRIDOR)
                    CarouselItemViewImp.CarouselType.MARKET_CORRIDOR
                else
                    CarouselItemViewImp.CarouselType.MARKET
                val itemsCarouselViewHolder = ItemsCarouselViewHolder(carouselViewImp,carouselType)
                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            StorePage.LIST.ordinal -> {

                val target = CatalogViewHolder(
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_catalog_section,
                        parent,
                        false
                    ) as CatalogViewImp
                )
                target.activity = storeActivity

                baseItemViewHolder = target
            }
            StorePage.SKELETON.ordinal -> {
                // The skeleton view is built in code instead of being inflated from a layout.
                baseItemViewHolder = SkeletonViewHolder(SkeletonLayout(parent.context))
            }
            StorePage.BIG_CAROUSEL.ordinal -> {
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_big_carousel_section,
                        parent,
                        false
                    ) as CarouselViewImp

                val itemsCarouselViewHolder =
                    ItemsCarouselViewHolder(carouselViewImp, CarouselItemViewImp.CarouselType.BIG_CAROUSEL)
                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            StorePage.PRODUCT_CARDS_LARGE.ordinal -> {
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_product_card_large_carousel_section,
                        parent,
                        false
                    ) as CarouselViewImp
                val itemsCarouselViewHolder = ItemsCarouselViewHolder(
                    carouselViewImp,
                    CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE
                )
                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            StorePage.PRODUCT_CARDS_SMALL_GRID.ordinal -> {
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_product_card_large_carousel_section,
                        parent,
                        false
                    ) as CarouselViewImp
                val itemsCarouselViewHolder = ItemsCarouselViewHolder(
                    carouselViewImp,
                    CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_SMALL
                )
                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            StorePage.STORES_CAROUSEL.ordinal -> {
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_carousel_section,
                        parent,
                        false
                    ) as CarouselViewImp
                // Uses the same layout as CAROUSEL but a CarouselViewHolder instead of an
                // ItemsCarouselViewHolder.
                val itemsCarouselViewHolder = CarouselViewHolder(carouselViewImp)
                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            StorePage.PRODUCT_CARDS_LIST.ordinal -> {
                val carouselViewImp =
                    inflater.inflate(
                        R.layout.discounts_payers_vsp_product_item_row_section,
                        parent,
                        false
                    ) as CarouselViewImp
                val itemsCarouselViewHolder = ItemsCarouselViewHolder(
                    carouselViewImp,
                    CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_ITEM_ROW
                )

                itemsCarouselViewHolder.activity = storeActivity
                itemsCarouselViewHolder.trackingListener = parentActivity
                baseItemViewHolder = itemsCarouselViewHolder
            }
            else -> {
                // A blank View that shows nothing, used for -1, FOOTER, EMPTY and any other
                // ordinal without a case.
                baseItemViewHolder = EmptyItemViewHolder(View(parent.context))
            }
        }

        return baseItemViewHolder
    }

    /**
     * listItem and submittedList are updated before the list goes to the differ, so they are
     * already set when the new rows bind. Passing null clears both fields.
     */
    override fun submitList(list: MutableList<StoreItem>?) {
        // Only the first CatalogItem whose type is "list" is kept. Later matches are ignored, and
        // listItem is null when there is none.
        listItem = list?.filterIsInstance<CatalogItem>()?.firstOrNull {
            it.type == "list"
        }
        submittedList = list
        super.submitList(list)
    }

    /**
     * Gives DiffUtil its per-item checks for the lists passed to submitList.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<StoreItem>() {
        override fun areItemsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean {
            // Equal itemId means the same row, so a changed item is treated as an update or a move
            // rather than a removal plus an insertion.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: StoreItem, newItem: StoreItem): Boolean {
            // Uses StoreItem's equals; a false result makes that row bind again.
            return oldItem == newItem
        }
    }
}
