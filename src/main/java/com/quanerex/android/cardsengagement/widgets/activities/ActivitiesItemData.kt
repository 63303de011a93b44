/*
 * Adapts one activity row's JSON to ActivitiesItemModel, pairing each raw text with its own color
 * and building a TextProperty for each field every time it is read. Text colors are strings parsed
 * by DimensionUtils, while the status color arrives as a typed ActivitiesColor and is mapped by
 * ActivitiesColorMapper. The row's event is passed through as it was read.
 */
package com.quanerex.android.cardsengagement.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.DimensionUtils
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.uicomponents.activities.ActivitiesItemModel
import com.quanerex.android.uicomponents.activities.property.TextProperty
import com.quanerex.android.uicomponents.activities.property.buildTextProperty
import java.io.Serializable

/**
 * JSON keys come from the annotations, not the property names, and they mix styles: amount_color
 * is snake case while titleColor, dateColor and statusColor are camel case, and each must be sent
 * exactly as written.
 */
@Model
data class ActivitiesItemData(
    @SerializedName("icon") override val icon: String?,
    @SerializedName("initials") private val initialsText: String?,
    @SerializedName("initials_color") private val initialsColor: String?,
    @SerializedName("amount_text") private val amountText: String?,
    @SerializedName("amount_color") private val amountColor: String?,
    @SerializedName("title") private val title: String?,
    @SerializedName("titleColor") private val titleColor: String?,
    @SerializedName("date") private val dateText: String?,
    @SerializedName("dateColor") private val dateColor: String?,
    @SerializedName("status") private val statusText: String?,
    @SerializedName("statusColor") private val statusColor: ActivitiesColor?,
    @SerializedName("event") val event: FloxEvent<*>?
) : ActivitiesItemModel, Serializable {
    override val initials: TextProperty
        get() = buildTextProperty(initialsText, DimensionUtils.parseColor(initialsColor))
    override val amount: TextProperty
        get() = buildTextProperty(amountText, DimensionUtils.parseColor(amountColor))
    /**
     * The model's description is filled from the JSON title key, so a title of "Transfer" is shown
     * as the row's description.
     */
    override val description: TextProperty
        get() = buildTextProperty(title, DimensionUtils.parseColor(titleColor))
    override val date: TextProperty
        get() = buildTextProperty(dateText, DimensionUtils.parseColor(dateColor))
    /**
     * Status goes through ActivitiesColorMapper rather than parseColor because statusColor is
     * already an ActivitiesColor, not a string.
     */
    override val status: TextProperty
        get() = buildTextProperty(statusText, ActivitiesColorMapper.toColor(statusColor))
}
