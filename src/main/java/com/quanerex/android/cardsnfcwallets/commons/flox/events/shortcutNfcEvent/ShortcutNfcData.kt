/*
 * Gson-mapped payload for the NFC shortcut event: shortcut label and deeplink, plus an optional
 * modal and success message. ShortcutNfcLauncher substitutes defaults when the payload or its
 * success message is null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ShortcutNfcData(
    @SerializedName("shortcut_name")
    val shortcutName: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("shortcut_modal")
    val shortcutModal: ShortcutModalData? = null,
    @SerializedName("shortcut_success_message")
    val shortcutSuccessMessage: String? = null
) : Serializable {
    companion object {
        const val TYPE = "cards_nfc_shortcut_event"
    }
}
