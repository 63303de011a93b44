/*
 * Carries a tracking path plus optional experiment and event data maps.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BottomSheetTracking(
    val path: String,
    val experiments: Map<String, String>?,
    val eventData: Map<String, Any?>?
) : Serializable{
    companion object {
        private const val serialVersionUID = -715445881676344927L
    }
}
