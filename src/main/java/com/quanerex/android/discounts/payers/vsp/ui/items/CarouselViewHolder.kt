/*
 * Binds an ItemsCarousel store item to a CarouselViewImp and reports the carousel's tracking
 * events to the StoreViewModel reached through the holder's activity. bind registers the holder as
 * both listener and print listener on the view, so the carousel's callbacks come back to the track
 * methods here. Clicks, views and swipes all end in trackItemSwipe, which builds a VSPTrackingInfo
 * from the content's tracking id and event data and sends it as a tap. setHeaderView gives a
 * ComponentProvider to the same view model as its cart-update hook.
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
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingListener

class CarouselViewHolder(
    view: CarouselViewImp,
    carouselType: CarouselItemViewImp.CarouselType = CarouselItemViewImp.CarouselType.STORES_CAROUSEL
) : BaseItemViewHolder(view), ProductCarouselTracker, TrackingListener {

    val carouselView = view
    val carouselType = carouselType

    override fun bind(item: StoreItem) {
        // The cast throws a ClassCastException if any StoreItem other than ItemsCarousel reaches
        // this holder, so the adapter's view type must match the item.
        val itemCarousel = item as ItemsCarousel
        carouselView.apply {
            setListener(this@CarouselViewHolder)
            setPrintListener(this@CarouselViewHolder)
            bindCarousel(
                itemCarousel.carousel,
                VSPCarouselDelegate(),
                VSP_CAROUSEL_FROM_VSP,
                carouselType,
                this@CarouselViewHolder.activity
            )
            // Turns off nested scrolling on the inner carousel list, so its scrolls are not passed
            // on to a nested-scrolling parent.
            ViewCompat.setNestedScrollingEnabled(findViewById<RecyclerView>(ResourceIds.carousel), false)
        }
    }

    /**
     * A click is reported the same way as a swipe, as a tap to the view model.
     */
    override fun trackItemClick(content: TrackingContentInterface?) {
        trackItemSwipe(content)
    }

    override fun trackItemView(content: TrackingContentInterface?) {
        trackItemSwipe(content)
    }

    override fun setHeaderView(onUpdateCart: ComponentProvider) {
        // Does nothing when activity is null, and the cast assumes the activity's view model is a
        // StoreViewModel.
        activity?.let { (it.getViewModel() as StoreViewModel).setOnUpdateCart(onUpdateCart) }
    }

    override fun trackItemSwipe(content: TrackingContentInterface?) {
        content?.let {
            // Null content is skipped by the let above, and content without event data is dropped
            // here without tracking.
            val nonNullData = it.eventData ?: return
            val containerId = it.trackingId
            val vspInfo = VSPTrackingInfo(
                containerId = containerId,
                trackingData = nonNullData as Map<String?, Any?>
            )
            // The event is lost if the activity is null at the moment of tracking.
            activity?.let { viewModel -> (viewModel.getViewModel() as StoreViewModel).trackTap(vspInfo) }
        }
    }

    override fun trackEvent(trackingData: HashMap<*, *>) {
        // Not implemented
    }

    override fun onTrackingSent() {
        // Stops the tracking listener after tracking is sent; nothing happens if none is set.
        trackingListener?.onStop()
    }

    override fun setExtraData(trackingData: HashMap<*, *>) {
        // Not implemented
    }

    companion object {
        /**
         * Source tag given to bindCarousel for every carousel this holder binds.
         */
        private const val VSP_CAROUSEL_FROM_VSP = "VSP"
    }
}
