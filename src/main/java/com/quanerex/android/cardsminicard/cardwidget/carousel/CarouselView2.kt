/*
 * Shows a titled carousel of cards for a banking section by pairing a CarouselViewPager with a
 * single CarouselPagerAdapter that is refilled on each render. The section setters (section id,
 * component id, event data) only store values on this view. render copies them, along with the
 * tracker, into the adapter before it replaces the card list, so they must be set before render to
 * reach the pages. The event manager and the attach handler go straight to the adapter instead.
 * Empty or missing data still shows one page, built from a null card.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.carousel.model.CarouselCardResponse
import com.quanerex.android.cardsminicard.cardwidget.carousel.model.Header
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.models.Margins
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.sections.banking.BankingSection
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import java.util.Locale

class CarouselView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), BankingSection {

    companion object {
        const val defaultIndex = 0
    }

    private val titleView: TextView by lazy { findViewById<TextView>(R.id.title) }
    private val viewPager: CarouselViewPager by lazy { findViewById<CarouselViewPager>(R.id.viewpager) }

    private var refreshListener: SectionUpdateListener? = null
    private var deepLinkHandler: BankingViewHolder? = null
    private var tracker: DeepLinkHandler? = null
    /**
     * Kept for the view's lifetime; setCarouselList reuses it and never creates a new one.
     */
    private val adapter = CarouselPagerAdapter()
    private var componentId: String? = null
    private var sectionId: String? = null
    private var eventData: Map<Any, Any>? = null

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflation must come before the lazy lookups are first read, and the next line already
        // reads viewPager.
        inflate(context, R.layout.cardwidget_carousel_minicard, this)
        viewPager.addOnPageChangeListener(CarouselPageChangeListener(this))
    }

    override fun attachView(dh: BankingViewHolder?) {
        adapter.deepLinkHandler = dh
    }

    override fun bindData(eventSource: BankingEventSource?) {}

    override fun detachView(dh: BankingViewHolder?) {
    }

    override fun isAttached(): Boolean {
        return true
    }

    override fun onViewRecycled(deepLinkHandler: BankingViewHolder?) {
        this.deepLinkHandler = deepLinkHandler
    }

    override fun render(data: BankingEventSource?, deepLinkHandler: BankingViewHolder, listener: SectionUpdateListener?) {
        // A non-null source of any other type makes this cast throw ClassCastException.
        val carousel = data as CarouselCardResponse?
        setDeepLinkHandler(deepLinkHandler)
        setOnRefreshable(listener)
        // The tracker is the view holder just passed to setDeepLinkHandler; each ?.let here leaves
        // the adapter's earlier value in place when the stored value is null.
        tracker?.let { adapter.tracker = it }
        getSectionId()?.let { adapter.sectionId = it }
        getEventData()?.let {adapter.eventData = it}
        getComponentId()?.let { adapter.componentId = it }


        if (carousel != null) {
            when {
                carousel.items.isNotEmpty() -> {
                    setHeader(carousel.header)
                    setCarouselList(carousel.items)
                    // Paddings and width are updated only when present, so otherwise the values
                    // from an earlier render stay on the adapter.
                    carousel.itemsMargins?.let {
                        setCarouselPadding(it)
                    }
                    carousel.itemsWidth?.let{
                        // A width object without a size becomes "full", which the adapter treats
                        // like any value other than "short".
                        setCarouselWidth(it.size ?: "full")
                    }
                }
                else -> setCarouselList(listOf(null))
            }
        } else {
            setCarouselList(listOf(null))
        }
    }

    override fun setComponentId(id: String) {
        componentId = id
    }

    override fun setEventData(eventData: Map<Any, Any>?) {
        this.eventData = eventData
    }

    override fun setEventManager(eventManager: SectionDeepLinkListener?) {
        adapter.eventManager = eventManager
    }

    override fun setSectionId(id: String) {
        sectionId = id
    }

    fun setHiddenContentVisibility(visible: Boolean) {
    }

    private fun getTitleCarousel(): TextView = titleView

    internal fun setCarouselPadding(margins: Margins) {
        margins.apply {
            left?.let {
                // The sides add 16dp to the given margin, so a left margin of 8 becomes dpToPx(8)
                // + dpToPx(16), which is 24dp in pixels; top and bottom use the margin alone, and
                // toInt() drops any fraction.
                adapter.paddingLeft = CardViewUtils.dpToPx(it.toInt()) + CardViewUtils.dpToPx(16)
            }
            top?.let {
                adapter.paddingTop  = CardViewUtils.dpToPx(it.toInt())
            }
            right?.let {
                adapter.paddingRight = CardViewUtils.dpToPx(it.toInt()) + CardViewUtils.dpToPx(16)
            }
            bottom?.let {
                adapter.paddingBottom = CardViewUtils.dpToPx(it.toInt())
            }
        }

    }

    internal fun setCarouselWidth(itemsWidth: String) {
       // Lowercased with the root locale, so "SHORT" also matches the adapter's "short" check
       // whatever the device language.
       adapter.carouselWidth = itemsWidth.toLowerCase(Locale.ROOT)
    }

    fun setHeader(header : Header?) {
        // A null header leaves the title untouched; an empty title hides it.
        header?.let {
            getTitleCarousel().visibility = if (header.title.isEmpty()) View.GONE else View.VISIBLE
            getTitleCarousel().text = header.title
        }
    }

    fun setOnRefreshable(listener: SectionUpdateListener?) {
        refreshListener = listener
    }

    fun setCarouselList(cardItems: List<CardResponse?>) {

        adapter.cards.clear()
        adapter.cards.addAll(cardItems)
        // Assigning the adapter again goes through CarouselViewPager.setAdapter, which clears the
        // cached page heights for the new list.
        adapter.notifyDataSetChanged()
        viewPager.adapter = adapter
    }

    fun setDeepLinkHandler(deepLinkHandler: DeepLinkHandler?) {
        tracker = deepLinkHandler
    }

    fun getComponentId(): String? {
        return componentId
    }

    fun getEventData(): Map<Any, Any>? {
        return eventData
    }

    fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    fun getSectionId(): String? {
        return sectionId
    }

    fun setHiddenState(hidden: Boolean) {
    }
}
