/*
 * Sends a view event for a TrackingNode through the coordinator's tracking manager. Nodes that are
 * null, have no category or have no clients are skipped.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.dto.TrackingNode
import com.mercadopago.android.prepaid.mvvm.genericerrordisplay.GenericErrorDisplayActivity

/**
 * Prepaid TrackingHelper2.
 */
public object TrackingHelper2 {

    /**
     * Track a TrackingNode.
     *
     * @param trackingNode TrackingNode
     */
    @JvmStatic
    public fun trackNode(trackingNode: TrackingNode?) {
        // Each guard returns silently, so a node without a category or clients is never tracked.
        if (trackingNode == null) {
            return
        }
        val category = trackingNode.category
        if (category == null || category.isEmpty()) {
            return
        }
        val clients = trackingNode.clients
        if (clients.isNullOrEmpty()) {
            return
        }
        val tracker = PrepaidCoordinator.getInstance().trackingManager
        val context: MutableMap<String, Any>? =
            if (TrackingHelper2::class.java == GenericErrorDisplayActivity::class.java) {
                val map = HashMap<String, Any>()
                val errorCode = trackingNode.errorCode
                // A null or empty errorCode is sent as "not_found" under the "error_code" key.
                val mutableErrorCode = errorCode?.takeIf { it.isNotEmpty() }
                    ?: "not_found"
                map.put("error_code", mutableErrorCode)
                map
            } else null
        // The context map may be null; it is passed along with the node to build the trackable.
        val trackable = TrackableFactory.createViewFromNode(trackingNode, context)
        tracker.track(trackable)
    }
}
