/*
 * Holds a view group, a nullable promotion list and an expanded flag that starts as false.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.ViewGroup
import com.quanerex.android.cart.manager.model.item.SummaryPromotion

internal class PromotionsContainer(
    val parentView: ViewGroup,
    val promotions: List<SummaryPromotion>?
) {
    var expanded = false
}
