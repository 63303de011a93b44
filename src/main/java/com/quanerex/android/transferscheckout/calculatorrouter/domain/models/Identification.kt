/*
 * Carries an owner's identification as a number and type pair, both nullable strings read by Gson
 * from JSON.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Identification(
    @SerializedName("number") val number: String?,
    @SerializedName("type") val type: String?
)
