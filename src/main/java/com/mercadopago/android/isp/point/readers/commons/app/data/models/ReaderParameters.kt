/*
 * Carries reader settings that Gson maps from the snake_case JSON keys named in each annotation,
 * and implements Serializable so instances can go through Java serialization.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and a missing key
 * leaves false, 0 or an empty string.
 */
data class ReaderParameters(
    @SerializedName("can_request_signature") val canRequestSignature: Boolean = false,
    @SerializedName("accepts_pin_online") val acceptsPinOnline: Boolean = false,
    @SerializedName("default_pin_key_index_by_site") val defaultPinKeyIndexBySite: Long = 0,
    @SerializedName("should_show_amount") val shouldShowAmount: Boolean = false,
    @SerializedName("accepts_pin_bypass") val acceptsPinBypass: Boolean = false,
    @SerializedName("reader_message_pin") val readerMessagePin: String = "",
    @SerializedName("can_process_swipe_transaction") val canProcessSwipeTransaction: Boolean = false,
    @SerializedName("can_get_keys_info") val canGetKeysInfo: Boolean = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
