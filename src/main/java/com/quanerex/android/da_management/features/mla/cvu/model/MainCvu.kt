/*
 * Holds a screen model of an optional navbar and a non-null list of Content items, read from the
 * JSON keys navbar and data.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class MainCvu(
    @SerializedName("navbar")
    val navbar: MainCvuNavbar?,
    @SerializedName("data")
    val data: List<Content>,
)
