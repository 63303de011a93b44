/*
 * Binds an OrderStatusItem to an OrderCarousel, listens for card selection and clicks, and turns
 * each click into a tracking event plus deeplink navigation. bind stores the item both in this
 * holder and in the carousel's modelHolder. Because trackAndOpen reads the stored item, a click
 * before any bind sends no event but still opens the deeplink.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel

import android.view.View
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.CarouselBinder
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.orderCarousel.OrderStatusItem
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.OrderCarouselListener
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.model.OrderCarouselModel

internal class OrderCarouselViewHolder(containerView: View) :
    ItemViewHolder(containerView),
    OrderCarouselListener {
    private val carousel: OrderCarousel = containerView.findViewById(R.id.order_carousel_component)
    private var model: OrderStatusItem? = null

    override fun bind(item: ItemModel) {
        (item as OrderStatusItem?)?.let {
            model = it
            CarouselBinder.bind(it, carousel)
            val orderStatusItem = model!!
            carousel.bind(OrderCarouselModel(orderStatusItem.orders), this, orderStatusItem.expanded)
            // Gives OrderCarousel.getTracking the same item, so impression tracking reads the
            // orders this holder just bound.
            carousel.modelHolder.model = orderStatusItem
        }
    }

    override fun updateCardsAndSteps(oldList: List<*>, newList: List<*>) {
    }

    override fun getTrackedView(): View = carousel

    override fun onCardSelected(position: Int) {
        // Selection only signals that the tracked state changed; if the listener is null, nothing
        // happens.
        itemTrackingListener?.onItemChanged()
    }

    override fun onFirstButtonClicked(position: Int, deeplink: String?) {
        trackAndOpen(deeplink, position, TypeComponent.FIRST_ACCESSORY_BUTTON)
    }

    override fun onSecondButtonClicked(position: Int, deeplink: String?) {
        trackAndOpen(deeplink, position, TypeComponent.SECOND_ACCESSORY_BUTTON)
    }

    override fun onCardClicked(position: Int, deeplink: String?) {
        trackAndOpen(deeplink, position, TypeComponent.CARD)
    }

    /**
     * A click is tracked only when both the stored model and the clicked order's tracking exist.
     * The path is segmentId plus a suffix; for example, position 2 on the first accessory button
     * gives segmentId followed by card_container_2_first_accessory_button.
     */
    private fun trackAndOpen(deeplink: String?, position: Int, typeComponent: TypeComponent) {
        model?.let { orderStatusItem ->
            val tracking = orderStatusItem.orders[position].tracking
            tracking?.let {
                trackingListener.track(
                    Tracking(
                        orderStatusItem.typeId,
                        orderStatusItem.segmentId + when (typeComponent) {
                            TypeComponent.CARD -> "card_container_$position"
                            TypeComponent.FIRST_ACCESSORY_BUTTON ->
                                "card_container_${position}_first_accessory_button"
                            TypeComponent.SECOND_ACCESSORY_BUTTON ->
                                "card_container_${position}_second_accessory_button"
                        },
                        mutableListOf(PayerTrackingHolder(it.id, it.eventData))
                    )
                )
            }
        }
        // Navigation runs whether or not tracking fired, and a null deeplink opens nothing.
        deeplink?.let { ActionLauncher.openDeeplink(carousel.context, it, null) }
    }
}
