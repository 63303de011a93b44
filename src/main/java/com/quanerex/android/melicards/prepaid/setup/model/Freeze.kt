/*
 * Freeze section of a detail; bindDetail picks Paused or Active from paused and keeps msgError for
 * failed toggles.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Freeze(
    val label: String,
    val paused: Boolean,
    @SerializedName("msgError")
    val msgError: String
)
