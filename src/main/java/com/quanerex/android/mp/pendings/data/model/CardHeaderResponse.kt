/*
 * Holds a card header's title and its button_dismiss object, parsed as a ButtonDismissResponse
 * that may be missing.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardHeaderResponse(
    val title: String? = null,
    @SerializedName("button_dismiss") val buttonDismiss: ButtonDismissResponse? = null
)
