/*
 * Holds one nullable, mutable date string read from the JSON key date.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RecurrenceDate(

    @SerializedName("date")
    var date: String?

)
