/*
 * A RelativeLayout section view that shows a title above a paging carousel of cards, all driven by
 * one CarouselAdapter that lives as long as the view. bindData casts the payload to
 * CarouselCardResponse, keeps the deep-link handler and refreshable, hands the handler, section
 * id, event data and component id to the adapter, then applies header, cards, padding and item
 * width. The id and event-data setters only store values, so they must be called before bindData
 * for the adapter to receive them. Page changes go to a MapMapperProvider built with this view.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.quanerex.android.andesui.utils.dpToPx
import com.quanerex.android.cardsminicard.cardwidget.R
import com.quanerex.android.cardsminicard.cardwidget.carousel.model.CarouselCardResponse
import com.quanerex.android.cardsminicard.cardwidget.carousel.model.Header
import com.quanerex.android.cardsminicard.cardwidget.models.CardResponse
import com.quanerex.android.cardsminicard.cardwidget.models.Margins
import com.quanerex.android.wallet.home.api.sections.banking.AdapterListener
import com.quanerex.android.wallet.home.api.sections.banking.SectionEvent
import com.quanerex.android.wallet.home.api.sections.banking.SectionListener
import com.quanerex.android.wallet.home.api.sections.banking.SectionState
import com.quanerex.android.wallet.home.api.sections.banking.SectionView
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.EventManager
import com.quanerex.android.wallet.home.api.view.Refreshable

class CarouselCardsSubsectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), SectionView {

    private var deepLinkHandler: DeepLinkHandler? = null
    private var sectionListener: SectionListener? = null


    private var sectionId: String? = null
    private var componentId: String? = null
    private var eventData: Map<Any, Any>? = null

    private var refreshable: Refreshable? = null

    /**
     * Lookups are lazy so findViewById runs on first use, after init has inflated the layout; a
     * plain property initializer would run before inflation and find nothing.
     */
    private val titleCarouselLazy: Lazy<TextView> = lazy { findViewById(R.id.carouselCardsTitle) }
    private val viewPagerLazy: Lazy<CarouselViewPager> = lazy {findViewById(R.id.carouselCardsViewPager) }
    private val viewPager by viewPagerLazy
    /**
     * Reused across every bind; setCarouselList empties and refills its list rather than creating
     * a new adapter.
     */
    private val adapter = CarouselAdapter()
    private val titleCarousel: TextView by titleCarouselLazy

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Must come before the next line, which is the first access to viewPager and triggers its
        // lookup.
        inflate(context, R.layout.cardwidget_carousel_minicard, this)
        viewPager.addOnPageChangeListener(MapMapperProvider(this))
    }

    override fun isAvailable(): Boolean = true

    override fun onSectionEvent(event: SectionEvent?) {}

    fun getComponentId(): String? {
        return componentId
    }

    fun getEventData(): Map<Any, Any>? {
        return eventData
    }

    fun getEventManager(): EventManager? {
        return null
    }

    fun getSectionId(): String? {
        return sectionId
    }

    override fun onStateChanged(state: SectionState?) {}

    override fun setAdapterListener(listener: AdapterListener?) {
        adapter.adapterListener = listener
    }

    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    override fun bindData(data: Any?, deepLinkHandler: DeepLinkHandler, refreshable: Refreshable?) {
        // Accepts only a CarouselCardResponse or null; any other type makes this cast throw.
        val model: CarouselCardResponse? = data as CarouselCardResponse?
        setDeepLinkHandler(deepLinkHandler)
        setOnRefreshable(refreshable)

        with(adapter) {
            // Each value is passed only when non-null, so a null here leaves whatever the adapter
            // held from an earlier bind.
            this@CarouselCardsSubsectionView.deepLinkHandler?.let { this@with.deepLinkHandler = it }
            this@CarouselCardsSubsectionView.getSectionId()?.let { this.sectionId = it }
            this@CarouselCardsSubsectionView.getEventData()?.let { this@with.eventData = it }
            this@CarouselCardsSubsectionView.getComponentId()?.let { this.componentId = it }
        }
        if (model != null ) {
            if (model.cards.isEmpty().not()) {
                setHeader(model.header)
                setCarouselList(model.cards)
                model.margins?.let {
                    setCarouselPadding(it)
                }
                model.itemsWidth?.let {
                    // An itemsWidth with no size falls back to "full"; setCarouselWidth lowercases
                    // it, so "FULL" becomes "full".
                    setCarouselWidth(it.size ?: "full")
                }
            } else {
                // An empty card list, like a null model below, gives the adapter exactly one null
                // entry; header, padding and width are left unchanged from any earlier bind.
                setCarouselList(listOf(null))
            }
        } else {
            setCarouselList(listOf(null))
        }
    }

    fun setCarouselList(cardItems: List<CardResponse?>){
        with(adapter) {
            this.cardItems.clear()
            this.cardItems.addAll(cardItems)
            notifyDataSetChanged()
        }
        viewPager.adapter = adapter
    }

    internal fun setCarouselPadding(margins: Margins) {
        with(adapter) {
            margins.left?.let {
                // Horizontal padding is a fixed 16dp plus the margin, e.g. left = 8 gives
                // dpToPx(16) + dpToPx(8); toInt drops any fraction first. Top and bottom get no
                // base, and a missing side keeps the adapter's current value.
                paddingLeft = dpToPx(16) + dpToPx(it.toInt())
            }
            margins.top?.let {
                paddingTop = dpToPx(it.toInt())
            }
            margins.right?.let {
                paddingRight = dpToPx(16) + dpToPx(it.toInt())
            }
            margins.bottom?.let {
                paddingBottom = dpToPx(it.toInt())
            }
        }
    }

    internal fun setCarouselWidth(itemsWidth: String) {
        with(adapter) {
            this.itemsWidth = itemsWidth.lowercase()
        }
    }

    fun setDeepLinkHandler(handler: DeepLinkHandler?) {
        deepLinkHandler = handler
    }

    override fun setEventData(map: Map<Any, Any>?) {
        eventData = map
    }

    override fun setEventManager(eventManager: EventManager?) {
        adapter.eventManager = eventManager
    }

    fun setHeader(header: Header?) {
        header?.let {
            // An empty title hides the TextView; a null header leaves both text and visibility as
            // they were.
            titleCarousel.visibility = if(it.title.isEmpty()) {
                GONE
            } else VISIBLE
            titleCarousel.text = it.title
        }
    }

    fun setHiddenContentVisibility(isVisible: Boolean) {}

    fun setHiddenState(isVisible: Boolean) {}

    fun setOnRefreshable(refreshable: Refreshable?) {
        this.refreshable = refreshable
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun setSectionListener(listener: SectionListener?) {
        sectionListener = listener
    }
}
