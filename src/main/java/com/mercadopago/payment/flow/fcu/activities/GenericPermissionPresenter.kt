package com.mercadopago.payment.flow.fcu.activities

import com.google.android.gms.internal.mlkit_vision_face.W4
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData2

class GenericPermissionPresenter(
    val analytics: Analytics): MvpPointPresenter<Any?>() {
    /**
     * This overwrites the shared analytics path. The activity's onResume sets it back before
     * tracking the view.
     */
    fun trackPermissionResult(allowed: Boolean) {
        analytics.path = "payment/point/pairing/request_bluetooth/status"
        val eventData = EventData2()
        W4.a(eventData, "allowed", allowed)
        analytics.eventData = eventData
        analytics.trackEvent()
    }
}
