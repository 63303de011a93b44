/*
 * One legal representative from the server; the id identifies the choice, and full_name maps to
 * label.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LegalRep(
        @SerializedName("id") val id: String,
        @SerializedName("full_name") val label: String
)
