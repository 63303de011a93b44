/*
 * Describes one activity list row read by Gson from the JSON keys in the annotations, and exposes
 * it through Property. Raw text and color strings stay private. The ToggleProperty getters rebuild
 * their values on every read. Initials and date share one helper call, while amount resolves its
 * color inline through a table of named colors.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import android.graphics.Color
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.Property
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleValue
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * The JSON key "title" fills description. Each private text field is paired with a color string
 * that only the getters below read.
 */
@Model
data class ActivitiesItemData(
    @SerializedName("id") override val id: String?,
    @SerializedName("icon") override val icon: String?,
    @SerializedName("status_badge") override val statusBadge: String?,
    @SerializedName("initials") private val initialsText: String?,
    @SerializedName("initials_color") private val initialsColor: String?,
    @SerializedName("amount_text") private val amountText: String?,
    @SerializedName("amount_color") private val amountColor: String?,
    @SerializedName("amount_strikethrough") override val amountStrikethrough: Boolean?,
    @SerializedName("title") override val description: String?,
    @SerializedName("date") private val dateText: String?,
    @SerializedName("date_color") private val dateColor: String?,
    @SerializedName("additionalInfo") override val additionalInfo: String?,
    @SerializedName("status") override val status: String?,
    @SerializedName("statusColor") override val statusColor: String?,
    @SerializedName("event") val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") override val accessibilityText: String?,
    @SerializedName("role_description") override val roleDescription: String?
) : Serializable, Property {

    /**
     * This is not cached. Each access wraps initialsText with the color from
     * ViewUtils.parseColorOrNull(initialsColor).
     */
    override val initials: ToggleProperty?
        get() = h3.c(this, initialsText, ViewUtils.parseColorOrNull(initialsColor), 4)
    /**
     * This is always null, so the model never supplies an initials background.
     */
    override val initialsBackgroundColor: String? get() = null
    override val initialsBorderColor: String? get() = null
    /**
     * The third argument is true whenever amountColor has at least one character. For example, " "
     * gives true with color #333333, while "" gives false with the same color.
     */
    override val amount: ToggleProperty
        get() = ToggleValue(
            amountText,
            try {
                // Names match without regard to case, so "green" becomes "GREEN" and resolves to
                // #00A650. An unlisted value such as "#123456" goes to Color.parseColor.
                when {
                    amountColor != null && amountColor.isNotBlank() -> when (amountColor.uppercase()) {
                        "LIGHTBLUE" -> Color.parseColor("#009EE3")
                        "GREEN" -> Color.parseColor("#00A650")
                        "RED" -> Color.parseColor("#F23D4F")
                        "ORANGE" -> Color.parseColor("#FF7733")
                        "YELLOW" -> Color.parseColor("#F5CC00")
                        "BLACK" -> Color.parseColor("#E6000000")
                        "MIDGRAY" -> Color.parseColor("#8C000000")
                        "GRAY" -> Color.parseColor("#BFBFBF")
                        else -> Color.parseColor(amountColor)
                    }
                    // A blank color falls back to the default text color
                    amountColor != null -> Color.parseColor("#333333")
                    else -> null
                }
            } catch (e: IllegalArgumentException) {
                // A string parseColor rejects, such as "#12", leaves the color null while the flag
                // stays true.
                null
            },
            !amountColor.isNullOrEmpty()
        )

    /**
     * This uses the same helper call as initials, with the date text and date color.
     */
    override val date: ToggleProperty
        get() = h3.c(this, dateText, ViewUtils.parseColorOrNull(dateColor), 4)
}
