/*
 * Holds the serializable settings for a button with a timed progress state: text, hierarchy,
 * progress label and duration, plus an optional enabled flag, event and size. update overwrites
 * these fields in place from another instance, and equals and hashCode use the same seven fields,
 * so two instances are equal exactly when every field matches.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ButtonBombAnimationDTO(
    var text: String,
    var hierarchy: String,
    var progressLabel: String,
    var progressDuration: Int,
    var isEnabled: Boolean? = true,
    var event: FloxEvent<*>? = null,
    var size: String? = null
) : Serializable, Updatable<ButtonBombAnimationDTO> {
    /**
     * A null argument leaves this instance unchanged; otherwise all seven fields are copied, nulls
     * included, so an incoming null event or size clears the current one.
     */
    override fun update(data: ButtonBombAnimationDTO?) {
        data?.let {
            text = it.text
            hierarchy = it.hierarchy
            isEnabled = it.isEnabled
            event = it.event
            size = it.size
            progressLabel = it.progressLabel
            progressDuration = it.progressDuration
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonBombAnimationDTO) return false
        if (text != other.text) return false
        if (hierarchy != other.hierarchy) return false
        if (progressLabel != other.progressLabel) return false
        if (progressDuration != other.progressDuration) return false
        if (isEnabled != other.isEnabled) return false
        if (event != other.event) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Nulls hash as 0, and because update rewrites every field, the hash can differ after an
     * update.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + progressLabel.hashCode()
        result = 31 * result + progressDuration
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)

        return result
    }
}
