/*
 * Describes an account owner by full name and a nested Identification, mapped from the full_name
 * and identification JSON keys.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Owner(
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("identification") val identification: Identification?
)
