package com.quanerex.android.melidata.storage

import android.content.Context

class AdvertisingInfo(
    val context: Context,
    var advertisingId: String? = null
) {
    /**
     * Set once loading has been started, so later loads skip the advertising request.
     */
    var advertisingLoaded = false

    companion object
}
