/*
 * Reports checkout initialization to tracking. It registers a tracking session and a product id on
 * the shared dependency locator, and on failure it sends a friction event that is not tied to a
 * screen. trackError calls trackSessionInit first, so the global session and product id are set
 * before the event goes out. A null or empty flow, product id or checkout session id is sent as
 * "not_provided".
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer

import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.tracking.DefaultTrackingRepository
import com.mercadopago.android.px.internal.tracking.TrackingSession
import com.mercadopago.android.px.tracking.internal.Tracker2
import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

/**
 * Handles tracking for the Checkout Initializer
 */
class CheckoutInitTracker(
    val sessionContext: CheckoutInitializerSessionContextTM,
    val tracker: Tracker2
) {

    /**
     * Sets the tracking session and the product id globally
     */
    fun trackSessionInit() {
        // siteId is always "not_provided" here, because the session context carries no site.
        val trackingRepository = PxDependencyLocator.getInstance().configurationModule.trackingRepository
        (trackingRepository as DefaultTrackingRepository).trackSession(
            TrackingSession(
                siteId = "not_provided",
                keyId = sessionContext.pxSessionId,
                flow = sessionContext.flow.takeUnless { it.isNullOrEmpty() } ?: "not_provided",
                dynamicModule = null
            )
        )

        PxDependencyLocator.getInstance().configurationModule.productIdProvider.setProductId(
            sessionContext.productId.takeUnless { it.isNullOrEmpty() } ?: "not_provided"
        )
    }

    /**
     * Tracks a friction event for a failed checkout init
     */
    fun trackError(message: String, id: FrictionEventTracker.Id) {
        // The session is registered again on each error, so an error tracked before any explicit
        // init still has a session and a product id.
        trackSessionInit()

        // Each nullable field falls back the same way: a flow of "" or null is sent as
        // "not_provided". The read-only map is copied with toMutableMap because create takes a
        // mutable map.
        val extraPairs = buildMap {
            put("error_message", message)
            put("px_session_id", sessionContext.pxSessionId)
            put("flow", sessionContext.flow.takeUnless { it.isNullOrEmpty() } ?: "not_provided")
            put("checkout_session_id", sessionContext.choSessionId.takeUnless { it.isNullOrEmpty() } ?: "not_provided")
            put("checkout_type", "checkout_steps")
            put("product_id", sessionContext.productId.takeUnless { it.isNullOrEmpty() } ?: "not_provided")
        }

        // Every init failure shares the source path "/px_checkout/init", and only the caller's id
        // tells the failures apart.
        tracker.track(
            FrictionEventTracker.create(
                sourcePath = "/px_checkout/init",
                id = id,
                style = FrictionEventTracker.Style.NON_SCREEN,
                extraPairs = extraPairs.toMutableMap()
            )
        )
    }
}
