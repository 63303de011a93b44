/*
 * Renders a catalog carousel made of a header, a horizontal-by-default RecyclerView of items and a
 * bottom separator, and sets up its layout, padding and scrolling according to a CarouselType.
 * bindCarousel is the entry point: it stores the delegate, type, tracker context and callback,
 * then passes header, background and items through the presenter's view back into this class
 * before applying the setup for the type. The delegate has to be stored before setItems runs,
 * because items reach the adapter only when a delegate exists. For tracking, it gives the listener
 * a provider that reports the tracking of the items currently visible, read from the carousel held
 * by the presenter.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.carousel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.databinding.CarouselHeaderBinding
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp.CarouselType
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.snapHelper.CarouselSnapHelper
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.CatalogSubItemInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.Tracking
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingListener
import com.quanerex.android.instore_ui_components.core.section_header.model.HeaderSectionModel

@Suppress("TooManyFunctions")
class CarouselViewImp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ProductCarouselView, CarouselItemCallback {

    /**
     * Receives a tracking provider lambda on every bindCarousel call; while it is null, no
     * provider is registered.
     */
    var listener: ProductCarouselTracker? = null
    var tracking: TrackingContentInterface? = null
    /**
     * A value of "Cart" turns on the adapter's highlighted flag in setItems; any other value, or
     * null, turns it off.
     */
    internal var trackerContext: String? = null
    var printListener: TrackingListener? = null
    internal var delegate: CarouselActionDelegate? = null
    internal var delegateCallback: CarouselDelegateCallback? = null
    /**
     * Holds this view and, after bindCarousel, the bound Carousel whose items getPrints maps to
     * tracking entries.
     */
    private val presenter = CarouselPresenter(this)
    /**
     * One adapter instance is reused across binds: setItems fills it, and bindCarousel may fill it
     * again with the footer flag.
     */
    var adapter = CarouselAdapter()
    /**
     * Stays VSP until bindCarousel sets it; setHeaderView and setItems read it, so they depend on
     * bindCarousel storing the type first.
     */
    internal var carouselType = CarouselType.VSP
    private val binding: CarouselHeaderBinding

    init {
        resources.getDimensionPixelSize(DimenRes.ui_1_25m)
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The layout is inflated into this view before binding, so bind(this) can find the header,
        // carousel and separator views.
        LayoutInflater.from(context)
            .inflate(com.quanerex.android.instore_ui_components.core.InstoreLayoutIds.instore_ui_components_core_carousel_view, this)
        binding = CarouselHeaderBinding.bind(this)
        binding.carousel.apply {
            // The scroll listener is added once, at construction, so it stays in place across
            // later binds.
            addOnScrollListener(CarouselScrollListener(this@CarouselViewImp))
        }
    }

    /**
     * Falls back to white when the color token cannot be resolved.
     */
    override fun setBackgroundColor(color: String) {
        binding.root.setBackgroundColor(
            ColorTokenResolver.getCachedColor(context, color) ?: Color.WHITE
        )
    }

    override fun setHeaderView(headerSectionModel: HeaderSectionModel) {
        val headerSectionView = binding.header
        headerSectionView.bind(headerSectionModel, carouselType)
        // Only a header with a title and no subtitle, link or icon gets the extra top padding, and
        // only in the stores carousel; setPadding replaces all four sides, leaving zero on the
        // other three.
        if (headerSectionModel.title != null && headerSectionModel.subtitle == null && headerSectionModel.link == null && headerSectionModel.icon == null) {
            if (carouselType == CarouselType.STORES_CAROUSEL) {
                headerSectionView.setPadding(
                    0,
                    headerSectionView.resources.getDimensionPixelSize(DimenRes.ui_2m),
                    0,
                    0
                )
            }
        }
        // The header is made visible on every call, whatever the model contains.
        headerSectionView.visibility = VISIBLE
    }

    /**
     * Without a delegate the adapter is neither filled nor attached, but the item animator is
     * still replaced.
     */
    override fun setItems(items: List<CatalogSubItemInterface>) {
        with(binding) {
            delegate?.let {
                adapter.apply {
                    highlighted = trackerContext == "Cart"
                    // The footer flag is always false here; bindCarousel fills the adapter again
                    // when a footer is needed.
                    setCarouselItems(items.toMutableList(), carouselType, it, this@CarouselViewImp, delegateCallback, false)
                }
                carousel.adapter = adapter
            }
            // A new animator is set on each call; turning off change animations with zero duration
            // makes item updates redraw in place without a crossfade.
            carousel.itemAnimator = ViewHolderReuseItemAnimator()
            (carousel.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
        }
    }

    override fun setTag(id: String?) {
        super.setTag(id as? Any)
    }

    fun hideBottomSeparator() {
        binding.bottomSeparator.visibility = GONE
    }

    /**
     * Only the prints field is filled; the other two values are always null.
     */
    override fun getTrackingData(): Tracking {
        return Tracking(null, null, getPrints())
    }

    /**
     * Any other kind of layout manager, or none, gives -1, which getPrints treats as nothing
     * visible.
     */
    private fun getFirstVisibleItemPosition(): Int =
        when (val recyclerLayoutManager = getRecyclerLayoutManager()) {
            is GridLayoutManager -> recyclerLayoutManager.f1()
            is LinearLayoutManager -> recyclerLayoutManager.f1()
            else -> -1
        }

    private fun getLastVisibleItemPosition(): Int =
        when (val recyclerLayoutManager = getRecyclerLayoutManager()) {
            is GridLayoutManager -> recyclerLayoutManager.j1()
            is LinearLayoutManager -> recyclerLayoutManager.j1()
            else -> -1
        }

    /**
     * Example: with 5 items and positions 1 to 3 visible, returns the tracking of items 1, 2 and
     * 3. Returns null when no carousel is bound, when it has no items, or when the range is
     * invalid, such as a first position of -1 or a last position at or past the item count.
     */
    private fun getPrints(): List<TrackingContentInterface>? {
        val firstVisible = getFirstVisibleItemPosition()
        val lastVisible = getLastVisibleItemPosition()
        return presenter.carousel?.items?.let { catalogSubItems ->
            if (catalogSubItems.isEmpty() || !(firstVisible >= 0 && lastVisible < catalogSubItems.size && firstVisible <= lastVisible)) {
                return@let null
            }

            return@let (firstVisible..lastVisible).map {
                catalogSubItems[it].tracking
            }.toList()
        }
    }

    private fun getRecyclerLayoutManager() = binding.carousel.layoutManager

    /**
     * Sets only left and bottom padding, with top and right at zero, and hides the separator.
     */
    private fun setProductsCardsLargeLayout(paddingLeft: Int) {
        with(binding.carousel) {
            setPadding(paddingLeft, 0, 0, resources.getDimensionPixelSize(DimenRes.ui_2_5m))
            hideBottomSeparator()
        }
    }

    private fun setProductsCardsSmallGridLayout(itemsCount: Int) {
        with(binding.carousel) {
            // A single item gets one span laid out horizontally; two or more items get two spans
            // laid out vertically.
            val orientation = if (itemsCount == 1) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            val spanCount = if (itemsCount == 1) 1 else 2
            layoutManager = object : GridLayoutManager(context, spanCount, orientation, false) {
                override fun p() = false
            }
            val layoutParams = layoutParams
            // The width is switched to WRAP_CONTENT and the params are set again so the change
            // takes effect.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayoutParams(layoutParams)
            isNestedScrollingEnabled = false
            overScrollMode = OVER_SCROLL_NEVER
            setPadding(
                resources.getDimensionPixelSize(DimenRes.ui_1_25m),
                0,
                resources.getDimensionPixelSize(DimenRes.ui_1_25m),
                resources.getDimensionPixelSize(DimenRes.ui_2m)
            )
            hideBottomSeparator()
        }
    }

    /**
     * A three-column grid with side and bottom padding; bindCarousel uses it for the FILTERS type.
     */
    private fun bindCarouselGrid() {
        with(binding.carousel) {
            val layoutManager = GridLayoutManager(context, 3)
            setLayoutManager(layoutManager)

            val paddingLeftRight = resources.getDimensionPixelSize(DimenRes.ui_1_25m)
            val paddingBottom = resources.getDimensionPixelSize(DimenRes.ui_2_5m)
            setPadding(paddingLeftRight, 0, paddingLeftRight, paddingBottom)
            hideBottomSeparator()
        }
    }

    private fun bindCarouselFilters() {
        hideBottomSeparator()
    }

    /**
     * Clears the item animator and any existing fling listener before attaching a new snap helper.
     * Because bindCarousel calls this after setItems, the animator that setItems installed is
     * removed.
     */
    private fun bindCarouselProps() {
        with(binding.carousel) {
            val snapHelper = CarouselSnapHelper()
            itemAnimator = null
            onFlingListener = null

            snapHelper.attachToRecyclerView(this)
        }
    }

    /**
     * Returning true lets RecyclerView keep the same ViewHolder for change updates instead of
     * creating a second one to animate.
     */
    class ViewHolderReuseItemAnimator : DefaultItemAnimator() {
        override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
    }

    /**
     * Same snap setup as the products type, plus equal left and right padding with no vertical
     * padding.
     */
    private fun bindKits() {
        with(binding.carousel) {
            val snapHelper = CarouselSnapHelper()
            itemAnimator = null
            onFlingListener = null

            snapHelper.attachToRecyclerView(this)
            setPadding(
                resources.getDimensionPixelSize(DimenRes.ui_1_25m),
                0,
                resources.getDimensionPixelSize(DimenRes.ui_1_25m),
                0
            )
        }
    }

    /**
     * Sets margins through the setMargins extension: the carousel gets a top margin of ui_2m, and
     * the separator gets ui_2m above and ui_050m below.
     */
    private fun bindCarouselLimitedTime() {
        with(binding.carousel) {
            val topSpacing = resources.getDimensionPixelSize(DimenRes.ui_2m)
            setMargins(this, 0, topSpacing, 0, 0)
            setMargins(
                binding.bottomSeparator,
                0,
                resources.getDimensionPixelSize(DimenRes.ui_2m),
                0,
                resources.getDimensionPixelSize(DimenRes.ui_050m),
            )
        }
    }

    private fun bindCarouselItems() {
        with(binding.carousel) {
            val paddingVertical = resources.getDimensionPixelSize(DimenRes.ui_2m)
            setMargins(this, 0, paddingVertical, 0, 0)
        }
    }

    /**
     * A null id triggers a full refresh of the adapter field. Otherwise the first item in the
     * attached adapter with a matching id is refreshed; nothing happens if no item matches or the
     * attached adapter is not a CarouselAdapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyCarouselItemChanged(id: String?) {
        if (id == null) {
            adapter.notifyDataSetChanged()
            return
        }

        val index = (binding.carousel.adapter as? CarouselAdapter)?.items?.indexOfFirst { it.getId() == id } ?: -1
        if (index != -1) {
            binding.carousel.adapter?.notifyItemChanged(index)
        }
    }

    fun bindCarousel(
        data: Carousel,
        delegate: CarouselActionDelegate,
        trackerContext: String,
        carouselType: CarouselType,
        delegateCallback: CarouselDelegateCallback?
    ) {
        // Kept as a var because a large-card carousel with one item is switched to the single-item
        // type further down.
        var type = carouselType
        this.delegate = delegate
        this.carouselType = type
        this.trackerContext = trackerContext
        this.delegateCallback = delegateCallback

        // The presenter's view is cast to CarouselViewImp so the separator binding can be reached.
        val carouselView = presenter.view
        data.header?.let { carouselView.setHeaderView(it) }
        data.backgroundColor?.let { carouselView.setBackgroundColor(it) }
        // The separator is hidden only when hideSeparator is true; both false and null make it
        // visible again.
        if (data.hideSeparator == true) {
            (carouselView as CarouselViewImp).hideBottomSeparator()
        } else {
            (carouselView as CarouselViewImp).binding.bottomSeparator.visibility = VISIBLE
        }
        carouselView.setItems(data.items)
        // Assigned after setItems, and getPrints reads the item list from here.
        presenter.carousel = data

        listener?.setTrackingProvider { getTrackingData() }

        // Example: PRODUCTS_CARDS_LARGE with exactly one item becomes
        // PRODUCTS_CARDS_LARGE_SINGLE_ITEM and gets a left padding of 0 instead of ui_1_25m.
        if (type == CarouselType.PRODUCTS_CARDS_LARGE &&
            data.items.size == 1
        ) {
            type = CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM
        }

        // Dispatch runs on the possibly switched type, while the carouselType field keeps the
        // value that was passed in.
        when (type) {
            CarouselType.VSP -> bindCarouselFilters()
            CarouselType.FILTERS -> bindCarouselGrid()
            CarouselType.PRODUCTS -> bindCarouselProps()
            CarouselType.KITS -> bindKits()
            CarouselType.LIMITED_TIME_OFFER -> bindCarouselLimitedTime()
            CarouselType.ITEMS_CAROUSEL -> bindCarouselItems()
            CarouselType.STORES_CAROUSEL -> {}
            CarouselType.PRODUCTS_CARDS_LARGE -> setProductsCardsLargeLayout(
                paddingLeft = resources.getDimensionPixelSize(DimenRes.ui_1_25m)
            )

            CarouselType.PRODUCTS_CARDS_LARGE_SINGLE_ITEM -> setProductsCardsLargeLayout(
                paddingLeft = 0
            )

            // Small cards use a vertical linear list with nested scrolling and overscroll turned
            // off, bottom padding of ui_2_5m and no separator.
            CarouselType.PRODUCTS_CARDS_SMALL ->
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).let {
                    binding.carousel.apply {
                        layoutManager = it
                        isNestedScrollingEnabled = false
                        overScrollMode = OVER_SCROLL_NEVER
                        setPadding(0, 0, 0, resources.getDimensionPixelSize(DimenRes.ui_2_5m))
                        hideBottomSeparator()
                    }
                }
            // The item count decides between the one-span horizontal grid and the two-span
            // vertical grid.
            CarouselType.PRODUCTS_CARDS_SMALL_GRID -> setProductsCardsSmallGridLayout(data.items.size)
            else -> {}
        }

        // True only for a large-card carousel with two or more items, since a single item has
        // already been switched to the other type.
        val isProductLargeCarousel = type == CarouselType.PRODUCTS_CARDS_LARGE && data.items.size > 1
        // Example: titles of 12 and 45 characters give true because 45 is over 40; a null title
        // counts as empty.
        val shouldShowFooter = isProductLargeCarousel && data.items.any { (it.title?.getText() ?: "").length > 40 }

        // Fills the adapter again with the same items, now with the resolved type and the footer
        // flag. setItems already attached this adapter, because the delegate was stored before it
        // ran.
        if (isProductLargeCarousel) {
            adapter.setCarouselItems(
                data.items.toMutableList(),
                type,
                delegate,
                this,
                delegateCallback,
                shouldShowFooter
            )
        }
    }
}
