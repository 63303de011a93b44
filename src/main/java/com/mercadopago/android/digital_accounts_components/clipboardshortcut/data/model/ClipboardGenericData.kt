/*
 * Maps a generic response: a completion flag plus an optional list of string-to-string maps.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
class ClipboardGenericData(
    @SerializedName("completion") val completion: Boolean,
    @SerializedName("data") val data: List<Map<String, String>>?
)
