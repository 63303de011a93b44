/*
 * Feeds catalog sub-items into a RecyclerView of product carousel cells. Callers either use the
 * full constructor or call setCarouselItems, which stores the items, picks the display type from
 * the item count, derives shared display flags from the whole list and rebinds every row.
 * onCreateViewHolder builds each CarouselItemViewImp with the current type and tap listener.
 * onBindViewHolder pushes the item and the shared flags into the cell, then copies any positive
 * quantity the cell reports back onto the item.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselCellView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItemInterface

class CarouselAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var carouselDelegate: CarouselDelegateCallback? = null
    var isHighlighted: Boolean = false
    var hasLongDescription: Boolean = false
    var isPlaceholderVisible: Boolean = false
    var animateItems: Boolean = false
    private val placeholderCell: ProductCarouselMarker = ProductCarouselMarker()
    private var items: List<CatalogSubItemInterface> = emptyList()
    private var carouselType: CarouselItemViewImp.CarouselType = CarouselItemViewImp.CarouselType.VSP
    private var itemDelegate: CarouselActionDelegate? = null
    private var openStringDelegate: CarouselItemCallback? = null

    constructor(
        carouselItems: List<CatalogSubItemInterface>,
        carouselType: CarouselItemViewImp.CarouselType,
        carouselItemDelegate: CarouselActionDelegate,
        carouselTapListener: CarouselItemCallback,
    ): this() {
        this.items = carouselItems.toMutableList()
        // resolveCarouselType reads items.size, so items must be assigned first; otherwise a
        // one-item list would still be judged by the old count.
        this.carouselType = resolveCarouselType(carouselType)
        this.itemDelegate = carouselItemDelegate
        this.openStringDelegate = carouselTapListener
    }

    /**
     * Switches the two large variants to their single-item forms only when the current list holds
     * exactly one item. For example, BIG_CAROUSEL with one item becomes BIG_CAROUSEL_SINGLE_ITEM,
     * while with zero or two items the type comes back unchanged.
     */
    fun resolveCarouselType(
        carouselType: CarouselItemViewImp.CarouselType
    ): CarouselItemViewImp.CarouselType = if (carouselType == CarouselItemViewImp.CarouselType.BIG_CAROUSEL && items.size == 1) {
        CarouselItemViewImp.CarouselType.BIG_CAROUSEL_SINGLE_ITEM
    } else if (carouselType == CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE && items.size == 1) {
        CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM
    } else {
        carouselType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCarouselItems(
        carouselItems: List<CatalogSubItemInterface>,
        carouselType: CarouselItemViewImp.CarouselType,
        carouselItemDelegate: CarouselActionDelegate,
        carouselTapListener: CarouselViewImp,
        carouselDelegate: CarouselDelegateCallback?,
        animateItems: Boolean,
    ) {
        this.items = carouselItems.toMutableList()
        this.carouselType = resolveCarouselType(carouselType)
        this.itemDelegate = carouselItemDelegate
        this.openStringDelegate = carouselTapListener
        this.carouselDelegate = carouselDelegate
        // The result of this check is not used.
        items.any {
            it.getLabel() != null && it.getLabelIcon() == null
        }
        // True when any item has a title longer than 22 characters and also a non-null subtitle; a
        // missing title or text counts as length 0. A single such item turns the flag on for every
        // cell.
        this.hasLongDescription = items.any {
            it.getTitle().takeIf {
                it?.text?.length ?: 0 > 22
            } != null && it.getSubtitle() != null
        }
        // This is checked against the resolved type, so a one-item PRODUCTS_CARDS_LARGE list, now
        // PRODUCTS_CARDS_LARGE_SINGLE_ITEM, gets false. For the two card types, all() is true when
        // every item has null stock, and it is also true for an empty list.
        this.isPlaceholderVisible = if (this.carouselType == CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE ||
            this.carouselType == CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_SMALL
        ) {
            items.all { it.getStock() == null }
        } else {
            false
        }
        this.animateItems = animateItems

        // A full refresh is used because the shared flags above can change how every position
        // binds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val carouselHolder = holder as CarouselViewHolder
        // Binding is skipped when no action delegate has been set, as happens after the
        // no-argument constructor.
        itemDelegate?.let {
            (carouselHolder.cellView as CarouselItemViewImp).bind(
                items[position],
                it,
                isHighlighted,
                carouselDelegate,
                hasLongDescription,
                isPlaceholderVisible
            )
        }
        with(carouselHolder) {
            // The cell reports its current quantity, and only positive values are written back to
            // the item, so a zero never overwrites a stored quantity.
            val quantity = (cellView as CarouselItemViewImp).updateQuantityState()
            if (quantity > 0) {
                val service = items[position]
                service.setQuantity(quantity)
            }
            if (cellView is CarouselItemViewImp) {
                (cellView as CarouselItemViewImp).run {
                    // Only the item-row type uses dividers. With three items, positions 0 and 1
                    // show one and position 2 hides it.
                    if (carouselType == CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_ITEM_ROW) {
                        // Add dividers if it's not the last item.
                        setDividerVisible(position != items.size - 1)
                    }
                    // Animation applies only to PRODUCTS_CARDS_LARGE, not to its single-item
                    // variant.
                    if (carouselType == CarouselItemViewImp.CarouselType.PRODUCTS_CARDS_LARGE) {
                        animateCarouselItem(animateItems)
                    }
                }
            }
        }
    }

    /**
     * The cell takes the adapter's current type and tap listener when it is created; the viewType
     * argument is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cellView = CarouselItemViewImp(parent.context, null, 0, carouselType).apply {
            setListener(openStringDelegate)
        }
        return CarouselViewHolder(cellView)
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView reuses a
     * holder only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    class CarouselViewHolder(val cellView: CarouselCellView) : RecyclerView.ViewHolder(cellView as View)
}
