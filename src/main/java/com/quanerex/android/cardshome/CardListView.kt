/*
 * Shows a horizontal row of overlapping cards, a first-use prompt, or a loading shimmer, depending
 * on the section model passed to bindSection. bindSection casts the model to CardsResponse and
 * divides the leftover screen width into equal offsets between cards. If each offset would be
 * smaller than maxLeftMargin, it renders only the cards that fit at that offset and shows a "+N"
 * counter for the rest. renderCards builds one CustomCardView per card, setting its icons, masked
 * number, background, badge and horizontal shift. All widths come from the system display width,
 * and the first card always takes 75% of it.
 */
package com.quanerex.android.cardshome

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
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
import com.quanerex.android.cardsbanking.cardshome.R
import com.quanerex.android.cardshome.model.Card
import com.quanerex.android.cardshome.model.CardsResponse
import com.quanerex.android.cardshome.utils.DrawableResolver
import com.quanerex.android.cardshome.utils.odr.IconLoadCallback
import com.quanerex.android.cardshome.utils.odr.OdrImageLoader
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.view.BankingEventListener
import com.quanerex.android.wallet.home.api.view.EventManager
import com.quanerex.android.wallet.home.sections.bankingv2.view.DeepLinkHandler
import kotlin.math.roundToInt

class CardListView : LinearLayout, CardsHomeView, ActionableComponent, IconLoadCallback {

    companion object {
        /**
         * Used both as the default defStyleAttr and as the zero padding on three sides of each
         * card.
         */
        const val DEFAULT_VALUE = 0
    }

    private var sectionId: String? = null
    private var componentId: String? = null
    override var eventData: Map<Any, Any>? = null

    /**
     * Smallest allowed offset between stacked cards. Below this, bindSection switches to showing a
     * limited number of cards plus a counter.
     */
    override val maxLeftMargin: Int
    /**
     * Left padding of every card view, also handed to the swipe touch listener.
     */
    private val startMargin: Int
    /**
     * Inside bindSection this is the receiver of apply, so unqualified names there, such as
     * maxLeftMargin and currentMargin, resolve to it first.
     */
    val linkHandler = CardLinkHandler()

