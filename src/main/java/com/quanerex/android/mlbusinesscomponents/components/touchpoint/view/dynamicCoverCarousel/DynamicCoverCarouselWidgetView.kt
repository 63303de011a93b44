/*
 * Shows a titled, horizontally scrolling carousel of cover cards: bindResponse hands a
 * DynamicCoverResponse's items to the adapter, attaches snapping once and sets the side padding so
 * a neighbouring card shows at the edge. updatePadding reads peekWidth, which bindResponse
 * computes first, and caches the start and end flags it last applied. Print tracking walks the
 * recycler's children for visible TouchpointTrackable views. setDelegate only stores a value, so
 * it must be called before bindResponse for the adapter to receive it.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.dynamicCoverCarousel

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.mlkit_vision_face.j0
import com.quanerex.android.mlbusinesscomponents.DimenIds
import com.quanerex.android.mlbusinesscomponents.LayoutIds
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds
import com.quanerex.android.mlbusinesscomponents.common.ImageLoader2
import com.quanerex.android.mlbusinesscomponents.common.LifecycleView
import com.quanerex.android.mlbusinesscomponents.common.multimedia.ImageAnimationLifecycleObserver
import com.quanerex.android.mlbusinesscomponents.common.multimedia.MultimediaListener
import com.quanerex.android.mlbusinesscomponents.common.multimedia.carouselDelegate.CarouselDelegate
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.TouchpointModel
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.dynamicCoverCarousel.DynamicCoverResponse
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.TouchpointTrackable
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.TouchpointTracking
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.TouchpointView
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card.CarouselCard2
import com.quanerex.android.mlbusinesscomponents.components.utils.TrackingUtils

class DynamicCoverCarouselWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TouchpointView(context, attrs, defStyleAttr), BackPressListener, LifecycleView {

    private lateinit var titleView: TextView
    private lateinit var recyclerView: RecyclerView
    private val spacing: Int = resources.getDimensionPixelSize(DimenIds.ui_1_25m)
    /**
     * Stays 0 until a response with items is bound. Example: on a 1080 px wide screen, 1080 ×
     * 0.222 = 239.76, truncated to 239.
     */
    private var peekWidth: Int = 0
    /**
     * Null until the first updatePadding call, so that first call never matches the cache and
     * always applies padding. bindResponse also treats a null value as "at start".
     */
    private var lastStartFlag: Boolean? = null
    private var lastEndFlag: Boolean? = null
    private val binder = BdmReader()
    private val linearLayoutManager: LinearLayoutManager
    /**
     * Shared scratch rect: refreshTracking fills it with the recycler's hit rect, and
     * trackVisibleViews overwrites it for each child it checks.
     */
    private val visibleRect by lazy { Rect() }

    /**
     * Copied onto the adapter at the end of each bindResponse. In init it is still null, so the
     * adapter starts with a null delegate.
     */
    private var delegate: AddressHandler? = null

    private var trackListener: CarouselCard2? = null

    private val carouselDelegate = CarouselDelegate()

    init {
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val observer = ImageAnimationLifecycleObserver()

        View.inflate(
            context,
            LayoutIds.touchpoint_dynamic_cover_carousel_view,
            this
        )
        titleView = findViewById(MlBusinessComponentsIds.touchpoint_dynamic_cover_carousel_header_title)
        recyclerView = findViewById(MlBusinessComponentsIds.dynamic_cover_carousel_recycler)

        recyclerView.layoutManager = linearLayoutManager
        // Turning off padding clipping lets cards draw into the padding area, so the peeking card
        // stays visible.
        recyclerView.clipToPadding = false
        recyclerView.clipChildren = false
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = DynamicCoverCarouselAdapter()
        getCarouselAdapter()?.also {
            it.delegate = delegate
        }
        // With no item animator, submitList updates appear without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(
            DescriptionFadeInListener(this)
        )

        // Spacing between the cards of the carousel
        recyclerView.addItemDecoration(
            ClabeErrorValue(
                recyclerView.resources.getDimensionPixelSize(DimenIds.ui_1_5m),
                recyclerView.resources.getDimensionPixelSize(DimenIds.ui_1_25m)
            )
        )

        observer.container = this
        // When this returns null the observer is never registered.
        val lifecycle: Lifecycle? = j0.a(this, context)
        lifecycle?.addObserver(observer)
    }

    /**
     * The safe cast yields null for any other adapter type, so every caller skips its work quietly
     * through ?. instead of failing.
     */
    private fun getCarouselAdapter(): DynamicCoverCarouselAdapter? {
        return recyclerView.adapter as? DynamicCoverCarouselAdapter
    }


    private fun getLastItemIndex(): Int {
        return linearLayoutManager.T() - 1
    }

    /**
     * Only the link reaches the delegate, with null in place of the incoming tracking; nothing
     * happens if no delegate is set.
     */
    override fun onCardLinkClicked(link: String, tracking: TouchpointTracking?) {
        delegate?.onCardLinkClicked(link, null)
    }

    /**
     * A null model passes the cast; a non-null model of any other type throws ClassCastException.
     */
    override fun bindModel(model: TouchpointModel?) {
        bindResponse(model as DynamicCoverResponse?)
    }

    /**
     * A null model does nothing at all. A null title keeps the previous text, and null or empty
     * items hide the list. Show tracking is still sent whenever the model is non-null.
     */
    fun bindResponse(model: DynamicCoverResponse?) {
        model?.also { response ->
            response.title?.also { title -> titleView.text = title }
            val responseWithItems = response.takeIf { !it.items.isNullOrEmpty() }
            if (responseWithItems != null) {
                recyclerView.visibility = View.VISIBLE

                // Setup SnapHelper
                if (recyclerView.onFlingListener == null) {
                    // Attaching sets the recycler's onFlingListener, and attaching a second time
                    // would throw IllegalStateException, so the null check limits this to the
                    // first bind with items.
                    LinearSnapHelper().attachToRecyclerView(recyclerView)
                }
                // This is the whole display width, not this view's own width.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val percentage = 0.222 // 22.2%
                peekWidth = (screenWidth * percentage).toInt()

                response.type?.also { setType(it) }
                responseWithItems.items?.also { items ->
                    val appContext = context
                    CarouselDelegate.checkBatteryAndNetwork(appContext)
                    // Submit list to adapter
                    getCarouselAdapter()?.submitList(items)

                    // The first bind always counts as at start. Later binds count as at start only
                    // when f1() returns 0; otherwise k1() is called first if i1() returns 0.
                    val isAtStart = if (lastStartFlag != null && linearLayoutManager.f1() != 0) {
                        if (linearLayoutManager.i1() == 0) {
                            linearLayoutManager.k1()
                        }
                        false
                    } else {
                        true
                    }
                    updatePadding(
                        items.size,
                        isAtStart,
                        isAtEnd(0)
                    )
                } ?: run { recyclerView.visibility = View.GONE }
            } else {
                recyclerView.visibility = View.GONE
            }
            // This runs for any non-null response, including one whose items are empty.
            TrackingUtils.sendShowTracking(
                trackingProvider, response.items
            )
            delegate?.also {
                getCarouselAdapter()?.delegate = it
            }
        }
    }

    /**
     * Depth-first walk that descends only into groups that are not TouchpointTrackable. A
     * trackable view is tracked when getLocalVisibleRect reports some part visible, and its
     * children are never visited.
     */
    fun trackVisibleViews(container: ViewGroup) {
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)
            if (child is ViewGroup && child !is TouchpointTrackable) {
                trackVisibleViews(child)
            }
            if (child is TouchpointTrackable && child.getLocalVisibleRect(visibleRect)) {
                tracker.track(child.getTracking())
            }
        }
    }

    /**
     * True when j1() equals the last index, or when k1() equals it, i1() is one before it and
     * position is above DEFAULT_INDEX. With position 0, as passed from bindResponse, only the
     * first condition can make it true.
     */
    fun isAtEnd(position: Int): Boolean {
        with(linearLayoutManager) {
            return j1() == getLastItemIndex() ||
                    k1() == getLastItemIndex() && i1() == getLastItemIndex() - 1 && DEFAULT_INDEX < position
        }
    }


    /**
     * The hit rect is read before the walk; trackListener, if set, then refreshes its own
     * tracking.
     */
    override fun refreshTracking() {
        recyclerView.getHitRect(visibleRect)
        trackVisibleViews(recyclerView)
        trackListener?.refreshTracking()
    }


    fun updatePadding(
        size: Int,
        isAtStart: Boolean,
        isAtEnd: Boolean
    ) {

        // The cache compares only the two flags. A change in size or peekWidth with the same flags
        // leaves the old padding in place.
        if (isAtStart == lastStartFlag && isAtEnd == lastEndFlag) return

        // Cases: one card or none gives spacing on both sides; at start gives spacing left and
        // peekWidth right, e.g. 239 on a 1080 px screen; at end swaps them; a middle position is
        // padded like the start.
        val (leftPadding, rightPadding) = when {
            size <= 1 -> spacing to spacing
            isAtStart -> spacing to peekWidth
            isAtEnd -> peekWidth to spacing
            else -> spacing to peekWidth
        }

        recyclerView.setPadding(
            leftPadding,
            recyclerView.paddingTop,
            rightPadding,
            recyclerView.paddingBottom
        )

        // The flags are stored only after padding is applied, so an early return leaves them
        // unchanged.
        lastStartFlag = isAtStart
        lastEndFlag = isAtEnd
    }

    override fun getStaticHeight(): Int {
        return resources.getDimensionPixelSize(DimenIds.dynamic_carousel_height)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is the only place the layout manager is given to carouselDelegate. Before the first
        // attach, the ?. calls in onDetachedFromWindow, onStart and onStop find it null and skip.
        carouselDelegate.layoutManager = linearLayoutManager
        val appContext = context
        CarouselDelegate.checkBatteryAndNetwork(appContext)
        val visibleItemPosition = carouselDelegate.getFirstVisiblePosition()

        carouselDelegate.layoutManager?.C(visibleItemPosition)?.let {
            (it as? MultimediaListener)?.also { }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val visibleItemPosition = carouselDelegate.getFirstVisiblePosition()

        carouselDelegate.layoutManager?.C(visibleItemPosition)?.let {
            (it as? MultimediaListener)?.also { }
        }
    }

    /**
     * Unlike the window callbacks, this override calls no super.
     */
    override fun onStart() {
        val appContext = context
        CarouselDelegate.checkBatteryAndNetwork(appContext)
        val visibleItemPosition = carouselDelegate.getFirstVisiblePosition()

        carouselDelegate.layoutManager?.C(visibleItemPosition)?.let {
            (it as? MultimediaListener)?.also { }
        }
    }

    override fun onStop() {
        val visibleItemPosition = carouselDelegate.getFirstVisiblePosition()

        carouselDelegate.layoutManager?.C(visibleItemPosition)?.let {
            (it as? MultimediaListener)?.also { }
        }
    }

    /**
     * The adapter receives this delegate only on the next bindResponse.
     */
    fun setDelegate(delegate: AddressHandler) {
        this.delegate = delegate
    }

    /**
     * A null loader is ignored and the adapter keeps its current one.
     */
    fun setImageLoader(imageLoader: ImageLoader2?) {
        if (imageLoader != null) {
            getCarouselAdapter()?.imageLoader = imageLoader
        }
    }

    fun setTrackListener(trackListener: CarouselCard2) {
        this.trackListener = trackListener
    }

    /**
     * bindResponse also calls this when the response has a type, before the items are submitted.
     */
    override fun setType(type: String) {
        getCarouselAdapter()?.type = type
    }
    companion object{
        /**
         * Lower bound that isAtEnd's second condition requires position to exceed.
         */
        const val DEFAULT_INDEX = 0
    }


}
