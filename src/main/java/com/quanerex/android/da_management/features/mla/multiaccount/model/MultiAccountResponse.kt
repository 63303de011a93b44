/*
 * Maps the navbar and sections keys onto this package's own Navbar and Section types, and both
 * default to null when absent.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MultiAccountResponse(
    @SerializedName("navbar")
    val navbar: Navbar? = null,
    @SerializedName("sections")
    val sections: List<Section>? = null
)
