/*
 * Holds a badge pill brick's settings, read from the JSON keys named in @SerializedName, and
 * merges a newer copy into itself through update. Label, hierarchy, badge type, colors, size and
 * border are non-null strings, while margins and the three pill icon fields may be null.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.badge

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class BadgePillBrickData(
    @SerializedName("label") var label: String,
    @SerializedName("hierarchy") var hierarchy: String,
    @SerializedName("badge_type") var badgeType: String,
    @SerializedName("background_color") var backGroundColor: String,
    @SerializedName("text_color") var textColor: String,
    @SerializedName("size") var size: String,
    @SerializedName("border") var border: String,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("pill_icon_orientation") var pillIconOrientation: String?,
    @SerializedName("pill_icon") var pillIcon: String?,
    @SerializedName("pill_icon_content_description") var pillIconContentDescription: String?
) : Serializable, Updatable<BadgePillBrickData> {
    companion object {
        const val BRICK_TYPE = "cards_andes_badge_pill"
    }

    /**
     * Merges in two passes. First, each null field of the incoming object is filled from this
     * object's current value. Then this object copies the merged values, so both end up equal. For
     * example, if this object has label "A" and pillIcon "x", and the incoming object has label
     * "B" and a null pillIcon, both end with label "B" and pillIcon "x".
     */
    override fun update(data: BadgePillBrickData?) {
        data?.label = data?.label ?: label
        data?.hierarchy = data?.hierarchy ?: hierarchy
        data?.badgeType = data?.badgeType ?: badgeType
        data?.backGroundColor = data?.backGroundColor ?: backGroundColor
        data?.textColor = data?.textColor ?: textColor
        data?.size = data?.size ?: size
        data?.border = data?.border ?: border
        data?.margins = data?.margins ?: margins
        data?.pillIconOrientation = data?.pillIconOrientation ?: pillIconOrientation
        data?.pillIcon = data?.pillIcon ?: pillIcon
        data?.pillIconContentDescription = data?.pillIconContentDescription ?: pillIconContentDescription

        // When data is null every right-hand side falls back, so all fields keep their current
        // values.
        label = data?.label ?: label
        hierarchy = data?.hierarchy ?: hierarchy
        badgeType = data?.badgeType ?: badgeType
        backGroundColor = data?.backGroundColor ?: backGroundColor
        textColor = data?.textColor ?: textColor
        size = data?.size ?: size
        border = data?.border ?: border
        margins = data?.margins ?: margins
        pillIconOrientation = data?.pillIconOrientation ?: pillIconOrientation
        pillIcon = data?.pillIcon ?: pillIcon
        pillIconContentDescription = data?.pillIconContentDescription ?: pillIconContentDescription
    }
}
