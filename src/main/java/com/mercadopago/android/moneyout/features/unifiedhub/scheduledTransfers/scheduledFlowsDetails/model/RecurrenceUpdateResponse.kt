/*
 * Holds the server's reply to a recurrence update; Gson fills status from the JSON "action" field,
 * leaving it null when absent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Model
data class RecurrenceUpdateResponse(
    @SerializedName("action")
    val status: String?
)
