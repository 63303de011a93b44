/*
 * Adapts an activity item read from JSON through Gson field names to the ComponentProperty
 * interface used to show an activity row. Most fields pass straight through as overrides, while
 * the getters build TabProperty values that pair a text with a color parsed from its string. The
 * amount getter maps a set of named colors first and parses any other value as a color string.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_face.p4
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.activities.property.ComponentProperty
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty
import com.quanerex.android.cardscomponents.components.activities.property.TabValue
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every field is nullable, so each getter below has to handle a missing key.
 */
@Model
data class ActivitiesItemData(
    @SerializedName("id") override val id: String?,
    @SerializedName("icon") override val icon: String?,
    @SerializedName("status_badge") override val statusBadge: String?,
    @SerializedName("initials") val initialsText: String?,
    @SerializedName("initials_color") val initialsColor: String?,
    @SerializedName("amount_text") val amountText: String?,
    @SerializedName("amount_color") val amountColor: String?,
    @SerializedName("amount_strikethrough") override val amountStrikethrough: Boolean?,
    @SerializedName("title") override val description: String?,
    @SerializedName("date") val dateText: String?,
    @SerializedName("date_color") val dateColor: String?,
    @SerializedName("additionalInfo") override val additionalInfo: String?,
    @SerializedName("status") override val status: String?,
    @SerializedName("statusColor") override val statusColor: String?,
    @SerializedName("event") val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") override val accessibilityText: String?,
    @SerializedName("role_description") override val roleDescription: String?,
) : Serializable, ComponentProperty {

    // Mask 4 leaves the third argument at its default value.
    override fun getDate(): TabProperty = p4.c(this, dateText, ViewUtils.parseColorOrNull(dateColor), 4)

    /**
     * This item never supplies an initials background color.
     */
    override fun getInitialsBackgroundColor(): String? = null

    /**
     * No initials border color is supplied either.
     */
    override fun getInitialsBorderColor(): String? = null

    /**
     * Built the same way as getDate, from the initials text and its color string.
     */
    override fun getInitials(): TabProperty? = p4.c(this, initialsText, ViewUtils.parseColorOrNull(initialsColor), 4)

    /**
     * Only the amount color gets its own name lookup; the date and initials colors go straight to
     * ViewUtils.parseColorOrNull.
     */
    override fun getAmount(): TabProperty {
        val hasStrikethrough = !amountColor.isNullOrEmpty()

        return TabValue(
            value = amountText,
            color = try {
                // A non-blank value is uppercased before matching, so "red" and "Red" both hit the
                // RED entry, while a value such as "#123456" reaches Color.parseColor.
                if (!amountColor.isNullOrBlank()) {
                    when (amountColor.uppercase()) {
                        "RED" -> Color.parseColor("#F23D4F")
                        "ORANGE" -> Color.parseColor("#FF7733")
                        "YELLOW" -> Color.parseColor("#F5CC00")
                        "GREEN" -> Color.parseColor("#00A650")
                        "BLACK" -> Color.parseColor("#E6000000")
                        "LIGHTBLUE" -> Color.parseColor("#009EE3")
                        "GRAY" -> Color.parseColor("#BFBFBF")
                        "MIDGRAY" -> Color.parseColor("#8C000000")

                        else -> Color.parseColor(amountColor)
                    }
                } else if (amountColor != null) {
                    // A blank color falls back to the default amount color.
                    Color.parseColor("#333333")
                } else {
                    // A null amountColor leaves the amount with no color at all.
                    null
                }
            } catch (e: IllegalArgumentException) {
                // Color.parseColor throws IllegalArgumentException for an unknown name or
                // malformed string such as "blue-ish", which yields a null color instead of an
                // exception.
                null
            },
            strikethrough = hasStrikethrough,
        )
    }
}
