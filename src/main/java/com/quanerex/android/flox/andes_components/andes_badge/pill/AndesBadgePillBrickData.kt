/*
 * Holds the settings of a pill badge brick as optional strings, a flag and nested icon and
 * modifier data, and can be serialized. Its update merges a partial copy into this one, so values
 * from earlier updates stay unless a later one supplies them.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgePillBrickData(
    var color: String? = null,
    var backgroundColor: String? = null,
    var textColor: String? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    var roundedCorners: String? = null,
    var backgroundType: String? = null,
    var icon: AndesBadgePillIconData? = null,
    var text: String? = null,
    var textStyleDefault: Boolean? = null,
    var modifier: AndesBadgePillModifierData? = null
) : Serializable, Updatable<AndesBadgePillBrickData> {
    companion object {
        const val TYPE = "flox:andes_badge_pill"
    }

    // Takes over every non-null field of the given data except the modifier.
    override fun update(entity: AndesBadgePillBrickData?) {
        // A null entity makes the update do nothing.
        entity?.let { data ->
            data.color?.let { color = it }
            data.backgroundColor?.let { backgroundColor = it }
            data.textColor?.let { textColor = it }
            data.hierarchy?.let { hierarchy = it }
            data.size?.let { size = it }
            data.roundedCorners?.let { roundedCorners = it }
            data.backgroundType?.let { backgroundType = it }
            // The icon is replaced as a whole rather than merged through its own update, so fields
            // the incoming icon leaves null are lost.
            data.icon?.let { icon = it }
            data.text?.let { text = it }
            data.textStyleDefault?.let { textStyleDefault = it }
        }
    }
}
