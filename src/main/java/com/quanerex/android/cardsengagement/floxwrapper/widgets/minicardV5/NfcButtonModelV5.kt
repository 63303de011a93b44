/*
 * Pairs an optional card status with a required semaphore model, reading the status from the
 * card_status key under Gson.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NfcButtonModelV5(
    @SerializedName("card_status") val cardStatus: CardStatusModelV5?,
    val semaphore: SemaphoreModelV5
) : Serializable