    /**
     * Uses the whole display width rather than this view's measured width, less a fixed ui_7m
     * inset.
     */
    private val screenWidthForCards
        get() = Resources.getSystem().displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.ui_7m)

    /**
     * For example, 1000 px of card width gives a first card of 750 px, leaving 250 px for the
     * offsets of the cards behind it.
     */
    private val firstCardSpace: Int
        get() = (0.75f * screenWidthForCards).roundToInt()

    override val availableSpaceForCards: Int get() = screenWidthForCards - firstCardSpace
    override val cardsContainerWidth: Int get() = screenWidthForCards

    /**
     * The first card keeps its full width, so all of the ui_1_75m reserved for the counter comes
     * out of the offset space.
     */
    override val availableSpaceForCardsWithGrouper: Int
        get() = cardsContainerWidthWithGrouper - firstCardSpace

    /**
     * Narrower container used when a "+N" counter must fit beside the cards.
     */
    override val cardsContainerWidthWithGrouper
        get() = screenWidthForCards - resources.getDimensionPixelSize(R.dimen.ui_1_75m)

    override fun getSectionId(): String? = sectionId

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getComponentId(): String? = componentId

    override fun setComponentId(componentId: String) {
        this.componentId = componentId
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) : super(context, attrs, defStyleAttr) {
        // Inflates the row with this view as root, so later findViewById calls find the skeleton,
        // container and first-use views among its children.
        inflate(context, R.layout.cards_home_cards_row, this)

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.cards_home_card_container_height))

        with(params) {
            topMargin = resources.getDimensionPixelSize(R.dimen.ui_1m)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.ui_1m)
        }

        orientation = HORIZONTAL
        maxLeftMargin = resources.getDimensionPixelSize(R.dimen.ui_3m)
        startMargin = resources.getDimensionPixelSize(R.dimen.cards_home_start_margin)
    }

    /**
     * A non-null sectionModel that is not a CardsResponse makes the cast throw ClassCastException.
     * A null model falls through to the loading skeleton.
     */
    override fun bindSection(
        sectionModel: BankingSectionModel?,
        deepLinkHandler: DeepLinkHandler,
        onRefreshable: BankingEventListener
    ) {
        val cards = sectionModel as CardsResponse?
        if (cards != null) {
            // When the model is null, the previous eventData is kept.
            eventData = cards.eventData
        }
        linkHandler.apply {
            // A non-empty item list takes the card-stack path. Otherwise the first-use prompt or
            // the skeleton is shown.
            if (cards != null && !cards.items.isNullOrEmpty()) {
                // Stops the placeholder shimmer before real cards are drawn.
                val skeletonView: ShimmerFrameLayout = findViewById(R.id.title_skeleton_cards)
                skeletonView.visibility = View.GONE
                skeletonView.setAutoStart(false)
                skeletonView.hideShimmer()
                maxLeftMargin = this@CardListView.maxLeftMargin

                val availableSpaceForCards = availableSpaceForCards
                // Counts the gaps between cards, which is every card after the first.
                val cardsVisible = (cards.items?.size ?: 1) - 1
                // With a single card there are zero gaps, so this guards against dividing by zero.
                // The first card is never shifted, so the value then goes unused. With 5 cards and
                // 250 px, each of the 4 gaps gets 62 px.
                val marginCards = if (cardsVisible != 0) (availableSpaceForCards / cardsVisible) else availableSpaceForCards

                // If 62 px is at least maxLeftMargin, every card is shown and no counter appears.
                if (marginCards >= maxLeftMargin) {
                    findViewById<TextView>(R.id.extra_cards).visibility = View.GONE
                    cards.items?.let { renderCards(it, marginCards, cardsContainerWidth) }
                } else {
                    // Not enough room for every card: show only what fits and group the rest
                    currentMargin = maxLeftMargin

                    val availableSpaceForCardsWithGrouper = availableSpaceForCardsWithGrouper
                    val totalCards = (cards.items?.size ?: 1) - 1
                    // For example, 230 px of space with a 48 px step fits 4 offsets, so 5 cards
                    // are drawn. With 10 items, 9 - 4 = 5 remain, giving "+5".
                    val visibleCards = availableSpaceForCardsWithGrouper / maxLeftMargin

                    cards.items?.let {
                        // Because the step was below maxLeftMargin and the grouper space is
                        // smaller still, visibleCards stays at most totalCards - 1, so the end
                        // index is within the list.
                        val subCards = it.subList(0, visibleCards + 1)
                        val hasMoreCards = totalCards - visibleCards > 0
                        val finalContainerWidth = if (hasMoreCards) cardsContainerWidthWithGrouper else cardsContainerWidth
                        renderCards(subCards, currentMargin, finalContainerWidth)
                    }

                    val viewMoreCards = totalCards - visibleCards
                    if (viewMoreCards > 0) {
                        findViewById<TextView>(R.id.extra_cards).apply {
                            // The counter shows the number of cards left out, prefixed with "+".
                            text = "+%s".format(viewMoreCards)
                            visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<TextView>(R.id.extra_cards).visibility = View.GONE
                    }
                }

                // Wires the section's link and event data to this view.
                CardLinkHandler.handle(cards.link, cards.eventData, this@CardListView, deepLinkHandler)
                cards.accessibilityText?.let { setAccessibilityText(it) }
            } else {
                // First-use data is read through safe calls, so a null model yields null values
                // and leads to the skeleton branch.
                val title = cards?.ftu?.text
                val icon = cards?.ftu?.icon
                val link = cards?.ftu?.link
                val accessibilityText = cards?.ftu?.accessibilityText
                val eventData = cards?.eventData

                // The prompt is shown only when a non-empty title exists. Otherwise the shimmer
                // keeps running.
                if (title != null && title.isNotEmpty()) {
                    val skeletonView: ShimmerFrameLayout = findViewById(R.id.title_skeleton_cards)
                    skeletonView.visibility = View.GONE
                    skeletonView.setAutoStart(false)
                    skeletonView.hideShimmer()

                    val rootCards: LinearLayout = findViewById(R.id.root_cards)
                    val rootViewMore: LinearLayout = findViewById(R.id.root_view_more)
                    val viewMore: TextView = findViewById(R.id.extra_cards)
                    val rootFtu: ConstraintLayout = findViewById(R.id.root_ftu)
                    val ftuIcon: ImageView = findViewById(R.id.ftu_icon)
                    val ftuText: TextView = findViewById(R.id.ftu_text)

                    // Hides the card stack and the counter so that only the first-use layout stays
                    // visible.
                    rootCards.visibility = View.GONE
                    rootViewMore.visibility = View.GONE
                    viewMore.visibility = View.GONE
                    rootFtu.visibility = View.VISIBLE
                    rootFtu.contentDescription = accessibilityText

                    if (icon != null) {
                        // Tries a locally resolvable drawable first. Otherwise it loads through
                        // OdrImageLoader with this view as the callback, and its onIconLoadError
                        // takes no action.
                        val drawable = DrawableResolver.resolve(context, icon)
                        if (drawable == null) {
                            OdrImageLoader.load(icon, this@CardListView, ftuIcon)
                        } else {
                            ftuIcon.setImageDrawable(drawable)
                        }
                    }

                    ftuText.text = title

                    // Only the first-use state gets the ripple background and the first-use link.
                    setSelectableBackground(true)
                    CardLinkHandler.handle(cards?.ftu?.link, cards?.ftu?.eventData, this@CardListView, deepLinkHandler)
                } else {
                    // Nothing to show yet: keep the loading skeleton running
                    val skeletonView: ShimmerFrameLayout = findViewById(R.id.title_skeleton_cards)
                    // Reached both when the model is null and when it has no cards and no
                    // first-use title.
                    skeletonView.visibility = View.VISIBLE
                    skeletonView.setAutoStart(true)
                    skeletonView.startShimmer()
                }
            }
        }
    }

    override fun setAccessibilityText(accessibilityText: String) {
        findViewById<FrameLayout>(R.id.card_container).contentDescription = accessibilityText
    }

    /**
     * Appends card views to card_container and keeps any children already there. translateStep is
     * the per-index shift, and width is applied to the container before cards are added.
     */
    fun renderCards(cards: List<Card>, translateStep: Int, width: Int) {
        val cardsContainer = findViewById<FrameLayout>(R.id.card_container)
        val containerLayout = cardsContainer.layoutParams
        containerLayout.width = width
        cardsContainer.layoutParams = containerLayout
        val firstCardSpace = firstCardSpace

        // Cards are added from last to first so the first card ends up on top
        for (i in cards.indices.reversed()) {
            val cardView = CustomCardView(context, null, 0)
            // Each card is firstCardSpace wide, the same width used to compute the offsets.
            cardView.setCustomLayoutParams(firstCardSpace, LayoutParams.MATCH_PARENT)
            cardView.setCardBackgroundLayoutParams(firstCardSpace, LayoutParams.MATCH_PARENT)
            val card = cards[i]

            card.iconLeft?.let {
                val leftIcon = cardView.findViewById<ImageView>(R.id.wallet_home_left_image)
                cardView.loadIcon(leftIcon, it)
                leftIcon.visibility = View.VISIBLE
            } ?: run {
                cardView.findViewById<ImageView>(R.id.wallet_home_left_image).visibility = View.GONE
            }

            card.iconRight?.let {
                val rightIcon = cardView.findViewById<ImageView>(R.id.wallet_home_card_right_image)
                cardView.loadIcon(rightIcon, it)
                rightIcon.visibility = View.VISIBLE
            } ?: run {
                cardView.findViewById<ImageView>(R.id.wallet_home_card_right_image).visibility = View.GONE
            }

            // The number is shown only when the number, the last four digits and the pattern are
            // all present.
            if (card.number == null || card.number.lastFourDigits == null || card.number.pattern == null) {
                cardView.findViewById<CustomTextView>(R.id.wallet_home_card_number).visibility = View.GONE
            } else {
                card.number?.let { cardNumber ->
                    val pattern = cardNumber.pattern
                    if (pattern != null) {
                        // The pattern configures the text view, and cardPattern supplies the
                        // displayed text.
                        val maskedNumber = cardNumber.cardPattern

                        val numberTextView = cardView.findViewById<CustomTextView>(R.id.wallet_home_card_number)

                        numberTextView.visibility = View.VISIBLE
                        numberTextView.setCardPattern(pattern)
                        numberTextView.text = maskedNumber
                    }
                }
            }

            val backgroundImage = card.backgroundImage
            val backgroundColor = card.backgroundColor

            // With both a color and an image, a flat two-stop gradient of the same color sits
            // behind the loaded image.
            if(backgroundColor != null && backgroundImage != null) {
                val imageView = cardView.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image)
                // A color string that fails to parse becomes 0, which is fully transparent.
                val color = try {Color.parseColor(backgroundColor)} catch (e: IllegalArgumentException) { 0 }
                val colors = intArrayOf(
                    color,
                    color
                )

                val gd = GradientDrawable(GradientDrawable.Orientation.BL_TR,
                    colors)
                gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                gd.shape = GradientDrawable.RECTANGLE
                gd.cornerRadius = cardView.resources.getDimension(R.dimen.ui_075m)
                imageView.background = gd

                cardView.loadIcon(cardView.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image), backgroundImage)
            } else {
                backgroundImage?.let {
                    cardView.loadIcon(cardView.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image), it)
                }

                // With a color only, the gradient runs from that color to a darker, more
                // transparent shade.
                backgroundColor?.let {
                    val imageView = cardView.findViewById<RoundRectCornerImageView>(R.id.wallet_home_background_card_image)
                    val color = try {Color.parseColor(backgroundColor)} catch (e: IllegalArgumentException) { 0 }
                    // Darker, more transparent variant of the color for the gradient end
                    val darkerColor = Color.argb(
                        (Color.alpha(color) * 0.7f).roundToInt(),
                        (Color.red(color) * 0.8f).roundToInt(),
                        (Color.green(color) * 0.8f).roundToInt(),
                        (Color.blue(color) * 0.8f).roundToInt()
                    )
                    val colors = intArrayOf(
                        color,
                        darkerColor
                    )

                    val gd = GradientDrawable(GradientDrawable.Orientation.BL_TR,
                        colors)
                    gd.gradientType = GradientDrawable.LINEAR_GRADIENT
                    gd.shape = GradientDrawable.RECTANGLE
                    gd.cornerRadius = cardView.resources.getDimension(R.dimen.ui_075m)
                    imageView.background = gd
                }
            }

            // Any badge type other than the four listed maps to WARNING. QUIET hierarchy maps to
            // SECONDARY, and anything else maps to LOUD.
            card.badge?.let {
                val andesBadge =
                    cardView.findViewById<AndesBadgeIconPill>(R.id.wallet_home_card_badge)
                    andesBadge.visibility = View.VISIBLE
                    andesBadge.setSize(it.andesBadgeSize)
                    andesBadge.setType(
                        when (it.andesBadgeType) {
                            AndesBadgeType.WARNING -> AndesBadgeIconType.WARNING
                            AndesBadgeType.ERROR -> AndesBadgeIconType.ERROR
                            AndesBadgeType.SUCCESS -> AndesBadgeIconType.SUCCESS
                            AndesBadgeType.HIGHLIGHT -> AndesBadgeIconType.HIGHLIGHT
                            else -> AndesBadgeIconType.WARNING
                        }
                    )
                    andesBadge.setHierarchy(
                        when (it.andesBadgeHierarchy) {
                            AndesBadgePillHierarchy.LOUD -> AndesBadgeIconHierarchy.LOUD
                            AndesBadgePillHierarchy.QUIET -> AndesBadgeIconHierarchy.SECONDARY
                            else -> AndesBadgeIconHierarchy.LOUD
                        }
                    )
            } ?: run {
                cardView.findViewById<AndesBadgeIconPill>(R.id.wallet_home_card_badge).visibility = View.GONE
            }
            cardView.setPadding(startMargin, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
            // Card i shifts right by i × step. With a 62 px step, the third card (i = 2) moves 124
            // px, and the first card stays in place.
            if (i != 0) {
                cardView.setAnimationTranslateX((i * translateStep), i)
            }
            // The last card sits at the bottom of the stack, so its shadow is hidden.
            if(i == cards.size - 1) {
                cardView.findViewById<View>(R.id.wallet_home_card_shadow).visibility = View.GONE
            }

            cardsContainer.addView(cardView)
        }
    }

    fun getEventManager(): EventManager? {
        return null
    }

    override fun onBankingViewAttached(deepLinkHandler: DeepLinkHandler?) {
    }

    override fun onBankingViewDetached(deepLinkHandler: DeepLinkHandler?) {
    }

    override fun onSectionRecycled(sectionModel: BankingSectionModel?) {
    }

    override fun isRefreshing(): Boolean {
        return false
    }

    override fun onIconLoadError(icon: String, e: Throwable?) {
    }

    override fun setEventManager(eventManager: EventManager?) {
    }

    override fun onBankingViewRemoved(deepLinkHandler: DeepLinkHandler?) {
    }

    fun setHiddenContentVisibility(hiddenStatus: Boolean) {
    }

    fun setHiddenState(hidden: Boolean) {
    }

    fun setSelectableBackground(selectable: Boolean) {
        // Selectable views get the ripple drawable. Otherwise a transparent color resource is used
        // as the background.
        if (selectable) setBackground(resources.getDrawable(R.drawable.cards_home_ripple)) else {
            setBackground(resources.getDrawable(R.color.andes_transparent))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        // Each touch that reaches onTouchEvent installs a fresh CardsSwipeTouchListener on this
        // view. The current event has already been dispatched, so the listener only sees later
        // events, and it runs before onTouchEvent for them.
        val front = findViewById<FrameLayout>(R.id.card_container)
        this.setOnTouchListener(CardsSwipeTouchListener(front, startMargin))
        return super.onTouchEvent(event)
    }
}
