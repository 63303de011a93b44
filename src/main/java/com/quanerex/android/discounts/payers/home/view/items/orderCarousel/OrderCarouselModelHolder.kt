/*
 * Mutable slot that shares the bound OrderStatusItem between the view holder and the carousel.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel

import com.quanerex.android.discounts.payers.home.domain.models.items.orderCarousel.OrderStatusItem

internal class OrderCarouselModelHolder {
    var model: OrderStatusItem? = null
}
