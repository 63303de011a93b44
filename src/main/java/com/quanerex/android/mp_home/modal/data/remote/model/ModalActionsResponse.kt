/*
 * Gson maps the JSON keys primary, secondary and action to up to three modal buttons, and each of
 * them may be null.
 */
package com.quanerex.android.mp_home.modal.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ModalActionsResponse(
    @SerializedName("primary") val primaryAction: ModalButtonActionResponse?,
    @SerializedName("secondary") val secondaryAction: ModalButtonActionResponse?,
    @SerializedName("action") val textAction: ModalButtonActionResponse?
)
