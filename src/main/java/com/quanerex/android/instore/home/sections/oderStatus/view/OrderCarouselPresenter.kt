/*
 * Holds the carousel's state, which is the bound order data, the selected card index and the
 * section id. It turns a tap into a deep-link call on the view, carrying a component id and the
 * tapped card's tracking data.
 */
package com.quanerex.android.instore.home.sections.oderStatus.view

import com.quanerex.android.instore.home.sections.oderStatus.domain.AccessoryCardMapper
import com.quanerex.android.instore.home.sections.oderStatus.domain.OrderStatusData
import com.quanerex.android.instore.home.sections.utils.TypeComponent

class OrderCarouselPresenter(
    val view: OrderStatusView,
    val mapper: AccessoryCardMapper
) {
    var carouselData: OrderStatusData? = null
    var cardIndex = 0
    var sectionId: String? = null

    /**
     * Ids are built from the stored cardIndex, not from a tapped position, so cardIndex 1 with
     * FIRST_ACCESSORY_BUTTON gives "card_container_1_first_accessory_button".
     */
    fun buildComponentId(component: TypeComponent): String =
        when (component) {
            TypeComponent.CARD -> "card_container_$cardIndex"
            TypeComponent.FIRST_ACCESSORY_BUTTON -> "card_container_${cardIndex}_first_accessory_button"
            TypeComponent.SECOND_ACCESSORY_BUTTON -> "card_container_${cardIndex}_second_accessory_button"
        }

    fun dispatchDeepLink(deeplink: String?, index: Int, type: TypeComponent) {
        // A tap with no deep link sends nothing to the view.
        if (deeplink != null) {
            // The event data is null when no carousel data or no orders are bound.
            val eventData = carouselData?.orders?.get(index)?.tracking?.eventData
            view.handleDeepLink(deeplink, this.sectionId, buildComponentId(type), eventData)
        }
    }

    companion object
}
