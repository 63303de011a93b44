package com.quanerex.android.singleplayer.billpayments.tracking

import java.util.UUID

/**
 * What a screen's view is tracked with: the view's id, the screen's track name and the data sent
 * with it. The data is a copy the screen may add to (BaseViewModel.addTrackingParam).
 */
class TrackingData2 @JvmOverloads constructor(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val trackView: String,
    data: Map<String, *>? = null
) {
    @JvmField
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
        data?.let { putAll(it) }
    }
}
