/*
 * Hosts a horizontal RecyclerView of cover cards under a title and builds tracking events for it.
 * setCards submits cards to LoyaltyCoverAdapter, then calls updatePadding, which
 * CarouselScrollListener also calls on every scroll; it picks left and right padding from whether
 * the list is at its start or end. Tracking merges the header response's data with the card at the
 * f1() index and hands it to the delegate set through setDelegate.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.loyalty_ui_components.components.DimenRes
import com.quanerex.android.loyalty_ui_components.components.LayoutRes
import com.quanerex.android.loyalty_ui_components.components.databinding.CoverCarouselBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterMarker
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackable
import com.quanerex.android.loyalty_ui_components.components.levelBooster.LevelBoosterTrackingListener
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyCoverItemResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.header.model.LoyaltyLevelBoosterHeaderResponse
import com.quanerex.android.loyalty_ui_components.components.levelBooster.models.Tracking
import com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view.LevelBoosterViewHolder

open class LoyaltyCoverCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LevelBoosterTrackable, LevelBoosterTrackingListener {

    val binding: CoverCarouselBinding

    /**
     * getItemTracking indexes the cards held here, not the list passed to setCards.
     */
    var response: LoyaltyLevelBoosterHeaderResponse? = null

    internal var delegate: LevelBoosterMarker? = null

    private val companion = CoverItemCompanion()

    /**
     * updatePadding uses this for the padded side, and setExternalInsets overwrites it. endPadding
     * is never reassigned in this class, so it stays 0.
     */
    private var startPadding = resources.getDimensionPixelSize(DimenRes.ui_1m)
    private var endPadding = 0

    /**
     * The last flags applied by updatePadding. null means padding has not been applied yet.
     */
    private var wasAtStart: Boolean? = null
    private var wasAtEnd: Boolean? = null

    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        LayoutInflater.from(context).inflate(LayoutRes.loyalty_ui_components_level_booster_cover_carousel_widget, this)
        binding = CoverCarouselBinding.bind(this)

        binding.coverCarousel.apply {
            layoutManager = this@LoyaltyCoverCarouselView.layoutManager
            // Cards scroll into the padding area instead of being cut at its edge.
            clipToPadding = false
            clipChildren = false
            setHasFixedSize(true)
            isNestedScrollingEnabled = false

            adapter = LoyaltyCoverAdapter()
            // This back-reference lets the adapter's click listener call trackEvent.
            getCarouselAdapter()?.carouselView = this@LoyaltyCoverCarouselView

            itemAnimator = null
            addOnScrollListener(CarouselScrollListener(this@LoyaltyCoverCarouselView))

            val gapPixels = resources.getDimensionPixelSize(DimenRes.ui_1m)
            val decoration = ItemSpacingDecoration(gapPixels)
            addItemDecoration(decoration)
        }

    }

    private fun getCarouselAdapter() = (binding.coverCarousel.adapter as? LoyaltyCoverAdapter)

    private fun getItemTracking(): Tracking? {
        val currentPosition = layoutManager.f1()
        // Returns null when the response has no cards or the f1() index is outside their indices.
        val positionSize = response?.contentCards?.cards?.takeIf { it.isNotEmpty() }?.takeIf { currentPosition in it.indices }?.get(currentPosition)?.tracking
        return positionSize
    }

    fun isLastItemVisible(progress: Int): Boolean {
        val lastItemIndex = getLastItemIndex()
        // The second case needs k1() at the last index, i1() one before it, and progress > 0,
        // which means scrolling toward the end.
        return layoutManager.j1() == lastItemIndex ||
            (layoutManager.k1() == lastItemIndex && layoutManager.i1() == lastItemIndex - 1 && progress > 0)
    }

    private fun getLastItemIndex(): Int {
        // When T() returns 0, the last index is -1.
        val itemCount = layoutManager.T()
        return itemCount - 1
    }

    override fun getTrackingData(): MutableMap<String, Any?>? {
        // toMutableMap copies the map, so the response is not changed. Empty or missing header
        // data gives null, and then no card data is added.
        val basicTracking = response?.tracking?.eventData?.takeIf { it.isNotEmpty() }?.toMutableMap<String, Any?>()
        return basicTracking?.let {
            it.apply {
                getItemTracking()?.eventData?.let { eventData ->
                    put("items", mutableListOf(eventData))
                }
            }
        }
    }

    override fun getTrackingId(): String {
        // Falls back from the current card's id to the header's id, then to "header".
        return getItemTracking()?.trackingId ?: response?.tracking?.trackingId ?: "header"
    }

    final override fun trackEvent(link: String, tracking: Tracking?) {
        val eventData = getTrackingData()
        // A non-null map is never empty here. "items" is replaced by the clicked card's eventData
        // itself, not a list, or by null.
        eventData?.apply {
            if (this.isNotEmpty()) {
                put("items", tracking?.eventData)
            }
        }
        delegate?.let {
            (it as LevelBoosterViewHolder).trackWithPath(link, tracking?.trackingId ?: this.getTrackingId(), eventData)
        }
    }

    open fun setDelegate(delegate: LevelBoosterMarker) {
        this.delegate = delegate
    }

    open fun setExternalInsets(left: Int, top: Int, right: Int, bottom: Int) {
        val cardSpacing = resources.getDimension(DimenRes.ui_2m).toInt()
        val spacing = resources.getDimension(DimenRes.ui_050m).toInt()
        val lateralMargin = resources.getDimension(DimenRes.ui_1m).toInt()

        val (adjustedStart, adjustedEnd) = Pair(left + cardSpacing, right + cardSpacing)

        binding.apply {
            root.setPadding(0, top, 0, bottom)
            coverCarouselTitle.setPadding(adjustedStart, lateralMargin, adjustedEnd, spacing)
        }

        // The carousel's padding is not touched here. The new value takes effect on the next
        // updatePadding call that passes its guard.
        this@LoyaltyCoverCarouselView.startPadding = adjustedStart
    }

    fun setCards(cards: List<LoyaltyCoverItemResponse>) {
        getCarouselAdapter()?.submitList(cards)

        val cardCount = cards.size
        // Before any padding has been applied, the list counts as at its start. A progress of 0
        // leaves only the j1() case in isLastItemVisible.
        val isAtStart = wasAtStart == null || layoutManager.f1() == DEFAULT_POSITION
        val isAtEnd = isLastItemVisible(0)

        updatePadding(cardCount, isAtStart, isAtEnd)
    }

    fun updatePadding(
        cardCount: Int,
        isAtStart: Boolean,
        isAtEnd: Boolean
    ) {
        // Returns unless both flags differ from the last applied pair. The first call always
        // passes because both stored flags are null.
        if (isAtStart == wasAtStart || isAtEnd == wasAtEnd) return

        // With startPadding 40, one card gives 40 left and 40 right, the start gives 40 and 0, and
        // the end gives 0 and 40.
        val (paddingStart, paddingEnd) = when {
            cardCount <= 1 -> Pair(startPadding, startPadding)
            isAtStart -> Pair(startPadding, endPadding)
            isAtEnd -> Pair(endPadding, startPadding)
            else -> Pair(startPadding, endPadding)
        }

        binding.coverCarousel.apply {
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        wasAtStart = isAtStart
        wasAtEnd = isAtEnd
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
