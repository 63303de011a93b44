/*
 * Hosts the grid carousel container and turns its tracking into this module's Tracking objects.
 * The container reports through the TrackingListener and ProductCarouselTracker methods here.
 * Clicks, swipes and views become a Tracking passed to tapListener, and onTrackingSent notifies
 * printListener. GridCarouselViewHolder sets typeId and segmentId on each bind, and they fill the
 * type and segment of every Tracking built here.
 */
package com.quanerex.android.discounts.payers.home.view.items.grid_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.commons.domain.PayerTrackingHolder
import com.quanerex.android.discounts.payers.databinding.DiscountsPayersListGridCarouselContainerBinding
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.model.TrackingEvent
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackable
import com.quanerex.android.discounts.payers.home.tracking.print.TrackingIdsProvider
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.ProductCarouselTracker
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentImp
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingListener

class GridCarouselWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ProductCarouselTracker, TrackingListener, TrackingIdsProvider, PrintTrackable{

    @JvmField
    var printListener: PrintListener? = null

    @JvmField
    var tapListener: TapListener? = null

    @JvmField
    var typeId: String? = null

    @JvmField
    var segmentId: String? = null

    val binding: DiscountsPayersListGridCarouselContainerBinding

    init {
        LayoutInflater
            .from(context)
            .inflate(DiscountsPayersLayouts.discounts_payers_list_grid_carousel_container, this)
        // The binding is created after inflation because it looks up the children that the inflate
        // call just added to this layout.
        binding = DiscountsPayersListGridCarouselContainerBinding.bind(this)
    }

    override fun getTracking(): Tracking {
            // Each content has to be a TrackingContentImp for the cast; if the container reports
            // no contents list, the Tracking carries a null event list.
            val trackingEventList = binding.gridCarouselContainerView.getTracking().getTrackingContents()?.map {
                    PayerTrackingHolder(it.tracking.trackingId, (it as TrackingContentImp).eventData) as TrackingEvent
                }?.toMutableList()
                return Tracking(getTypeId(), getSegmentId(), trackingEventList)

    }

    /**
     * Relays the container's send to the holder's print listener when one is set.
     */
    override fun onTrackingSent() {
        printListener?.onPrint()
    }

    override fun setHeaderView(onUpdateCart: ComponentProvider) {

   }

    override fun setExtraData(trackingData: HashMap<*, *>) {

    }

    override fun trackEvent(trackingData: HashMap<*, *>) {
    }

    fun buildTracking(id: String?, list: List<TrackingContentInterface>?): Tracking{
            // A null id falls back to typeId, and a null list gives a null event list rather than
            // an empty one.
            return Tracking(
                if (id ==  null) getTypeId() else id,
                getSegmentId(),
                list
                    ?.map {
                        PayerTrackingHolder(it.tracking.trackingId, (it as TrackingContentImp).eventData)
                    }
                    ?.toMutableList<TrackingEvent>()
            )
        }

    /**
     * Clicks and views use the item's own trackingId as the Tracking id, while swipes use typeId;
     * all three go through tapListener, and a null content sends nothing.
     */
    override fun trackItemClick(trackingContentInterface: TrackingContentInterface?){
            trackingContentInterface?.let { tapListener?.onTap(buildTracking(it.trackingId, listOf(it))) }
    }

    override fun trackItemSwipe(trackingContentInterface: TrackingContentInterface?){
            trackingContentInterface?.let { tapListener?.onTap(buildTracking(null, listOf(it))) }
    }

    override fun trackItemView(trackingContentInterface: TrackingContentInterface?){
            trackingContentInterface?.let { tapListener?.onTap(buildTracking(it.trackingId, listOf(it))) }
    }

    fun setPrintListener(printListener: PrintListener) {
        this.printListener = printListener
    }

    fun setTapListener(tapListener: TapListener){
        this.tapListener = tapListener
    }

    /**
     * Unset ids become empty strings, so every Tracking built here gets non-null type and segment
     * values.
     */
    override fun getSegmentId(): String = segmentId ?: ""
    override fun getTypeId(): String = typeId ?: ""

    companion object
}
