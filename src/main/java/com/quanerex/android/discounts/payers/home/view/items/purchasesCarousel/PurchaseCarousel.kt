/*
 * Carousel view that reports tracking for the purchase item last scrolled to. getTracking reads
 * the model that the view holder stored in carouselState. It returns null until that model exists,
 * carries tracking data and an item has been scrolled to. Otherwise it returns one Tracking with
 * the model's path and session id and a single provider for that item.
 */
package com.quanerex.android.discounts.payers.home.view.items.purchasesCarousel

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.discounts.payers.home.domain.models.items.purchaseCarousel.PurchasesCarouselModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable2
import com.quanerex.android.instore_ui_components.core.carousel.CarouselView2

class PurchaseCarousel(
    context: Context,
    attr: AttributeSet?
) : CarouselView2(context, attr), Trackable2 {

    /**
     * Filled by PurchaseCarouselViewHolder.bind and read by getTracking, so tracking can only be
     * non-null after a bind.
     */
    val carouselState: PurchaseCarouselHolder = PurchaseCarouselHolder()

    override fun getTracking(): Tracking? {
        val lastIndexScrolled = lastIndexScrolled
        val carouselModel: PurchasesCarouselModel? = carouselState.model
        var tracking: Tracking? = null
        // -1 means no item has been scrolled to yet. For example, an index of 2 picks items[2],
        // the third item.
        if (carouselModel != null && lastIndexScrolled > -1) {
            val trackingModel = carouselModel.tracking
            if (trackingModel != null) {
                val path = trackingModel.path
                val sessionId = trackingModel.sessionId
                val position = carouselModel.items[lastIndexScrolled]

                val trackingProviders = listOf(
                    PurchasesCarouselTrackingProvider(
                        position
                    )
                )

                tracking = Tracking(
                    path,
                    sessionId,
                    trackingProviders
                )
            }
        }
        return tracking
    }
}
