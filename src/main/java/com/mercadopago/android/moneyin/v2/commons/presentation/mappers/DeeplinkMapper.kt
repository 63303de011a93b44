/*
 * Converts a deeplink API model into DeeplinkAttrs by copying the URL and mapping the optional
 * track through TrackMapper. A missing track stays null.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

class DeeplinkMapper(
    private val trackMapper: TrackMapper,
) {

    fun DeeplinkApiModel.toDeeplinkAttrs(): DeeplinkAttrs = with(this) {
        DeeplinkAttrs(
            url = url,
            track = track?.run { with(trackMapper) { this@run.toTrack() } }
        )
    }
}
