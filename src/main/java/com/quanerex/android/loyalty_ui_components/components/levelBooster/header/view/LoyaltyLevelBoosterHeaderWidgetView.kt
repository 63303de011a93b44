package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyLevelBoosterHeaderWidgetBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterDelegate
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackable
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterView
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyCoverItemResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyLevelBoosterHeaderResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking

/**
 * Horizontal carousel header. It switches the RecyclerView's side padding depending on whether the
 * scroll is at the start or end, and reports tracking for the first fully visible card.
 */
open class LoyaltyLevelBoosterHeaderWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LevelBoosterView, LevelBoosterTrackable {

    val binding: LoyaltyLevelBoosterHeaderWidgetBinding
    private val dataHelper: CarouselDataHelper
    private val layoutManager: LinearLayoutManager

    /**
     * Padding for the side where more cards remain. It defaults to 0 and is set from outside.
     */
    var edgePadding: Int = defaultValue
    private var horizontalPadding: Int = defaultValue

    /**
     * These stay null until the first applyPadding. A Boolean never equals null, so that first
     * call always passes the change check.
     */
    private var lastAtStart: Boolean? = null
    private var lastAtEnd: Boolean? = null

    var headerResponse: LoyaltyLevelBoosterHeaderResponse? = null
    private var delegate: LevelBoosterDelegate? = null

    private val carouselAdapter: CarouselAdapter2?
        get() = binding.recyclerView.adapter as? CarouselAdapter2

    companion object{
        internal const val defaultValue = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.loyalty_ui_components_level_booster_cover_carousel_widget, this)
        binding = LoyaltyLevelBoosterHeaderWidgetBinding.bind(this)
        dataHelper = CarouselDataHelper()

        // This is replaced with ui_2m plus the left inset once setExternalInsets runs.
        horizontalPadding = resources.getDimensionPixelSize(R.dimen.ui_1m)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        with(binding.recyclerView) {
            layoutManager = this@LoyaltyLevelBoosterHeaderWidgetView.layoutManager
            // Lets cards draw into the padding area, so the RecyclerView's padding acts as scroll
            // offset rather than a hard crop.
            clipToPadding = false
            clipChildren = false
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = CarouselAdapter2()
            (adapter as? CarouselAdapter2)?.widget = this@LoyaltyLevelBoosterHeaderWidgetView
            itemAnimator = null
            addOnScrollListener(CarouselScrollListener(this@LoyaltyLevelBoosterHeaderWidgetView))
        }

