/*
 * Maps the activities widget's JSON onto ActivitiesModel; the empty state is read from the
 * context_info key.
 */
package com.quanerex.android.cardsengagement.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.uicomponents.activities.ActivitiesModel
import java.io.Serializable

@Model
data class ActivitiesData(
    @SerializedName("title") private val headerTitle: String?,
    @SerializedName("context_info") override val empty: ActivitiesEmptyData?,
    @SerializedName("footer") override val footer: ActivitiesFooterData?,
    @SerializedName("activities") override val activities: List<ActivitiesItemData>
) : ActivitiesModel, Serializable {
    /**
     * Built on each read from the raw title, so a null title gives a null header and a non-null
     * one gives a new ActivitiesHeaderData every time.
     */
    override val header: ActivitiesHeaderData?
        get() = headerTitle?.let {
            ActivitiesHeaderData(it)
        }
}
