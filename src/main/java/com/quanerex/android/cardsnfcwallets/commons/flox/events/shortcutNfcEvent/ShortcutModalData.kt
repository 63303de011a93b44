/*
 * Gson-mapped title and button text for a shortcut modal, serializable like the ShortcutNfcData
 * that holds it.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.events.shortcutNfcEvent

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ShortcutModalData(
    @SerializedName("modal_title")
    val modalTitle: String,
    @SerializedName("modal_button")
    val modalButton: String,
) : Serializable
