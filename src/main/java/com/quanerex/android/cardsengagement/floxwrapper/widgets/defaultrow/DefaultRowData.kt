/*
 * Holds the JSON-mapped data for a default row: icon, labels and hints, chevron, badge, dot,
 * button, margins and the event it fires. Keys without a SerializedName match the Kotlin property
 * name. Being Serializable and Updatable, it can be merged with a later partial payload through
 * update, which treats null fields as "keep the current value".
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class DefaultRowData(
    var icon: String?,
    var label: String?,
    @SerializedName("custom_label")
    var customLabel : TextModel?,
    @SerializedName("hint")
    var hint: String?,
    @SerializedName("custom_hint")
    var customHint : TextModel?,
    @SerializedName("show_chevron")
    var showChevron: Boolean?,
    @SerializedName("chevron_color")
    var chevronColor: String?,
    var enabled: Boolean = true,
    var event: FloxEvent<*>?,
    var margins: Margins?,
    @SerializedName("icon_size")
    var iconSize: IconSize?,
    @SerializedName("badge")
    var badge: String?,
    @SerializedName("badge_size")
    var badgeSize: IconSize?,
    @SerializedName("role_description")
    var roleDescription: String? = null,
    @SerializedName("dot")
    var dot: DotData?,
    @SerializedName("icon_custom_title")
    var iconCustomTitle: String?,
    @SerializedName("button")
    var button: ButtonBrickData?
) : Serializable, Updatable<DefaultRowData> {

    /**
     * Merges a partial update in two passes. First it fills every null field of data from this
     * object, so the argument itself comes back complete. Then it copies those merged values into
     * this. Example: if this has label "A" and hint "X", and data has label null and hint "B",
     * both objects end with label "A" and hint "B".
     */
    override fun update(data: DefaultRowData?) {
        // A null argument leaves both objects unchanged.
        if (data != null) {
            val newIcon = data.icon ?: this.icon
            data.icon = newIcon

            val newLabel = data.label ?: this.label
            data.label = newLabel

            val newCustomLabel = data.customLabel ?: this.customLabel
            data.customLabel = newCustomLabel

            val newHint = data.hint ?: this.hint
            data.hint = newHint

            val newCustomHint = data.customHint ?: this.customHint
            data.customHint = newCustomHint

            val newShowChevron = data.showChevron ?: this.showChevron
            data.showChevron = newShowChevron

            val newChevronColor = data.chevronColor ?: this.chevronColor
            data.chevronColor = newChevronColor

            // enabled is non-nullable, so it is always taken from data, even when that is only its
            // default of true.
            val newEnabled = data.enabled

            val newEvent = data.event ?: this.event
            data.event = newEvent

            val newMargins = data.margins ?: this.margins
            data.margins = newMargins

            val newIconSize = data.iconSize ?: this.iconSize
            data.iconSize = newIconSize

            val newBadge = data.badge ?: this.badge
            data.badge = newBadge

            val newBadgeSize = data.badgeSize ?: this.badgeSize
            data.badgeSize = newBadgeSize

            data.roleDescription = data.roleDescription ?: this.roleDescription

            val newDot = data.dot ?: this.dot
            data.dot = newDot

            val iconCustomTitle = data.iconCustomTitle ?: this.iconCustomTitle
            data.iconCustomTitle = iconCustomTitle

            val newButton = data.button ?: this.button
            data.button = newButton

            // Each merged value is non-null whenever either side had one, so these assignments
            // adopt the new value or keep the old one.
            this.icon = newIcon ?: this.icon
            this.label = newLabel ?: this.label
            this.customLabel = newCustomLabel ?: this.customLabel
            this.hint = newHint ?: this.hint
            this.customHint = newCustomHint ?: this.customHint
            this.showChevron = newShowChevron ?: this.showChevron
            this.chevronColor = newChevronColor ?: this.chevronColor
            this.enabled = newEnabled
            this.event = newEvent ?: this.event
            this.margins = newMargins ?: this.margins
            this.iconSize = newIconSize ?: this.iconSize
            this.badge = newBadge ?: this.badge
            this.badgeSize = newBadgeSize ?: this.badgeSize
            this.dot = newDot ?: this.dot
            this.iconCustomTitle = iconCustomTitle ?: this.iconCustomTitle
            this.button = newButton ?: this.button
        }
    }

    companion object {
        /**
         * Type string exposed through the companion for this row's data.
         */
        const val TYPE = "cards_row_default"
    }
}
