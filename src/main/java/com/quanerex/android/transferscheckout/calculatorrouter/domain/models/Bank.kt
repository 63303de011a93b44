/*
 * Defines a model holding a bank's id and name.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.domain.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Gson reads the JSON keys "id" and "name"; either may be absent, which leaves that field null.
 */
@Keep
@Model
@StabilityInferred(parameters = 1)
data class Bank(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
)
