/*
 * Holds the settings of a default card row, read from JSON under the Gson field names, and merges
 * partial updates into itself. update first fills each null field of the incoming object with the
 * current value. It then copies the incoming values back onto this object. As a result, a null in
 * an update keeps the old value and a non-null value replaces it. The only exception is enabled,
 * which has no null state and is always taken from the update.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
public data class DefaultRowData(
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
    @SerializedName("role_description") var roleDescription : String? = null
) : Serializable, Updatable<DefaultRowData> {

    override fun update(data: DefaultRowData?) {
        // A null update leaves every field unchanged.
        if (data == null) return

        // Fill the incoming data's missing values with the current ones, then take them over
        data.apply {
            this.icon = icon ?: this@DefaultRowData.icon
            this.label = label ?: this@DefaultRowData.label
            this.customLabel = customLabel ?: this@DefaultRowData.customLabel
            this.hint = hint ?: this@DefaultRowData.hint
            this.showChevron = showChevron ?: this@DefaultRowData.showChevron
            this.chevronColor = chevronColor ?: this@DefaultRowData.chevronColor
            this.event = event ?: this@DefaultRowData.event
            this.margins = margins ?: this@DefaultRowData.margins
            this.iconSize = iconSize ?: this@DefaultRowData.iconSize
            this.badge = badge ?: this@DefaultRowData.badge
            this.badgeSize = badgeSize ?: this@DefaultRowData.badgeSize
            this.roleDescription = roleDescription ?: this@DefaultRowData.roleDescription
        }

        // For example, if the current label is "A" and the update has label null and hint "B",
        // label stays "A" and hint becomes "B".
        icon = data.icon ?: icon
        label = data.label ?: label
        customLabel = data.customLabel ?: customLabel
        hint = data.hint ?: hint
        showChevron = data.showChevron ?: showChevron
        chevronColor = data.chevronColor ?: chevronColor
        // Because enabled is not nullable, the update's value always wins here, even when it is
        // just the default true.
        enabled = data.enabled
        event = data.event ?: event
        margins = data.margins ?: margins
        iconSize = data.iconSize ?: iconSize
        badge = data.badge ?: badge
        badgeSize = data.badgeSize ?: badgeSize

    }

    public companion object {
        public const val TYPE: String = "cards_row_default"
    }
}
