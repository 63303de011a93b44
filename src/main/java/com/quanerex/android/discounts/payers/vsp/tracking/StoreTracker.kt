/*
 * Sends view and event tracks through the Melidata sender and tags each payload with a product
 * type. trackView stores the product type from the tracked view, and later trackEvent calls reuse
 * it, so events sent before any view carry no product type. The tracker must be an
 * AnalyticsTracker, because both methods cast it.
 */
package com.quanerex.android.discounts.payers.vsp.tracking

import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.core.networkboundresource.featureflag.FeatureFlagContext
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.Tracker2
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType

/**
 * Tracks for VSP mobile.
 *
 * @property tracker tracks the data for Melidata.
 * @property nbrFeatureFlagChecker checks the NBR feature flags.
 */
class StoreTracker(
    private val tracker: Tracker2,
    private val nbrFeatureFlagChecker: FeatureFlagContext

) {
    /**
     * Shared between the two methods and written only by trackView.
     */
    private var productType: String? = null
    private var events: List<String> = emptyList()

    fun trackEvent(
        context: String?,
        path: String?,
        data: HashMap<String, Any?>?,
        postData: Map<String, Any?>?) {

        // The product type is added only when data is not null, and a null map is sent as it is.
        productType?.let { data?.put(PRODUCT_TYPE, it) }
        (tracker as AnalyticsTracker).melidataSender.send(path, TrackType.EVENT, data, context, postData)
    }

    fun trackView(
        tracking: Tracking,
        context: String?,
        postData: Map<String, Any?>?
    ) {
        // A view with no product type clears the stored value, so later events go untagged.
        productType = tracking.getProductType()

        // The event data is cast to a mutable map so the product type can be written into it
        // directly. The same map is then read again for sending.
        @Suppress("UNCHECKED_CAST")
        (tracking.getEventData() as MutableMap<String, Any?>?)?.run {
            productType?.let {
                put(PRODUCT_TYPE, it)
            }
        }

        (tracker as AnalyticsTracker).melidataSender.send(tracking.getPath(), TrackType.VIEW, tracking.getEventData(), context, postData)
    }

    companion object {
        private const val PRODUCT_TYPE = "product_type"
    }
}
