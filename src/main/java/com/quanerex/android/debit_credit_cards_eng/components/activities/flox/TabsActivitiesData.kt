/*
 * Wraps the list of activities read from the JSON "tabs" key; the list type itself is declared
 * non-null, holding ActivitiesData entries.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TabsActivitiesData(
    @SerializedName("tabs") val tabs: ArrayList<ActivitiesData>
) : Serializable
