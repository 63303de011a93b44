/*
 * Wraps the activities widget's list of tabs, read from the JSON key tabs; the list type itself is
 * non-null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TabsActivitiesData(
    @SerializedName("tabs") val tabs: ArrayList<ActivitiesData>
) : Serializable
