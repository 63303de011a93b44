/*
 * Holds the serializable setup of a progress-bar button brick: labels, progress range and
 * duration, look, enabled flag, and the click, completion and cancel events. update merges a newer
 * copy into this one field by field, so a partial update keeps earlier values.
 */
package com.quanerex.android.flox.andes_components.andes_button_progress_bar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_button.AndesButtonIconFlox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesButtonProgressBarBrickData(
    var text: String? = null,
    var progressText: String? = null,
    var from: Int? = null,
    var to: Int? = null,
    var duration: Long? = null,
    var hierarchy: String? = null,
    var icon: AndesButtonIconFlox? = null,
    var size: String? = null,
    var enabled: Boolean = true,
    var state: String? = null,
    var onClick: FloxEvent<*>? = null,
    var onComplete: FloxEvent<*>? = null,
    var onCancel: FloxEvent<*>? = null
) : Serializable,
    Updatable<AndesButtonProgressBarBrickData> {
    companion object {
        const val TYPE = "andes_button_progress_bar"
        /** @suppress */
        const val FLOX_TYPE = "flox:andes_button_progress_bar"
    }

    override fun update(updateData: AndesButtonProgressBarBrickData?) {
        // A null update leaves the data unchanged.
        updateData ?: return
        // A null field in the update keeps the current value, so a field cannot be reset to null
        // this way.
        updateData.text?.let { text = it }
        updateData.hierarchy?.let { hierarchy = it }
        updateData.size?.let { size = it }
        // Unlike the other fields, enabled is always copied, so an update left at its default of
        // true enables the button.
        enabled = updateData.enabled
        updateData.state?.let { state = it }
        updateData.onClick?.let { onClick = it }
        updateData.onComplete?.let { onComplete = it }
        updateData.onCancel?.let { onCancel = it }
        updateData.icon?.let { icon = it }
        updateData.progressText?.let { progressText = it }
        updateData.from?.let { from = it }
        updateData.to?.let { to = it }
        updateData.duration?.let { duration = it }
    }
}
