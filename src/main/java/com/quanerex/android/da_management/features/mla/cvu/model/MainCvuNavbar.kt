/*
 * Carries a navbar's optional title and optional list of Action options, read from the JSON keys
 * title and options, either of which may be absent.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class MainCvuNavbar(
    @SerializedName("title")
    val title: String?,
    @SerializedName("options")
    val options: List<Action>?,
)
