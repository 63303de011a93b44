/*
 * A horizontal RecyclerView carousel of order cards, with snap scrolling. The first setData call
 * wires the layout manager, adapter, snap helper and scroll listener. Every setData call hands the
 * model to an OrderCarouselPresenter and calls setCards on the presenter's view. setCards updates
 * the horizontal padding from the card count and a preview flag, then submits the list to the
 * adapter. Calling setCards before setData fails, because cardsAdapter is lateinit.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardComponentView
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardModel
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.model.OrderCarouselModel

open class OrderCarouselComponent @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : RecyclerView(
    context,
    attributes
),
    OrderCarouselContract {

    companion object {
        /**
         * Returns true when the layout manager's b1() is 0. It also returns true when e1() is 0,
         * g1() is 1 and dx is negative.
         */
        fun isAtBoundary(view: OrderCarouselComponent, dx: Int): Boolean {
            return with(view.linearLayoutManager) {
                INITIAL_INDEX == b1() ||
                        (
                                INITIAL_INDEX == e1() &&
                                        1 == g1() &&
                                        dx < INITIAL_INDEX
                                )
            }
        }

        const val INITIAL_INDEX = 0
    }

    var listener: OrderCarouselListener? = null

    open val defaultHorizontalPaddingPreview: Int
        get() = defaultHorizontalPreviewPadding

    var cardTemplate: OrderCardComponentView? = null

    private lateinit var presenter: OrderCarouselPresenter

    private var initialized = false

    val lastIndexScrolled get() = linearLayoutManager.b1()

    fun setData(
        model: OrderCarouselModel,
        listener: OrderCarouselListener,
        shouldRefresh: Boolean
    ) {
        // This guard keeps the one-time wiring from running again, so repeated setData calls do
        // not stack scroll listeners or attach the snap helper twice.
        if (!initialized) {
            initialized = true
            presenter = OrderCarouselPresenter(this)
            layoutManager = linearLayoutManager
            cardsAdapter = OrderCarouselAdapter(this)
            adapter = cardsAdapter
            // Setting itemAnimator to null turns off RecyclerView's default change animations.
            itemAnimator = null
            // With clipping off, cards and their backgrounds can draw into the padding, which lets
            // neighbouring cards show at the edges.
            clipToPadding = false
            clipChildren = false
            snapHelper.b(this)
            addOnScrollListener(OrderCarouselScrollListener(this))
        }

        with(presenter) {
            this.model = model
            view.setCards(model.cards, shouldRefresh = shouldRefresh)
        }

        this.listener = listener
    }

    override fun createCardContainer(cardView: OrderCardComponentView): ViewGroup =
        FrameLayout(context).apply {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.instore_ui_components_core_order_status_card_bg
            )

            addView(cardView)
        }

    override fun setCards(cards: List<OrderCardModel>, shouldRefresh: Boolean) {
        updatePadding(
            cards.size,
            previewEnabled == null || isAtBoundary(this, 0)
        )
        // The callback runs after the list is committed. When shouldRefresh is set, item 0 is
        // bound again on a later message-queue pass.
        cardsAdapter.submitList(cards) {
            if (shouldRefresh) {
                post {
                    cardsAdapter.notifyItemChanged(0)
                }
            }
        }
    }

    private val defaultHorizontalPreviewPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.ui_1_75m)
    }

    private val defaultCarouselPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.ui_075m)
            .let {
                Rect(it, 0, it, 0)
            }
    }

    open val padding: Rect
        get() = defaultCarouselPadding

    private var previewEnabled: Boolean? = null

    internal val linearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)

    internal val snapHelper = LinearSnapHelper()

    fun updatePadding(cardCount: Int, preview: Boolean) {
        // Padding is worked out again only when the preview flag differs from the last applied
        // flag. The first call always goes through, because previewEnabled starts as null.
        if (preview == previewEnabled) return

        val previewPadding = defaultHorizontalPaddingPreview
        val padding = padding

        // Example with previewPadding P=28 px and a base of 6 px on each side, for three cards.
        // With preview on, the padding is left 6 and right 62. With preview off, it is 34 on both
        // sides. With one card or none, it stays at 6 on each side.
        val (horizontalStartPadding, horizontalEndPadding) = when {
            cardCount <= 1 -> 0 to 0
            preview -> 0 to previewPadding * 2
            else -> previewPadding to previewPadding
        }

        setPadding(
            padding.left + horizontalStartPadding,
            padding.top,
            padding.right + horizontalEndPadding,
            padding.bottom
        )

        // Recorded only after setPadding, so the next call can compare against the flag that was
        // actually applied.
        previewEnabled = preview
    }

    private lateinit var cardsAdapter: OrderCarouselAdapter
}
