/*
 * Plain holder that pairs a refresh flag with a list of order card models, with no logic.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain

import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.OrderCardModel

class OrderStatusData(
    val shouldRefresh: Boolean,
    val orders: List<OrderCardModel>
)