        val gap = binding.recyclerView.resources.getDimensionPixelSize(R.dimen.ui_1m)
        binding.recyclerView.addItemDecoration(CarouselItemDecoration(gap))
    }

    /**
     * Gets the widget tracking data for the currently visible card.
     * If the first completely visible card has item-specific tracking data, it will be included
     * in the returned map under the "items" key as a list.
     *
     * @return The widget-level tracking data with optional item-specific tracking, or null if tracking is not available.
     */
    override fun getTrackingData(): MutableMap<String, Any?>? {
        // Returns null when the widget has no event data or it is empty, even if the visible card
        // has tracking. toMutableMap copies the data, so adding "items" never alters the response.
        return headerResponse?.tracking?.eventData?.takeIf { it.isNotEmpty() }?.toMutableMap<String, Any?>()?.also { map ->
            val itemTracking = getItemTracking()
            itemTracking?.eventData?.let {
                map["items"] = mutableListOf(it)
            }
        }
    }

    /**
     * Gets the tracking ID for the currently visible card.
     * If the first visible card has an item-specific tracking ID, it will be returned.
     * Otherwise, the widget's tracking ID will be returned.
     *
     * @return The tracking ID for the first visible card, or the widget's tracking ID as fallback.
     */
    override fun getTrackingId(): String {
        // Falls back in order: visible card, then widget, then the literal "header".
        return getItemTracking()?.trackingId
            ?: headerResponse?.tracking?.trackingId
            ?: "header"
    }

    // region Link Handler
    
    /**
     * Gets the tracking data for the currently visible card.
     *
     * @return The item-specific tracking data, or null if not available.
     */
    private fun getItemTracking(): Tracking? {
        if (headerResponse?.contentCards?.cards.isNullOrEmpty()) {
            return null
        }

        // This is -1 (RecyclerView.NO_POSITION) when no card is fully visible. getOrNull then
        // yields null instead of throwing.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val currentItem = headerResponse?.contentCards?.cards?.getOrNull(firstVisiblePosition)
        return currentItem?.tracking
    }

    /**
     * Handles link click events from the carousel or items.
     * Enriches tracking data with the clicked card's tracking information.
     *
     * @param link The link URL to navigate to.
     * @param tracking The item-specific tracking data, or null if not available.
     */
    final override fun onLinkClick(link: String, tracking: Tracking?) {
        val widgetTracking = getTrackingData()
        // Overwrites the "items" entry set by getTrackingData with the clicked card's event data,
        // which may be null. Nothing is added when the widget has no tracking map.
        widgetTracking?.takeIf { it.isNotEmpty() }?.put("items", tracking?.eventData)
        
        // The clicked card's tracking id wins over the one for the visible card.
        delegate?.onLinkClicked(link, tracking?.trackingId ?: getTrackingId(), widgetTracking)
    }
    
    // endregion

    // region Configuration
    
    /**
     * Sets the delegate for handling link click events.
     *
     * @param delegate The delegate to handle link clicks.
     */
    open fun setDelegate(delegate: LevelBoosterDelegate) {
        this.delegate = delegate
    }

    // endregion

    /**
     * Applies external insets to the widget's padding.
     * The left and right insets are added to the base padding, top and bottom are applied directly.
     *
     * @param left Left inset in pixels.
     * @param top Top inset in pixels.
     * @param right Right inset in pixels.
     * @param bottom Bottom inset in pixels.
     */
    open fun setExternalInsets(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // toInt truncates the float dimension, whereas getDimensionPixelSize in init rounds.
        val dimension2m = resources.getDimension(R.dimen.ui_2m).toInt()
        val dimension05m = resources.getDimension(R.dimen.ui_050m).toInt()
        val dimension1m = resources.getDimension(R.dimen.ui_1m).toInt()

        val (newHorizontalPadding, carouselRightPadding ) = Pair(
            first = dimension2m + left,
            second = dimension2m + right,
        )

        val (carouselTopPadding, carouselBottomPadding ) = Pair(
            first = dimension1m,
            second = dimension05m
        )

        binding.root.run {
            setPadding(0, top, 0, bottom)
        }

        binding.carouselContainer.run {
            setPadding(newHorizontalPadding, carouselTopPadding, carouselRightPadding, carouselBottomPadding)
        }

        // Stored only. The RecyclerView padding picks it up on the next applyPadding that passes
        // its change check.
        this.horizontalPadding = newHorizontalPadding
    }

    // region Private Methods - Layout Position
    
    /**
     * Gets the index of the last item in the carousel.
     *
     * @return The last item index.
     */
    private fun getLastItemIndex(): Int {
        // This is -1 for an empty carousel.
        return layoutManager.itemCount - 1
    }

    /**
     * Checks if the carousel is at the end.
     *
     * @param threshold Must be positive for a partly visible last item to count as the end.
     * @return True if the carousel is at the end, false otherwise.
     */
    internal fun isAtEnd(threshold: Int): Boolean {
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastItemIndex = getLastItemIndex()

        return when {
            // With no cards, both sides are -1 (NO_POSITION), so an empty carousel counts as at
            // the end.
            lastVisibleItemPosition == lastItemIndex -> true
            else -> {
                val lastVisibleViewPosition = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // With a positive threshold, this also counts as the end when only the last two
                // cards are on screen and the last one is cut off.
                val shouldTriggerAtThreshold = threshold > 0 &&
                    lastVisibleViewPosition == lastItemIndex &&
                    firstVisibleItemPosition == lastItemIndex - 1
                shouldTriggerAtThreshold
            }
        }
    }
    
    // endregion

    // region Cards Management & Layout
    
    /**
     * Sets the cards to display in the carousel.
     * Submits the cards to the adapter and calculates initial padding based on scroll position.
     *
     * @param cards The list of cards to display.
     */
    fun setCards(cards: List<LoyaltyCoverItemResponse>) {
        carouselAdapter?.submitList(cards)
        // Counts from the given list, not the layout manager, so the count matches what was just
        // submitted.
        val itemCount = cards.size
        // Before the first padding update the carousel always counts as being at the start.
        val atStart = if (lastAtStart != null && layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                layoutManager.findLastVisibleItemPosition()
            }
            false
        } else {
            true
        }
        // Threshold 0 means only a fully visible last card counts as the end.
        applyPadding(itemCount, atStart, isAtEnd(0))
    }

    /**
     * Applies horizontal padding based on card count and scroll position.
     * Nothing is applied unless both the start and the end state changed since the last update.
     *
     * @param itemCount The number of cards currently in the carousel.
     * @param atStart Whether the carousel is scrolled to the start.
     * @param atEnd Whether the carousel is scrolled to the end.
     */
    fun applyPadding(itemCount: Int, atStart: Boolean, atEnd: Boolean) {
        if (atStart == lastAtStart || atEnd == lastAtEnd) return

        // The single-card case is checked first, so one card gets horizontalPadding on both sides
        // even when it is both at start and at end. For example, with horizontalPadding 40 and
        // edgePadding 0: at start (40, 0), at end (0, 40), and in the middle (40, 0).
        val (leftPadding, rightPadding) = when {
            itemCount <= 1 -> horizontalPadding to horizontalPadding
            atStart -> horizontalPadding to edgePadding
            atEnd -> edgePadding to horizontalPadding
            else -> horizontalPadding to edgePadding
        }

        with(binding.recyclerView) {
            setPadding(leftPadding, paddingTop, rightPadding, paddingBottom)
        }

        // These are recorded only after padding is applied, so a skipped call leaves the previous
        // state to compare against.
        lastAtStart = atStart
        lastAtEnd = atEnd
    }
    
    // endregion
}
