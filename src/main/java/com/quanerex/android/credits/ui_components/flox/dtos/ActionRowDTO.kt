/*
 * Holds the data for one action row and lets a newer copy of that data overwrite an existing
 * instance in place. The class is a mutable data class that is Serializable and Updatable, and its
 * update method copies every field of the incoming object onto this one, so anything holding this
 * instance sees the new values without swapping references.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeIconPillModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.PillModel
import com.quanerex.android.credits.ui_components.components.models.SwitchModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Only text is required; every other field defaults to null, so a row built with just a text has
 * nothing else set.
 */
@Model
data class ActionRowDTO(
    var text: String,
    var thumbnail: AndesThumbnailModel? = null,
    var disclosureIcon: String? = null,
    var disclosureIconColor: String? = null,
    var pill: PillModel? = null,
    var event: FloxEvent<*>? = null,
    var backgroundColor: String? = null,
    var switch: SwitchModel? = null,
    var type: String? = null,
    var secondaryText: String? = null,
    var withPadding: Boolean? = null,
    @Deprecated("This property will be removed in future versions.")
    var descriptionFontSize: String? = null,
    @Deprecated("This property will be removed in future versions.")
    var disclosureIconSize: String? = null,
    var textFontProperties: FontModel? = null,
    var secondaryTextFontProperties: FontModel? = null,
    var badgeIconPill: AndesBadgeIconPillModel? = null,
    var asset: AssetDTO? = null,
    var controlState: ControlStateDTO? = null,
    var additionalText: TextDTO? = null,
    var badge: AndesBadgeDTO? = null
) : Serializable, Updatable<ActionRowDTO?> {
    /**
     * Replaces fields wholesale rather than merging: a null in the incoming object clears the
     * matching value here, so an update whose pill is null removes an existing pill.
     */
    override fun update(updatedDto: ActionRowDTO?) {
        // A null argument leaves this instance unchanged.
        updatedDto?.let {
            text = it.text
            thumbnail = it.thumbnail
            disclosureIcon = it.disclosureIcon
            disclosureIconColor = it.disclosureIconColor
            pill = it.pill
            event = it.event
            backgroundColor = it.backgroundColor
            switch = it.switch
            type = it.type
            secondaryText = it.secondaryText
            withPadding = it.withPadding
            backgroundColor = it.backgroundColor
            // The deprecated size fields are still copied, so they stay in step with the incoming
            // object.
            descriptionFontSize = it.descriptionFontSize
            disclosureIconSize = it.disclosureIconSize
            textFontProperties = it.textFontProperties
            secondaryTextFontProperties = it.secondaryTextFontProperties
            badgeIconPill = it.badgeIconPill
            asset = it.asset
            controlState = it.controlState
            additionalText = it.additionalText
            // A field added to the constructor but not listed in this block keeps its old value
            // after an update.
            badge = it.badge
        }
    }

}
