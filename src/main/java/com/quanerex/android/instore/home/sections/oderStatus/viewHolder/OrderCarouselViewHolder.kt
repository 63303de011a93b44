/*
 * Binds an order status response to the carousel view and then listens to that view for deep links
 * and selections. bindContent turns each order into a card model, stores the result in the
 * presenter and binds the carousel. When the response has no order list, it hides the view
 * instead. It then sets this holder as both tap and parent listener and hands its section id to
 * the presenter. resetContent only hides the view.
 */
package com.quanerex.android.instore.home.sections.oderStatus.viewHolder

import android.view.View
import com.quanerex.android.instore.home.sections.oderStatus.domain.AccessoryCardMapper
import com.quanerex.android.instore.home.sections.oderStatus.domain.OrderStatusData
import com.quanerex.android.instore.home.sections.oderStatus.domain.response.OrderStatusResponse
import com.quanerex.android.instore.home.sections.oderStatus.view.OrderCarouselImp
import com.quanerex.android.instore_ui_components.core.carousel.listener.CarouselListener
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardModel2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardStatus2
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardTracking
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.model.OrderCarouselModel
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder

class OrderCarouselViewHolder(
    private val carouselView: OrderCarouselImp
) : SectionViewHolder(carouselView), DeepLinkHandler, CarouselListener {

    override fun handleDeepLink(deeplink: String?, sectionId: String?) {
        // No-op
    }

    override fun handleDeepLink(deeplink: String?, sectionId: String?, eventData: Map<String, Any>?) {
        // No-op
    }

    override fun bindContent(content: HomeContent?) {
        // Any other content type fails this cast, and so does null.
        val response = content as OrderStatusResponse
        carouselView.apply {
            // Maps the response orders to carousel cards; no orders means no data
            val carouselData = response.orders?.let { orders ->
                OrderStatusData(
                    response.shouldRefresh ?: false,
                    orders.map { order ->
                        val statusLabel = order.statusLabel
                        // An order's tracking id and event data become the card's tracking, which
                        // the presenter later reads when it dispatches a deep link.
                        val tracking = order.tracking
                        // Both accessories go through the shared mapper, and the eighth argument
                        // is always null here.
                        CardModel2(
                            CardStatus2(statusLabel.text, statusLabel.textColor, statusLabel.icon),
                            order.title,
                            order.subtitle,
                            order.description,
                            order.image,
                            AccessoryCardMapper.mapAccessory(order.firstAccessory),
                            AccessoryCardMapper.mapAccessory(order.secondAccessory),
                            null,
                            CardTracking(tracking.id, tracking.eventData),
                            order.deeplink,
                            order.orderId
                        )
                    }
                )
            }

            // The presenter was built with this same carousel view, so orderView and carouselView
            // are one object.
            val orderView = presenter.view as OrderCarouselImp
            if (carouselData != null) {
                presenter.carouselData = carouselData
                val carouselModel = OrderCarouselModel(carouselData.orders)
                // The view is passed in as its own listener, so card and button taps come back to
                // OrderCarouselImp.
                orderView.bind(carouselModel, orderView, carouselData.shouldRefresh)
            } else {
                // An empty order list still binds an empty carousel; only a missing list hides the
                // section.
                orderView.visibility = View.GONE
            }
            // The listeners are set on every bind, after the data, so later taps and selections
            // reach this holder.
            tapListener = this@OrderCarouselViewHolder
            parentListener = this@OrderCarouselViewHolder
            // This is the holder's own section id, and the presenter puts it into every deep link
            // it dispatches.
            setSectionId(this@OrderCarouselViewHolder.sectionId)
        }
    }

    override fun resetContent() {
        // This hides the view but keeps the presenter's data and the listeners as they are.
        carouselView.visibility = View.GONE
    }
}
