/*
 * Sends analytics for the permission screen: trackPermissionResult sets the status path, attaches
 * an "allowed" flag as event data and tracks the event on the shared analytics object.
 */
package com.mercadopago.payment.flow.fcu.activities

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class GenericPermissionPresenter(
    val analytics: Analytics): MvpPointPresenter<PointMvpView>() {
    fun trackPermissionResult(allowed: Boolean) {
        analytics.path = "payment/point/pairing/request_bluetooth/status"
        val eventData = EventData()
        eventData["allowed"] = allowed
        analytics.eventData = eventData
        analytics.trackEvent()
    }
}
