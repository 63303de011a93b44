/*
 * Wraps the raw title as an ActivitiesHeaderModel; in these files only ActivitiesData.header
 * creates it, and unlike the other models it is not Serializable.
 */
package com.quanerex.android.cardsengagement.widgets.activities

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.uicomponents.activities.ActivitiesHeaderModel
import com.quanerex.android.uicomponents.activities.property.TextProperty
import com.quanerex.android.uicomponents.activities.property.buildTextProperty

@Model
data class ActivitiesHeaderData(
    private val text: String
) : ActivitiesHeaderModel {
    /**
     * No color is passed here, unlike the text properties of the other models.
     */
    override fun getTitle(): TextProperty =
        buildTextProperty(text)
}
