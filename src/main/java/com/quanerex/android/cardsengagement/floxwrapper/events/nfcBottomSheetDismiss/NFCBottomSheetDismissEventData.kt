/*
 * Carries the brick_id, read from the JSON key of that name, that picks which bottom sheet the
 * dismiss event closes.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.nfcBottomSheetDismiss

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NFCBottomSheetDismissEventData(@SerializedName("brick_id") var brickId: String? = null) : Serializable {

    companion object {
        const val TYPE = "cards_nfc_bottom_sheet_dismiss"
    }

}
