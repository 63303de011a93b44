package com.quanerex.android.congrats.model.button

import androidx.annotation.Keep

/**
 * ActionTrack data class to track button events.
 * @param actionUrl: Include the destination when its corresponds.
 * @param data: Data map with complementary information.
 */
@Keep
data class ActionTrack(
    val actionType: String,
    val actionCode: Int? = null,
    val actionUrl: String? = null,
    val data: Map<String, Any>? = null
)
