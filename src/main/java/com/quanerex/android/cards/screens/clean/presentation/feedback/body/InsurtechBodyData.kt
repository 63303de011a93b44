/*
 * Holds one nullable insurance card, which Gson fills from the JSON key insurance_card rather than
 * the property name.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class InsurtechBodyData(
    @SerializedName("insurance_card") val insuranceCard: InsurtechCardData?
)
