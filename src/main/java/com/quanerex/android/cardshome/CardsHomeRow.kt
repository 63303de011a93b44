/*
 * Renders a horizontal row for a banking home section in one of three states, picked by render
 * from a CardsResponse: a stack of overlapping card views, a first-time-use prompt, or a loading
 * shimmer. In the card state, render divides the width left over after the first card among the
 * other cards. If that step would be smaller than maxLeftMargin, it shows only the cards that fit,
 * narrows the container and adds a "+N" label. renderCards then builds one HomeCardView per item
 * inside the card_container FrameLayout and shifts each card right by the step times its index.
 * All widths come from the device screen width, not this view's measured width. sectionId,
 * componentId and eventData are only stored here, for the ActionableComponent interface.
 */
package com.quanerex.android.cardshome

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.cardshome.model.Card
import com.quanerex.android.cardshome.model.CardsResponse
import com.quanerex.android.cardshome.utils.DynamicDrawableLoader
import com.quanerex.android.cardshome.utils.odr.OdrErrorListener
import com.quanerex.android.cardshome.utils.odr.OdrImageLoader
import com.quanerex.android.cardsbanking.cardshome.R
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder

import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
class CardsHomeRow : LinearLayout, CardsHomeLayout, ActionableComponent, OdrErrorListener {
    /**
     * Smallest horizontal step between stacked cards, in pixels; render compares the computed step
     * against it to decide whether cards must be grouped.
     */
    private val maxLeftMargin: Int
    private val startMargin: Int
    /**
     * render uses it as a holder: tag receives maxLeftMargin, and state receives the step actually
     * used when cards are grouped.
     */
    private val layoutState: ViewMoreBinder

    private var sectionId: String? = null
    private var componentId: String? = null
    /**
     * Filled from the model at the start of render or through setEventData.
     */
    private var eventData: Map<Any, Any>? = null

    /**
     * Read from the system display metrics and recomputed on every access, so it follows the
     * screen and not the parent's size.
     */
    private val screenWidthForCards: Int
        get() = (Resources.getSystem().displayMetrics.widthPixels -
                resources.getDimensionPixelSize(R.dimen.ui_7m))

