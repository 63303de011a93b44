package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.ReauthType

/**
 * Reports how a reauthentication ended ("success" or "failed"), at "<basePath>/reauth/end".
 */
class ReauthResultEvent(
    private val basePath: String,
    private val result: String,
    private val reauthType: ReauthType
) : TrackEvent2() {

    override val track: Track
        get() = TrackFactory.eventBuilder("$basePath/reauth/end")
            .addData(mapOf("result" to result, "reauth_type" to reauthType.value))
            .build()
}
