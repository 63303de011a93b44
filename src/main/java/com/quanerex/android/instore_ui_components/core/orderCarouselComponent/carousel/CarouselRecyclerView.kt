/*
 * A horizontal RecyclerView that shows order cards as a snapping carousel and serves as its own
 * OrderCarouselView and card delegate. bind must run first: its one-time setup creates the
 * presenter and adapter that setCards and the scroll listener rely on, and each call then stores
 * the model in the presenter and submits its cards. Padding switches between a preview layout and
 * a symmetric one, tracked in previewMode so it is reapplied only when the mode flips.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardModel2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardView2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.model.OrderCarouselModel

/**
 * Extension of RecyclerView to display a carousel of CardView2 items.
 * <p>
 * This class is responsible for binding data to the carousel, managing its lifecycle,
 * and handling user interactions.
 * </p>
 *
 * @see RecyclerView
 * @see OrderCarouselView
 * @see CarouselPresenter2
 */
open class CarouselRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), OrderCarouselView {

    /**
     * Resolved on first access; the same horizontal dimension is used for left and right, and the
     * same vertical one for top and bottom.
     */
    private val defaultCarouselPadding: Rect by lazy {
        Rect(
            context.resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_carousel_horizontal_padding),
            context.resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_carousel_vertical_padding),
            context.resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_carousel_horizontal_padding),
            context.resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_carousel_vertical_padding)
        )
    }

    private val defaultHorizontalPreviewPadding: Int by lazy {
        context.resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_carousel_horizontal_preview_padding)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal lateinit var presenter: CarouselPresenter2
    internal lateinit var cardsAdapter: CarouselAdapter
    internal var orderCard: CardView2? = null
    var listener: OrderCarouselListener? = null
    private var initialized = false
    /**
     * Both padding getters are open, so a subclass can change the base padding and the preview
     * inset that updatePadding combines.
     */
    open val padding: Rect
        get() = defaultCarouselPadding

    open val defaultHorizontalPaddingPreview: Int
        get() = defaultHorizontalPreviewPadding

    private var previewMode: Boolean? = null
    private val snapHelper = LinearSnapHelper()
    internal val carouselLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    val lastIndexScrolled
        get() = carouselLayoutManager.f1()

    fun updatePadding(itemCount: Int, isPreview: Boolean) {
        // previewMode starts null, so the first call always applies padding; after that, padding
        // is recomputed only when the flag flips, and a new item count with the same flag keeps
        // the old padding.
        if (previewMode == isPreview) return

        val previewHorizontalPadding = defaultHorizontalPaddingPreview
        val carouselPadding = padding

        // With, say, 24px base and a 16px preview inset: one card gives 24 left and 24 right,
        // preview with several cards gives 24 and 56, and non-preview gives 40 and 40.
        val (addedLeftPadding, addedRightPadding) = when {
            itemCount <= 1 -> 0 to 0
            isPreview -> 0 to previewHorizontalPadding * 2
            else -> previewHorizontalPadding to previewHorizontalPadding
        }

        setPadding(
            carouselPadding.left + addedLeftPadding,
            carouselPadding.top,
            carouselPadding.right + addedRightPadding,
            carouselPadding.bottom
        )
        previewMode = isPreview
    }

    /**
     * The returned FrameLayout becomes the item view in CarouselAdapter.onCreateViewHolder, with
     * the card as its only child, which is why the adapter finds the card by id.
     */
    override fun createCardView(view: CardView2): ViewGroup {
        return FrameLayout(context).apply {
            background = androidx.core.content.a.f(
                context,
                DrawableRes.instore_ui_components_core_order_status_card_bg
            )
            addView(view)
        }
    }

    /**
     * Sets the list of cards to be displayed in the carousel.
     *
     * @param cards The list of CardModel2 objects to display.
     */
    override fun setCards(cards: List<CardModel2>, shouldShowPreview: Boolean) {
        val cardsCount = cards.size
        val manager = carouselLayoutManager
        // Preview padding applies on the first setCards (previewMode still null) or while
        // manager.f1() reports 0; otherwise the carousel switches to non-preview padding.
        val isAwayFromFirstCard = previewMode != null && manager.f1() != 0

        val isPreview = if (isAwayFromFirstCard) {
            if (manager.i1() == 0) {
                manager.k1()
            }
            false
        } else {
            true
        }

        updatePadding(cardsCount, isPreview)
        // The scroll runs in submitList's commit callback, after the new list is applied, so it
        // targets the new list rather than the old one.
        val onCardsCommitted: () -> Unit = {
            if (shouldShowPreview) {
                scrollToPosition(0)
            }
        }
        cardsAdapter.submitList(cards) { onCardsCommitted() }
    }

    fun bind(
        model: OrderCarouselModel,
        listener: OrderCarouselListener,
        shouldShowPreview: Boolean
    ) {
        // Later calls only swap the model, cards and listener, reusing the same presenter, adapter
        // and scroll listener, so the scroll listener is not added twice.
        if (!initialized) {
            initialized = true
            presenter = CarouselPresenter2(this)
            layoutManager = carouselLayoutManager
            cardsAdapter = CarouselAdapter(this)
            adapter = cardsAdapter
            // Item animations are off, and children are not clipped to the padding, so cards stay
            // drawn within the padded edges while scrolling.
            itemAnimator = null
            clipToPadding = false
            clipChildren = false

            snapHelper.b(this)
            addOnScrollListener(CarouselScrollListener(this))
        }
        // The model must be stored before setCards because the adapter binds cards from
        // presenter.model, not from the submitted list.
        presenter.model = model
        presenter.view.setCards(
            model.cards,
            shouldShowPreview
        )
        this.listener = listener
    }
}