    /**
     * The first card takes 75% of the card width; for example 1000 px gives 750 px.
     */
    private val firstCardSpace: Int
        get() = (screenWidthForCards * FIRST_CARD_SCREEN_RATIO).roundToInt()

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflates the row's children into this view, so every findViewById below resolves against
        // them.
        inflate(context, R.layout.cards_home_cards_row, this)
        val params =
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.cards_home_card_container_height))

        params.topMargin = resources.getDimensionPixelSize(R.dimen.ui_1m)
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.ui_1m)


        orientation = HORIZONTAL
        maxLeftMargin = resources.getDimensionPixelSize(R.dimen.ui_3m)
        startMargin = resources.getDimensionPixelSize(R.dimen.cards_home_start_margin)
        layoutState = ViewMoreBinder()
    }

    override fun render(
        sourceModel: BankingEventSource?,
        deepLinkHandler: BankingViewHolder,
        onRefreshable: SectionUpdateListener
    ) {
        // Unchecked cast: a non-null source of another type throws ClassCastException here.
        val model = sourceModel as CardsResponse?
        model?.let { eventData = it.eventData }
        val viewMoreHolderState = layoutState
        // Cards take priority; without items, non-empty ftu text shows the prompt; otherwise the
        // shimmer runs as the loading state.
        if (model?.items != null && model.items.orEmpty().isNotEmpty()) {
            findViewById<ShimmerFrameLayout>(R.id.title_skeleton_cards).apply ROOT@{
                visibility = View.GONE
                setAutoStart(false)
                hideShimmer()
            }
            viewMoreHolderState.tag = maxLeftMargin
            // The divisor is the number of cards after the first, forced to 1 for a single card.
            // For example, 1000 px width leaves 250 px after a 750 px first card, and 3 cards give
            // a 125 px step.
            val cardSpacing = availableSpaceForCards / ((model.items.orEmpty().size - 1).takeIf { it != 0 } ?: 1)
            // When the step is at least maxLeftMargin, every card fits, so no "+N" label is
            // needed.
            if (cardSpacing >= viewMoreHolderState.tag) {
                findViewById<TextView>(R.id.extra_cards).visibility = View.GONE
                model.items?.let { renderCards(cardSpacing, cardsContainerWidth, it) }
            } else {
                // Grouping: the step is fixed at maxLeftMargin, and index is how many cards after
                // the first fit in the grouper space. For example, 210 px free with a 48 px margin
                // gives index 4, so items 0 to 4 are drawn.
                viewMoreHolderState.state = viewMoreHolderState.tag
                val index = availableSpaceForCardsWithGrouper / viewMoreHolderState.tag
                model.items?.let { items ->
                    renderCards(viewMoreHolderState.state,
                        if ((items.size - 1) - index > 0) cardsContainerWidthWithGrouper
                        else cardsContainerWidth,
                        items.subList(0, index + 1))
                }
                // Hidden-card count: 8 items with index 4 give 8 - 1 - 4 = 3, so the label reads
                // "+3".
                val extra = model.items.size - 1 - index
                if (extra > 0) {
                    val extraLabel = findViewById<TextView>(R.id.extra_cards)
                    extraLabel.text = String.format("+%s", extra)
                    extraLabel.visibility = View.VISIBLE
                } else findViewById<TextView>(R.id.extra_cards).visibility = View.GONE
            }

            // Binds the response's link and event data to the view-more area for both the full and
            // the grouped layout.
            ViewMoreBinder.bindViewMore(model.link, model.eventData, this, deepLinkHandler)
            model.accessibilityText?.let {
                setAccessibilityText(it)
            }
        } else if (model?.ftu != null && !model.ftu.text.isNullOrEmpty()) {
            //Cards is in the ftu state
            findViewById<ShimmerFrameLayout>(R.id.title_skeleton_cards).apply {
                visibility = View.GONE
                setAutoStart(false)
                hideShimmer()
            }
            // These locals shadow the eventData field, which was already set from the same model.
            val buttonText = model.ftu.text
            val iconUrl = model.ftu.icon
            val accessibility = model.ftu.accessibilityText
            val eventData = model.eventData

            val cardSection = findViewById<LinearLayout>(R.id.root_cards)
            val viewMoreSection = findViewById<LinearLayout>(R.id.root_view_more)
            val extraCards = findViewById<TextView>(R.id.extra_cards)
            val ftuSection = findViewById<ConstraintLayout>(R.id.root_ftu)
            val icon = findViewById<ImageView>(R.id.ftu_icon)
            val text = findViewById<TextView>(R.id.ftu_text)

            cardSection.visibility = View.GONE
            viewMoreSection.visibility = View.GONE
            extraCards.visibility = View.GONE
            ftuSection.visibility = View.VISIBLE
            ftuSection.contentDescription = accessibility

            // A drawable that resolves locally is used at once; otherwise OdrImageLoader fetches
            // it and reports failures to onError on this row. A null URL leaves the icon
            // untouched.
            if (iconUrl != null) {
                val drawable = DynamicDrawableLoader.loadDynamicDrawable(context, iconUrl)
                if (drawable == null) {
                    OdrImageLoader.loadIcon(iconUrl, this, icon)
                } else {
                    icon.setImageDrawable(drawable)
                }
            }

            text.text = buttonText
            // Only the first-time-use state gets the ripple background, because the whole row acts
            // as a button there.
            setSelectableBackground(true)
            ViewMoreBinder.bindViewMore(model.ftu?.link, model.ftu?.eventData, this, deepLinkHandler)
        } else {
            // No usable data: keeps the skeleton visible and animating until a later render brings
            // items or ftu text.
            findViewById<ShimmerFrameLayout>(R.id.title_skeleton_cards).apply {
                visibility = View.VISIBLE
                setAutoStart(true)
                startIfEnabled()
            }
        }
    }

    /**
     * Sets the container width first, then adds one card per item, built in reverse order.
     */
    fun renderCards(cardSpacing: Int, widthOfContainer: Int, items: List<Card>) {
        val cardsContainer = findViewById<FrameLayout>(R.id.card_container).apply {
            val layoutParams = getLayoutParams()
            layoutParams.width = widthOfContainer
            setLayoutParams(layoutParams)
        }

        // Every card gets the same width as the first card, so the cards overlap instead of
        // sitting side by side.
        val firstCardWidthDp = firstCardSpace

        // cards are added from last to first so the first one ends up on top
        for (index in items.size - 1 downTo 0) {
            val card = HomeCardView(context, null, 0)
            card.setCustomLayoutParams(firstCardWidthDp, FrameLayout.LayoutParams.MATCH_PARENT)
            card.setCardBackgroundLayoutParams(firstCardWidthDp, FrameLayout.LayoutParams.MATCH_PARENT)
            val item = items[index]

            //render icon_left
            item.iconLeft?.let {
                card.findViewById<ImageView>(R.id.wallet_home_left_image).apply {
                    card.loadIcon(this, it)
                    visibility = View.VISIBLE
                }
            } ?: run {
                card.findViewById<ImageView>(R.id.wallet_home_left_image).apply {
                    visibility = View.GONE
                }
            }

            // render icon_right
            item.iconRight?.let {
                card.findViewById<ImageView>(R.id.wallet_home_card_right_image).apply {
                    card.loadIcon(this, it)
                    visibility = View.VISIBLE
                }
            } ?: run {
                card.findViewById<ImageView>(R.id.wallet_home_card_right_image).apply {
                    visibility = View.GONE
                }
            }

            // render card number
            item.number?.let { cardNumber ->
                cardNumber.lastFourDigits?.let { last4Digits ->
                    cardNumber.pattern?.let { pattern ->
                        card.findViewById<CustomTextView>(R.id.wallet_home_card_number).apply {
                            visibility = View.VISIBLE
                            cardPattern = pattern
                            text = cardNumber.maskedNumber
                        }
                    }
                }
            } ?: run {
                // Runs when number, lastFourDigits or pattern is null, because each inner let then
                // yields null.
                card.findViewById<CustomTextView>(R.id.wallet_home_card_number).visibility = View.GONE
            }

            // render card background
            if (item.backgroundColor != null && item.backgroundImage != null) {
                // an unparseable color falls back to 0
                val backgroundColorInt = try {
                    // With both a color and an image, a flat two-stop gradient of that one color
                    // is placed behind the image.
                    Color.parseColor(item.backgroundColor)
                } catch (e: IllegalArgumentException) {
                    0
                }
                val backgroundGradient = GradientDrawable(Orientation.BL_TR, intArrayOf(backgroundColorInt, backgroundColorInt)).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = card.resources.getDimension(R.dimen.ui_075m)
                }
                card.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image).apply {
                    background = backgroundGradient
                }
                card.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image).apply {
                    card.loadIcon(this, item.backgroundImage)
                }
            } else {
                item.backgroundImage?.let { url ->
                    card.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image).apply {
                        card.loadIcon(this, url)
                    }
                }

                item.backgroundColor?.let { color ->
                    // an unparseable color falls back to 0
                    val backgroundColorInt = try {
                        Color.parseColor(color)
                    } catch (e: IllegalArgumentException) {
                        0
                    }
                    // Second stop scales alpha by 0.7 and each channel by 0.8. For example,
                    // #FF3366CC becomes argb(179, 41, 82, 163). An unparseable color gives 0, so
                    // both stops are fully transparent.
                    val colors = intArrayOf(backgroundColorInt, Color.argb((Color.alpha(backgroundColorInt) * CARD_BACKGROUND_ALPHA).roundToInt(),(Color.red(backgroundColorInt) * CARD_BACKGROUND_LIGHTEN).roundToInt(),(Color.green(backgroundColorInt) * CARD_BACKGROUND_LIGHTEN).roundToInt(),(Color.blue(backgroundColorInt) * CARD_BACKGROUND_LIGHTEN).roundToInt()))

                    val backgroundGradient = GradientDrawable(Orientation.BL_TR, colors).apply {
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = card.resources.getDimension(R.dimen.ui_075m)
                    }
                    card.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image).apply {
                        background = backgroundGradient
                    }
                }
            }

            // render card badge
            item.badge?.let {
                card.findViewById<AndesBadgeIconPill>(R.id.wallet_home_card_badge).apply {
                    visibility = View.VISIBLE
                    setSize(it.andesBadgeSize)
                    // Badge types not listed here fall back to the WARNING icon type.
                    setType(when (it.andesBadgeType) {
                        AndesBadgeType.WARNING -> AndesBadgeIconType.WARNING
                        AndesBadgeType.ERROR -> AndesBadgeIconType.ERROR
                        AndesBadgeType.SUCCESS -> AndesBadgeIconType.SUCCESS
                        AndesBadgeType.HIGHLIGHT -> AndesBadgeIconType.HIGHLIGHT
                        else -> AndesBadgeIconType.WARNING
                    })
                    // The pill's QUIET level maps to the icon's SECONDARY level; any other level
                    // maps to LOUD.
                    setHierarchy(when(it.andesBadgeHierarchy) {
                        AndesBadgePillHierarchy.LOUD -> AndesBadgeIconHierarchy.LOUD
                        AndesBadgePillHierarchy.QUIET -> AndesBadgeIconHierarchy.SECONDARY
                        else -> AndesBadgeIconHierarchy.LOUD
                    })
                }
            } ?: run {
                card.findViewById<AndesBadgeIconPill>(R.id.wallet_home_card_badge).apply {
                    visibility = View.GONE
                }
            }

            // Each card is inset by the start margin, so all cards share the same left edge before
            // translation.
            card.setPadding(startMargin, 0, 0, 0)
            // The front card (index 0) keeps its place; the others shift by step times index, for
            // example 125 × 2 = 250 px for the third card.
            if (index != DEFAULT_INDEX) {
                card.setAnimationTranslateX(cardSpacing * index, index)
            }

            // The last item is added first and sits at the bottom of the stack, so its shadow is
            // hidden.
            if (index == items.size - 1) {
                card.findViewById<View>(R.id.wallet_home_card_shadow).visibility = View.GONE
            }
            // A FrameLayout draws later children on top, which is why the loop runs from the last
            // item down to the first.
            cardsContainer.addView(card)
        }
    }

    /**
     * Width left after the first card when the container spans the full card width.
     */
    override fun getAvailableSpaceForCards(): Int {
        return screenWidthForCards - firstCardSpace
    }

    /**
     * Same as above, measured against the narrower container used while the "+N" label is shown.
     */
    override fun getAvailableSpaceForCardsWithGrouper(): Int {
        return cardsContainerWidthWithGrouper - firstCardSpace
    }

    /**
     * No event manager is kept: this returns null and setEventManager discards its argument.
     */
    override fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun getSectionId(): String? {
        return sectionId
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getCardsContainerWidth(): Int {
        return screenWidthForCards
    }

    override fun getCardsContainerWidthWithGrouper(): Int {
        // Reserves a fixed dimension for the "+N" label beside the stack.
        return screenWidthForCards - resources.getDimensionPixelSize(R.dimen.ui_1_75m)
    }

    override fun attachView(viewHolder: BankingViewHolder?) {}
    override fun detachView(viewHolder: BankingViewHolder?) {}
    override fun bindData(data: BankingEventSource?) {}

    /**
     * Always reports not attached; the lifecycle and visibility callbacks below do nothing.
     */
    override fun isAttached() = false
    override fun setHiddenState(hiddenState: Boolean) {}
    override fun onViewRecycled(viewHolder: BankingViewHolder?) {}
    override fun setHiddenContentVisibility(visibility: Boolean) {}

    override fun getMaxLeftMargin() = maxLeftMargin

    override fun getEventData() = eventData
    override fun setEventData(eventData: Map<Any, Any>?) {
        this.eventData = eventData
    }

    override fun getComponentId() = componentId
    override fun setEventManager(eventManager: SectionDeepLinkListener?) {}
    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    fun setSelectableBackground(shouldApply: Boolean) {
        if (shouldApply) {
            // The ripple gives touch feedback; false swaps in a transparent color resource.
            background = resources.getDrawable(R.drawable.cards_home_ripple)
        } else {
            background = resources.getDrawable(R.color.andes_transparent)
        }
    }

    override fun setAccessibilityText(accessibilityText: String) {
        // The description goes on the card container, so accessibility services announce the stack
        // rather than each card.
        findViewById<FrameLayout>(R.id.card_container).contentDescription = accessibilityText
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val frameLayout = findViewById<FrameLayout>(R.id.card_container)
        // Each touch event installs a new swipe listener over the card container and replaces the
        // previous one; Android calls that listener before onTouchEvent on later touches.
        setOnTouchListener(CardsSwipeListener(frameLayout, startMargin))
        return super.onTouchEvent(event)
    }

    /**
     * Load failures are ignored, so the icon keeps whatever it showed before.
     */
    override fun onError(icon: String, exception: Throwable?) {
        //do nothing here
    }

    companion object {
        /**
         * Index of the front card, the one renderCards does not translate.
         */
        const val DEFAULT_INDEX = 0
        /**
         * Share of the card width taken by the first card.
         */
        private const val FIRST_CARD_SCREEN_RATIO = 0.75f
        /**
         * Scale applied to the color's alpha for the second gradient stop.
         */
        private const val CARD_BACKGROUND_ALPHA = 0.7f
        /**
         * Scale applied to each RGB channel for the second gradient stop.
         */
        private const val CARD_BACKGROUND_LIGHTEN = 0.8f
    }
}
