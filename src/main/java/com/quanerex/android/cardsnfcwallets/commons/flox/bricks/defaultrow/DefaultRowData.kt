/*
 * Holds a serializable row description (icon, label, hint, chevron, badge and event fields) whose
 * JSON keys are mapped by Gson, and merges partial updates into it. update takes a second instance
 * whose null fields mean "no change". It first fills those nulls from the current row, so the
 * caller's object ends up complete, then copies the merged values onto the current row. enabled is
 * not nullable and is always copied from the incoming data, while margins is left untouched by the
 * merge.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.BadgeIconModel
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.BadgeModel
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class DefaultRowData(
    var icon: String?,
    var label: String?,
    @SerializedName("custom_label") var customLabel: TextModel?,
    @SerializedName("hint") var hint: String?,
    @SerializedName("custom_hint") var customHint: TextModel?,
    @SerializedName("label_button") var labelButton: LabelButton?,
    @SerializedName("show_chevron") var showChevron: Boolean?,
    @SerializedName("chevron_color") var chevronColor: String?,
    var enabled: Boolean = true,
    var event: FloxEvent<*>?,
    var margins: Margins?,
    @SerializedName("icon_size") var iconSize: IconSize?,
    @SerializedName("badge") var badge: String?,
    @SerializedName("badge_size") var badgeSize: IconSize?,
    @SerializedName("custom_badge") var customBadge: BadgeModel?,
    @SerializedName("custom_badge_icon_pill") var customBadgeIconPill : BadgeIconModel?,
    @SerializedName("role_description") var roleDescription: String? = null
) : Serializable, Updatable<DefaultRowData> {

    // Fills the incoming data's missing values from this row, then takes the merged values over.
    override fun update(data: DefaultRowData?) {
        // A null argument leaves this row unchanged.
        data?.let {
            // Each pair of lines writes the merged value back into the incoming object too: with
            // this.icon "a" and an incoming null, the incoming icon becomes "a"; with an incoming
            // "b", "b" wins over "a".
            val icon = if (it.icon == null) this.icon else it.icon
            it.icon = icon
            val label = if (it.label == null) this.label else it.label
            it.label = label
            val customLabel = if (it.customLabel == null) this.customLabel else it.customLabel
            it.customLabel = customLabel
            val customHint = if (it.customHint == null) this.customHint else it.customHint
            it.customHint = customHint
            val labelButton = if (it.labelButton == null) this.labelButton else it.labelButton
            it.labelButton = labelButton
            val hint = if (it.hint == null) this.hint else it.hint
            it.hint = hint
            val showChevron = if (it.showChevron == null) this.showChevron else it.showChevron
            it.showChevron = showChevron
            val chevronColor = if (it.chevronColor == null) this.chevronColor else it.chevronColor
            it.chevronColor = chevronColor
            val event = if (it.event == null) this.event else it.event
            it.event = event
            val iconSize = if (it.iconSize == null) this.iconSize else it.iconSize
            it.iconSize = iconSize
            val customBadge = if (it.customBadge == null) this.customBadge else it.customBadge
            it.customBadge = customBadge
            val customBadgeIconPill = if (it.customBadgeIconPill == null) this.customBadgeIconPill else it.customBadgeIconPill
            it.customBadgeIconPill = customBadgeIconPill
            val badge = if (it.badge == null) this.badge else it.badge
            it.badge = badge
            val badgeSize = if (it.badgeSize == null) this.badgeSize else it.badgeSize
            it.badgeSize = badgeSize
            // Same null fallback as above, written with the elvis operator; only the incoming
            // object is assigned here.
            val roleDescription = it.roleDescription ?: this.roleDescription
            it.roleDescription = roleDescription

            // A local is non-null whenever either side was non-null, so each elvis here matters
            // only when both were null, and then the field stays null.
            this.icon = icon ?: this.icon
            this.label = label ?: this.label
            this.customLabel = customLabel ?: this.customLabel
            this.customHint = customHint ?: this.customHint
            this.labelButton = labelButton ?: this.labelButton
            this.hint = hint ?: this.hint
            this.showChevron = showChevron ?: this.showChevron
            this.chevronColor = chevronColor ?: this.chevronColor
            // enabled has no null state, so the incoming value always replaces it; an update built
            // with the default true turns the row back on.
            this.enabled = it.enabled
            this.event = event ?: this.event
            this.iconSize = iconSize ?: this.iconSize
            this.customBadge = customBadge ?: this.customBadge
            this.customBadgeIconPill = customBadgeIconPill ?: this.customBadgeIconPill
            this.badge = badge ?: this.badge
            this.badgeSize = badgeSize ?: this.badgeSize
        }
    }

    companion object {
        const val TYPE = "cards_row_default"
    }
}
