package com.quanerex.android.andesui.carousel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.andesui.carousel.utils.CarouselPageCallback
import com.quanerex.android.andesui.carousel.title.AndesCarouselTitleSize

/**
 * The design system's carousel: a horizontal list of pages that the [pageCallback] delegate
 * supplies (getPageCount pages, each inflated from the layout getCurrentPage gives and bound with
 * bindPage); told of each page that comes into view (onPageChanged). [center] snaps one page at a
 * time; [autoplay] moves to the next page every [autoplaySpeed] ms, wrapping when [infinite].
 */
open class AndesCarousel : FrameLayout {

    /** The page source; set with [setDelegate]. */
    @JvmField
    var pageCallback: CarouselPageCallback? = null

    /** The page in view. */
    @JvmField
    var position: Int = 0

    private val recycler: RecyclerView by lazy(CarouselSupplier(this, 1) as () -> RecyclerView)
    private val snapHelper: PagerSnapHelper by lazy(CarouselSupplier(this, 2) as () -> PagerSnapHelper)
    private val handlerMain = Handler(Looper.getMainLooper())
    private var marginValue: AndesCarouselMargin = AndesCarouselMargin.DEFAULT
    private var centerValue = false
    private var usePaginatorValue = false
    var infinite: Boolean = false
    var autoplaySpeed: Long = 3000L
    private var autoplayValue = false
    var title: String? = null
    /** Text size for [title]. */
    var titleSize: AndesCarouselTitleSize = AndesCarouselTitleSize.SMALL

    private val autoplayStep = object : Runnable {
        override fun run() {
            val count = pageCallback?.getPageCount(this@AndesCarousel) ?: 0
            if (!autoplayValue || count == 0) return
            val next = if (position + 1 < count) position + 1 else if (infinite) 0 else return
            recycler.smoothScrollToPosition(next)
            handlerMain.postDelayed(this, autoplaySpeed)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        build()
    }

    constructor(context: Context, center: Boolean, margin: AndesCarouselMargin) : super(context) {
        build()
        setCenter(center)
        setMargin(margin)
    }

    private fun build() {
        addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val shown = manager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 } ?: manager.findFirstVisibleItemPosition()
                if (shown >= 0 && shown != position) {
                    position = shown
                    pageCallback?.onPageChanged(this@AndesCarousel, shown)
                }
            }
        })
        applyMargin()
    }

    /** The list that shows the pages. */
    val recyclerView: RecyclerView
        get() = recycler

    /** Sets the page source and shows its pages. */
    fun setDelegate(delegate: CarouselPageCallback) {
        pageCallback = delegate
        recycler.adapter = PagesAdapter()
    }

    /** Shows page dots under the pages (one page at a time, as when centred). */
    fun setUsePaginator(usePaginator: Boolean) {
        usePaginatorValue = usePaginator
        if (usePaginator) setCenter(true)
    }

    var center: Boolean
        get() = centerValue
        @JvmName("setCenterValue")
        set(value) = setCenter(value)

    fun setCenter(center: Boolean) {
        centerValue = center
        snapHelper.attachToRecyclerView(if (center) recycler else null)
    }

    var margin: AndesCarouselMargin
        get() = marginValue
        @JvmName("setMarginValue")
        set(value) = setMargin(value)

    fun setMargin(margin: AndesCarouselMargin) {
        marginValue = margin
        applyMargin()
    }

    var autoplay: Boolean
        get() = autoplayValue
        @JvmName("setAutoplayValue")
        set(value) = setAutoplay(value)

    /** Moves to the next page every [autoplaySpeed] ms while true. */
    fun setAutoplay(autoplay: Boolean) {
        autoplayValue = autoplay
        handlerMain.removeCallbacks(autoplayStep)
        if (autoplay) handlerMain.postDelayed(autoplayStep, autoplaySpeed)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) = recycler.addOnScrollListener(listener)

    /** Tells the carousel its pages changed. */
    fun refresh() {
        recycler.adapter?.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handlerMain.removeCallbacks(autoplayStep)
    }

    private fun applyMargin() {
        val padding = marginValue.margin.getRecyclerPadding(context)
        recycler.setPadding(padding, 0, padding, 0)
        recycler.clipToPadding = false
    }

    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = pageCallback?.getPageCount(this@AndesCarousel) ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = pageCallback?.getCurrentPage(this@AndesCarousel) ?: 0
            val view = if (layout != 0) LayoutInflater.from(parent.context).inflate(layout, parent, false) else View(parent.context)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val padding = marginValue.margin.getPadding(context)
            holder.itemView.setPadding(padding, holder.itemView.paddingTop, padding, holder.itemView.paddingBottom)
            pageCallback?.bindPage(this@AndesCarousel, holder.itemView, position)
        }
    }

    companion object {
        /** The carousel's list (CarouselSupplier id 1). */
        @JvmStatic
        fun lazyInitFirst(carousel: AndesCarousel): Any = RecyclerView(carousel.context).apply {
            id = R.id.andes_carousel_recyclerview
            layoutManager = LinearLayoutManager(carousel.context, LinearLayoutManager.HORIZONTAL, false)
        }

        /** The helper that snaps one page at a time (CarouselSupplier id 2). */
        @JvmStatic
        fun lazyInitSecond(carousel: AndesCarousel): Any = PagerSnapHelper()
    }
}
