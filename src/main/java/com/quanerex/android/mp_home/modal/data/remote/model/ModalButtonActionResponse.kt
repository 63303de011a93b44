/*
 * One modal button: title and link match JSON keys by name, action_id fills actionId, and each may
 * be null.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalButtonActionResponse(
    val title: String?,
    val link: String?,
    @SerializedName("action_id") val actionId: String?,
)
