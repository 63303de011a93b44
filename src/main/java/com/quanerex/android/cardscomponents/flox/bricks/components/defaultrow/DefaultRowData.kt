/*
 * Carries the content of a default row brick (icon, label, hint, chevron, badge, margins, event
 * and sizes), read from the JSON keys named by SerializedName, and merges a newer partial copy
 * into itself. Every field but enabled is nullable, and a null field counts as absent, so update
 * keeps the old value for it. After a merge both objects hold the same values, and object fields
 * such as event and margins are shared references.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.utils.TextModel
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
    @SerializedName("show_chevron") var showChevron: Boolean?,
    @SerializedName("chevron_color") var chevronColor: String?,
    var enabled: Boolean = true,
    var event: FloxEvent<*>?,
    var margins: Margins?,
    @SerializedName("icon_size") var iconSize: IconSize?,
    @SerializedName("badge") var badge: String?,
    @SerializedName("badge_size") var badgeSize: IconSize?,
    @SerializedName("role_description") var roleDescription: String? = null,
) : Serializable, Updatable<DefaultRowData> {
    companion object {
        /**
         * Type string for this row brick; it matches the name of the layout that the builder
         * inflates.
         */
        const val TYPE = "cards_components_row_default"
    }

    // Fills the incoming data's missing values from this one, then takes the merged values over.
    override fun update(data: DefaultRowData?) {
        // This also changes the incoming object, so a caller still holding it sees the merged
        // values; for example, this.hint = "Pay" and data.hint = null leaves data.hint as "Pay".
        data?.apply {
            icon = icon ?: this@DefaultRowData.icon
            label = label ?: this@DefaultRowData.label
            customLabel = customLabel ?: this@DefaultRowData.customLabel
            hint = hint ?: this@DefaultRowData.hint
            showChevron = showChevron ?: this@DefaultRowData.showChevron
            chevronColor = chevronColor ?: this@DefaultRowData.chevronColor
            event = event ?: this@DefaultRowData.event
            margins = margins ?: this@DefaultRowData.margins
            iconSize = iconSize ?: this@DefaultRowData.iconSize
            badge = badge ?: this@DefaultRowData.badge
            badgeSize = badgeSize ?: this@DefaultRowData.badgeSize
            roleDescription = roleDescription ?: this@DefaultRowData.roleDescription
        }

        // When data is null, each field is assigned back to itself, so the call changes nothing.
        this.icon = data?.icon ?: icon
        this.label = data?.label ?: label
        this.customLabel = data?.customLabel ?: customLabel
        this.hint = data?.hint ?: hint
        this.showChevron = data?.showChevron ?: showChevron
        this.chevronColor = data?.chevronColor ?: chevronColor
        // enabled is not nullable and is skipped in the block above, so any non-null data
        // overwrites it, even with the default true.
        this.enabled = data?.enabled ?: enabled
        this.event = data?.event ?: event
        this.margins = data?.margins ?: margins
        this.iconSize = data?.iconSize ?: iconSize
        this.badge = data?.badge ?: badge
        this.badgeSize = data?.badgeSize ?: badgeSize
        this.roleDescription = data?.roleDescription ?: roleDescription
    }
}
