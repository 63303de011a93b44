/*
 * Holds the serializable state of an andes_button brick (text, hierarchy, size, icon, click event,
 * enabled and loading flags) and merges later updates into this same instance.
 */
package com.quanerex.android.flox.andes_components.andes_button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesButtonBrickData(
    var text: String? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    var icon: AndesButtonIconFlox? = null,
    var enabled: Boolean = true,
    var onClick: FloxEvent<*>? = null,
    var loading: Boolean = false,
) : Serializable, Updatable<AndesButtonBrickData> {
    companion object {
        const val TYPE = "andes_button"
        /**
         * Gives "flox:andes_button".
         */
        const val FLOX_TYPE = "flox:$TYPE"
    }

    // Non-null values replace the current ones; the boolean flags are always taken over.
    override fun update(updateData: AndesButtonBrickData?) {
        // A null update leaves every field unchanged.
        if (updateData != null) {
            updateData.text?.let { text = it  }
            updateData.hierarchy?.let { hierarchy = it }
            updateData.size?.let { size = it }
            updateData.icon?.let { icon = it }
            // An update built without setting the flags carries enabled=true and loading=false,
            // which then overwrite the current values.
            enabled = updateData.enabled
            updateData.onClick?.let { onClick = it }
            loading = updateData.loading
        }
    }
}
