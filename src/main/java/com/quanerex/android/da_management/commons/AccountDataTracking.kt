/*
 * Sends tracking data to a TrackingUtils instance. An extension on AccountDataTrackDto picks a
 * view or an event call from its track type. A helper turns a nullable path into a TrackDto and
 * sends it.
 */
package com.quanerex.android.da_management.commons

import com.quanerex.android.da_management.features.model.AccountDataTrackDto
import com.quanerex.android.da_management.features.model.AccountDataTrackType.TRACK_EVENT
import com.quanerex.android.da_management.features.model.AccountDataTrackType.TRACK_VIEW
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.utils.TrackingUtils

fun AccountDataTrackDto.track(analytics: TrackingUtils, extraData: String? = null) {
    when (trackType) {
        TRACK_VIEW -> {
            analytics.trackView(meliDataPath, null)
        }
        TRACK_EVENT -> {
            val extraInfoId = meliDataExtraInfoId
            // The data map is sent only when both the descriptor's extra-info key and the caller's
            // extraData are present. If either is null, a plain event is sent.
            if (extraInfoId == null || extraData == null) {
                analytics.trackEvent(meliDataPath)
            } else {
                analytics.trackEventWithData(meliDataPath, hashMapOf(extraInfoId to extraData))
            }
        }
        else -> Unit
    }
}

fun sendTrackDto(
    value: String?,
    analytics: TrackingUtils,
    type: TrackDto.TrackActionType,
    field: HashMap<String, String>?
) {
    // A null path sends nothing.
    if (value == null) return
    TrackDto(value, type, field).sendTrack(analytics)
}
