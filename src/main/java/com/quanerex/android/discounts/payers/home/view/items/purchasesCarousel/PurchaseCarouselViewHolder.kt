/*
 * Binds a purchases carousel model into a list row. Each bind builds a new carousel widget and
 * presenter from the model's items and puts that widget in the container in place of the previous
 * one. It keeps the model both here, for tap handling, and in the carousel's holder, for scroll
 * tracking. trackAndOpenAction sends tap tracking when the card has it and then always launches
 * the card's action. Selection changes only tell the item tracking listener that a scroll
 * happened.
 */
package com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel

import android.view.View
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.margin.AndesCarouselMargin
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.purchaseCarousel.PurchasesCarouselModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.instore_ui_components.core.card.model.CardAction
import com.quanerex.android.instore_ui_components.core.card.model.CardModel2
import com.quanerex.android.instore_ui_components.core.carousel.CarouselScrollListener
import com.quanerex.android.instore_ui_components.core.carousel.listener.CarouselListener
import com.quanerex.android.instore_ui_components.core.carousel.model.CarouselModel2
import com.quanerex.android.instore_ui_components.core.carousel.presenter.CarouselPresenter2

/**
 * ViewHolder that shows a [PurchasesCarouselModel] in a carousel.
 */
class PurchaseCarouselViewHolder(container: View) : ItemViewHolder(container), CarouselListener {

    private val carousel: PurchaseCarousel
    private var model: PurchasesCarouselModel? = null

    init {
        // Looked up once per holder, so every later bind reuses the same PurchaseCarousel.
        carousel = container.findViewById(PayersViewIds.carousel_component)
    }

    override fun getTrackedView(): View =
        carousel

    public override fun bind(item: ItemModel?) {
        // The cast allows only null or a PurchasesCarouselModel; any other model type throws
        // ClassCastException. A null item returns without changing the widget, tracking or stored
        // model.
        val model = item as PurchasesCarouselModel?
        if (model != null) {
            this.model = model

            val carouselModel = CarouselModel2(model.items)
            val carouselRealView =
                AndesCarousel(carousel.context, true, AndesCarouselMargin.XSMALL)
            // The holder itself is the presenter's listener, so card callbacks come back to this
            // class.
            val carouselPresenter = CarouselPresenter2(carouselModel, this)
            carousel.setPresenter(carouselPresenter)
            // The new widget delegates to the PurchaseCarousel, and its scroll events are routed
            // through a CarouselScrollListener wrapping that same view.
            carouselRealView.setDelegate(carousel)
            carouselRealView.addOnScrollListener(CarouselScrollListener(carousel))
            // Clearing the container first leaves exactly one carousel widget in it after repeated
            // binds of the recycled holder.
            carousel.getBinding().mainContainer.removeAllViews()
            carousel.getBinding().mainContainer.addView(carouselRealView)
            carousel.setCarouselListener(this)
            // Stored last so getTracking sees the model whose items the carousel now shows.
            carousel.carouselState.model = model
        }
    }

    fun trackAndOpenAction(cardAction: CardAction, position: Int) {
        // Needs a prior bind with a non-null model, or the !! throws. The item at position must be
        // a CardModel2, or the cast throws.
        val cardModel: CardModel2 = model!!.items[position] as CardModel2
        // A card without cardTracking sends no tap event, but its action is still launched below.
        cardModel.cardTracking?.let {
            trackingListener.onTap(
                Tracking(
                    model!!.trackingPath,
                    model!!.trackingSessionId,
                    mutableListOf<TrackingEvent>(
                        PayerTrackingHolder(
                            it.trackingId,
                            it.eventData
                        )
                    )
                )
            )
        }
        ActionLauncher.launch(carousel.context, cardAction.target, null)
    }

    override fun onItemSelected(position: Int) {
        // The position is not used; only the fact that a scroll happened is reported.
        itemTrackingListener?.onScrolled()
    }
}
