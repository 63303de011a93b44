package com.mercadopago.android.px.addons.tracking

import androidx.annotation.Keep

/**
 * The trackers a [com.mercadopago.android.px.addons.model.Track] can be sent to; each
 * [TrackerWrapper] handles one of them.
 */
@Keep
enum class Tracker {
    MELIDATA, GOOGLE_ANALYTICS, GOOGLE_ANALYTICS_V2, CUSTOM
}
