/*
 * Gson-mapped pair of nullable top and bottom margin strings, keyed "top" and "bottom", which
 * supports Java serialization.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MarginData(
    @SerializedName("top")
    val top: String?,
    @SerializedName("bottom")
    val bottom: String?
) : Serializable
