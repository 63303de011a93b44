/*
 * Shows a horizontal carousel of banner items in a ViewPager2 backed by BannerAdapter, and sizes
 * and spaces the pager from a properties map and from margins given in dp. setBanner reads the
 * map's layout, items, uppercase and shadow keys, trims the item list, sets margins and padding,
 * and submits the items to the adapter. The same list also passes through BannerViewModel's
 * LiveData, which is observed only while the view is attached, and each emission is resubmitted
 * with whatever configuration the fields hold at that moment. setMarginsBanner only takes effect
 * on the next setBanner call, because setUpViewPager reads its values only there. When a scroll
 * settles on a page, a ViewEvent is sent and the listener is told of an impression.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.adapter.BannerAdapter
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.listener.BannerItemListener
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.model.BannerItem
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.viewmodel.BannerViewModel
import com.quanerex.android.merch_realestates.merchrealestates.databinding.BannerViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.model.ViewREE
import com.quanerex.android.merch_realestates.merchrealestates.tracking.MerchEventTracker
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ViewEvent
import com.quanerex.android.merch_realestates.merchrealestates.utils.MarginUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.RealEstatesMarker
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesViewMarker

class BannerCarouselView : LinearLayout, RealEstatesViewMarker, BannerItemListener, DefaultLifecycleObserver {

    private val tracker = MerchEventTracker()
    private var reeView: ViewREE? = null
    private var uppercase: Boolean? = null
    private var shadow: Boolean? = null
    private var layout: String? = null
    private var horizontalPadding = 0
    private var verticalMargin = 0
    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter(RealEstateDetailNavigatorImpl(), this)
    }
    private var realEstatesListener: RealEstatesMarker? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors delegate here with null attrs and a zero defStyle, so every
     * instance starts with MATCH_PARENT layout params.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    private val offsetSinglePaddingHorizontal: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.banner_offset_long_single_padding_horizontal)
    }

    private val offsetPaddingHorizontal: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.banner_offset_padding_horizontal)
    }

    private val offsetMarginVertical: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.banner_offset_margin_vertical)
    }

    private val paddingStartEnd: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.ui_0_75m)
    }

    /**
     * View.inflate with this as root attaches banner_view as a child, so the first access to
     * binding, and not construction, is what inflates the layout.
     */
    val binding: BannerViewBinding by lazy {
        BannerViewBinding.bind(View.inflate(context, R.layout.banner_view, this))
    }

    private val viewModel: BannerViewModel by lazy {
        BannerViewModel()
    }
    var bannerItems: List<BannerItem>? = emptyList()
    var singleComponent = true

    private var isObserving = false

    @Suppress("SwallowedException", "TooGenericExceptionCaught")
    private val bannerItemsObserver: Observer<List<BannerItem>?> by lazy {
        // Any exception from submitting items is caught and reported to error tracking, so it
        // never escapes the LiveData dispatch.
        Observer { items ->
            runCatching { setBannerPages(items) }
                .onFailure { AppMonitoring.errorTracking.addCustomError(it) }
        }
    }

    /**
     * Null emissions are ignored and the adapter keeps its current pages.
     */
    private fun setBannerPages(bannerData: List<BannerItem>?) {
        if (bannerData != null) {
            bannerAdapter.submitItems(bannerData, reeView, uppercase, shadow, layout, realEstatesListener)
        }
    }

    private fun setDefaultPagerPadding(recyclerView: RecyclerView) {
        // Used when several pages share the row; for example, a paddingStartEnd of 12px and an
        // offset of 4px leave 8px on each side.
        val padding = paddingStartEnd - offsetPaddingHorizontal
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    private fun setUpViewPager(bannerViewPager: ViewPager2) {
        // The margin shrinks only when it is nonzero and shadow is explicitly true, so a null
        // shadow counts as false; for example, a 16px margin with a 4px offset gives 12px top and
        // bottom.
        val boundedVerticalMargin = if (verticalMargin != 0 && shadow == true) verticalMargin - offsetMarginVertical else verticalMargin
        MarginUtils.setMargins(
            bannerViewPager,
            0,
            boundedVerticalMargin,
            0,
            boundedVerticalMargin,
        )

        setViewPagerPadding(horizontalPadding)

        // Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off the overscroll
        // effect at the first and last page.
        bannerViewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        bannerViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // A zero pixel offset means the scroll has come to rest on position, so an
                // impression is counted only for a settled page; the size check skips positions
                // beyond the stored list.
                if (positionOffsetPixels == 0) {
                    bannerItems?.let { listOfBanners ->
                        val banner: BannerItem? = listOfBanners.takeIf { it.isNotEmpty() && it.size > position }
                            ?.get(position)
                        banner?.run {
                            val event = ViewEvent(null, id, null)
                            tracker.sendEvent(event, context)
                            realEstatesListener?.onBannerImpression()
                        }
                    }
                }
            }
        })
    }

    /**
     * The padding depends on three inputs: whether horizontalPadding is zero, whether shadow is
     * true or false, and singleComponent. For example, with 20px padding and a 4px offset, shadow
     * false gives 20px for a single banner and 16px otherwise. A null shadow matches no branch and
     * leaves the padding as it was.
     */
    private fun setViewPagerPadding(horizontalPadding: Int) {
        val boundedHorizontalPadding = horizontalPadding - offsetPaddingHorizontal
        // If child 0 is not a RecyclerView, the cast yields null and nothing is changed.
        val recyclerView = binding.bannerViewPager.getChildAt(0) as? RecyclerView
        recyclerView?.run {
            // Turning off clipping lets neighbouring pages draw inside the padding, so their edges
            // show beside the current page.
            clipToPadding = false
            when {
                horizontalPadding != 0 && shadow == true -> {
                    if (singleComponent) {
                        val singlePadding = horizontalPadding - offsetSinglePaddingHorizontal
                        setPadding(singlePadding, 0, singlePadding, 0)
                    } else {
                        setPadding(boundedHorizontalPadding, 0, boundedHorizontalPadding, 0)
                    }
                }

                horizontalPadding == 0 && shadow == true -> {
                    if (singleComponent) {
                        setPadding(0, 0, 0, 0)
                    } else {
                        setDefaultPagerPadding(this)
                    }
                }

                horizontalPadding != 0 && shadow == false -> {
                    if (singleComponent) {
                        setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    } else {
                        setPadding(boundedHorizontalPadding, 0, boundedHorizontalPadding, 0)
                    }
                }

                horizontalPadding == 0 && shadow == false -> {
                    if (singleComponent) {
                        setPadding(0, 0, 0, 0)
                    } else {
                        setDefaultPagerPadding(this)
                    }
                }
            }
        }
    }

    /**
     * Returns the view model's result; while the view is observing, the LiveData change it
     * triggers reaches the adapter through bannerItemsObserver.
     */
    fun removeBannerItem(bannerId: Int): Boolean =
        viewModel.removeBannerItem(bannerId)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag stops a second registration on repeated attaches; observeForever is not bound
        // to a lifecycle, so the detach callback must remove it.
        if (!isObserving) {
            viewModel.bannerItems.observeForever(bannerItemsObserver)
            isObserving = true
        }
        // Pushes the stored list back into the view model, so a view that is attached again gets
        // its pages again.
        bannerItems?.let { viewModel.setBannerItem(it) }
    }

    override fun onDetachedFromWindow() {
        if (isObserving) {
            viewModel.bannerItems.removeObserver(bannerItemsObserver)
            isObserving = false
        }
        super.onDetachedFromWindow()
    }

    // Nothing to release when the lifecycle owner is destroyed.
    override fun onDestroy(owner: LifecycleOwner) {
    }

    @Suppress("CognitiveComplexMethod")
    fun setBanner(items: List<BannerItem>, reeView: ViewREE?) {
        this.bannerItems = items
        // A null argument keeps the previously stored reeView, but the adapter call below receives
        // the argument itself, and only the observer path uses the stored field.
        reeView?.let { this.reeView = it }
        reeView?.properties?.let { map ->
            map["layout"]?.run { this@BannerCarouselView.layout = toString() }
            val layout = map["layout"]
            // True only when layout is exactly "single"; when the properties map is null,
            // singleComponent keeps its previous value.
            singleComponent = layout != null && "single" == layout
            if (singleComponent) {
                this.bannerItems = if (1 < items.size) {
                    items.take(1)
                } else {
                    items
                }
            } else if (map["items"] != null) {
                // A Double count is truncated, so 2.7 gives 2; any other type gives 0, which makes
                // take(0) empty the list whenever it has items.
                val numberOfItems = when (val numberItems = map["items"]) {
                    is Double -> {
                        numberItems.toInt()
                    }
                    is Int -> {
                        numberItems
                    }
                    else -> {
                        0
                    }
                }
                this.bannerItems = if (numberOfItems < items.size) {
                    items.take(numberOfItems)
                } else {
                    items
                }
            }
            // toBoolean is true only for "true" in any letter case, so any other value stores
            // false rather than leaving the field null.
            map["uppercase"]?.run { uppercase = toString().toBoolean() }
            map["shadow"]?.run { shadow = toString().toBoolean() }
        }
        // While observing, this also makes the observer submit the list, in addition to the direct
        // submit below.
        bannerItems?.let(viewModel::setBannerItem)
        val contentView: ViewPager2 = binding.bannerViewPager
        setUpViewPager(contentView)
        bannerAdapter.sectionId = ""
        bannerItems?.run {
            // The adapter is attached only once, and later calls reuse it through submitItems.
            if (binding.bannerViewPager.adapter == null) {
                binding.bannerViewPager.adapter = bannerAdapter
            }
            bannerAdapter.submitItems(this, reeView, uppercase, shadow, layout, realEstatesListener)
            // A limit equal to the item count keeps every banner page bound, not just the visible
            // ones.
            binding.bannerViewPager.offscreenPageLimit = size
        }
        // Leaves sectionId as an empty string, so a section id must be set after setBanner
        // returns.
        setSectionId(null)
    }

    fun setMarginsBanner(horizontalMargin: Int, verticalMargin: Int) {
        // Values are stored in pixels and read only by setUpViewPager during the next setBanner.
        this.verticalMargin = MarginUtils.dpToPx(verticalMargin)
        this.horizontalPadding = MarginUtils.dpToPx(horizontalMargin)
    }

    fun setRealEstatesListener(listener: RealEstatesMarker) {
        realEstatesListener = listener
    }

    fun setSectionId(sectionId: String?) {
        // A null id is stored as an empty string.
        bannerAdapter.sectionId = sectionId ?: ""
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }
}
