/*
 * Holds up to three optional button models, one each for the not_configured, configured and
 * without_nfc states named by its JSON keys.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SemaphoreModel (
    @SerializedName("not_configured")
    val notConfigured: StandardButtonModel?,
    val configured: StandardButtonModel?,
    @SerializedName("without_nfc")
    val withoutNfc: StandardButtonModel?
): Serializable
