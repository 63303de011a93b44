/*
 * Combines an optional card status, read from the JSON key card_status, with a required
 * SemaphoreModel holding the buttons for each state.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NfcButtonModel(
    @SerializedName("card_status") val cardStatus: CardStatusModel?,
    val semaphore: SemaphoreModel
) : Serializable
