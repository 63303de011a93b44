package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.ReauthType

/**
 * Reports that a reauthentication started, at "<basePath>/reauth/start".
 */
class ReauthStartEvent(private val basePath: String, private val reauthType: ReauthType) : TrackEvent2() {

    override val track: Track
        get() = TrackFactory.eventBuilder("$basePath/reauth/start")
            .addData(mapOf("reauth_type" to reauthType.value))
            .build()
}
