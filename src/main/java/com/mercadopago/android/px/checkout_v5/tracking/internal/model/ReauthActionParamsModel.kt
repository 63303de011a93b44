package com.mercadopago.android.px.checkout_v5.tracking.internal.model

import com.mercadopago.android.px.tracking.internal.model.TrackingMapModel

/**
 * As a data class, equals and hashCode still compare reauthParams; only toString is overridden.
 */
data class ReauthActionParamsModel(private val reauthParams: String) : TrackingMapModel() {
    // Keeps the tracking model's established label in its text form
    override fun toString(): String {
        return "ReauthActionParamsTM(reauthParams=$reauthParams)"
    }
}
