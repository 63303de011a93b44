/*
 * Binds an ItemsCarousel into a CarouselViewImp and relays its tracking callbacks to the
 * StoreActivity's view model. The holder registers itself as listener and print listener, then
 * passes the carousel a VSPCarouselDelegate for cart actions. Swipe, click and view events share
 * one path that wraps the event data in VSPTrackingInfo and calls trackTap, while tracking-sent
 * callbacks forward to trackingListener.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.catalog.ItemsCarousel
import com.quanerex.android.discounts.payers.vsp.ui.StoreViewModel
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.ResourceIds
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.ProductCarouselTracker
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp.CarouselType
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingListener

class ItemsCarouselViewHolder(
    val carouselView: CarouselViewImp,
    val carouselType: CarouselType = CarouselType.VSP
) : BaseItemViewHolder(carouselView), ProductCarouselTracker, TrackingListener {

    override fun bind(item: StoreItem) {
        val carousel = item as ItemsCarousel
        carouselView.setListener(this)
        carouselView.setPrintListener(this)
        // Each bind builds a new VSPCarouselDelegate, so its debounced cart operations are not
        // shared with delegates from earlier binds.
        carouselView.bindCarousel(
            carousel = carousel.carousel,
            delegate = VSPCarouselDelegate(),
            logScreenName = "VSP",
            carouselType = carouselType,
            context = activity
        )

        ViewCompat.E0(
            carouselView.findViewById<RecyclerView>(ResourceIds.carousel),
            false
        )
    }

    /**
     * Sends the tracking data of a carousel item to the store view model.
     * @param tci Data related to the carousel item.
     */
    override fun trackItemSwipe(tci: TrackingContentInterface?) {
        // Nothing is tracked when tci, its eventData or activity is null; eventData must be a Map,
        // and its key and value types are not checked at runtime.
        tci?.let {
            it.eventData?.let { eventData ->
                val trackingData = VSPTrackingInfo(
                    it.trackingId,
                    eventData as Map<String?, Any?>
                )
                activity?.run {
                    (viewModel as StoreViewModel).trackTap(trackingData)
                }
            }
        }
    }

    override fun onTrackingSent() {
        trackingListener?.onPrint()
    }

    /**
     * Clicks and views reuse the swipe path, so all three send the same trackTap call.
     */
    override fun trackItemClick(tci: TrackingContentInterface?) {
        trackItemSwipe(tci)
    }

    override fun trackItemView(tci: TrackingContentInterface?) {
        trackItemSwipe(tci)
    }

    @Suppress("EmptyFunctionBlock")
    override fun trackEvent(trackingData: HashMap<*, *>) {
    }

    @Suppress("EmptyFunctionBlock")
    override fun setExtraData(trackingData: HashMap<*, *>) {
    }

    /**
     * Dropped when activity is null; otherwise the activity's viewModel must be a StoreViewModel,
     * or the cast throws.
     */
    override fun setHeaderView(onUpdateCart: ComponentProvider) {

        activity?.run {
            (viewModel as StoreViewModel).onUpdateCart = onUpdateCart
        }
    }
}
