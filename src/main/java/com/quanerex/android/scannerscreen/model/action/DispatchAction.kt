/*
 * An action holding optional nested actions for QR, barcode and OCR results, each null unless
 * given, with JSON keys named to match.
 */
package com.quanerex.android.scannerscreen.model.action

import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.action.Action
import kotlinx.parcelize.Parcelize

@Parcelize
data class DispatchAction(
    @SerializedName(value = "qr")
    val qr: Action? = null,
    @SerializedName(value = "barcode")
    val barcode: Action? = null,
    @SerializedName(value = "ocr")
    val ocr: Action? = null,
) : Action {
    /**
     * The context here is an empty map, not a list, and the nested actions are left out of the
     * tracking data.
     */
    override fun getTrackingData() = mapOf("action_type" to "DISPATCH_ACTION", "action_context" to emptyMap<String, Any>())
}
