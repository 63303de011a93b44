package com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel

import com.quanerex.android.discounts.payers.home.domain.models.items.purchaseCarousel.PurchasesCarouselModel

/**
 * Holds the model currently shown by a [PurchaseCarousel].
 */
class PurchaseCarouselHolder {

    /**
     * Stays null until a view holder binds a non-null model, and getTracking returns null until
     * then.
     */
    var model: PurchasesCarouselModel? = null

    companion object
}
