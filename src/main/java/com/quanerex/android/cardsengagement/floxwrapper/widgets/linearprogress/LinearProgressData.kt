/*
 * Holds the state of a linear progress brick, with a default for every serialized key. Progress
 * defaults to 0 of a maximum of 100, size to small, and the bar starts visible and set to hide on
 * completion. update merges later data into the same instance, so holders of this object see the
 * new values without replacing it.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearprogress

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class LinearProgressData(
    @SerializedName(value = "progress")
    var progress: Int = 0,
    @SerializedName(value = "max_progress")
    var maxProgress: Int = 100,
    @SerializedName(value = "size")
    var size: String = SIZE_SMALL,
    @SerializedName(value = "show_highlight")
    var showHighlight: Boolean = true,
    @SerializedName(value = "number_of_steps")
    var numberOfSteps: Int = 100,
    @SerializedName(value = "is_split")
    var isSplit: Boolean = false,
    @SerializedName(value = "indicator_tint")
    var indicatorTint: String? = null,
    @SerializedName(value = "track_tint")
    var trackTint: String? = null,
    @SerializedName(value = "margins")
    var margins: Margins? = null,
    @SerializedName(value = "accessibility_text")
    var accessibilityText: String? = null,
    @SerializedName(value = "visible")
    var visible: Boolean = true,
    @SerializedName(value = "hide_on_complete")
    var hideOnComplete: Boolean = true,
) : Serializable, Updatable<LinearProgressData> {

    /**
     * A null argument changes nothing. Every non-nullable field is copied from newData, including
     * its default values.
     */
    override fun update(newData: LinearProgressData?) {
        newData?.let {
            this.numberOfSteps = newData.numberOfSteps
            this.maxProgress = newData.maxProgress
            this.progress = newData.progress
            this.size = newData.size
            this.showHighlight = newData.showHighlight
            this.isSplit = newData.isSplit
            this.visible = newData.visible
            this.hideOnComplete = newData.hideOnComplete

            // The four nullable fields change only when the new value is non-null. For example, an
            // update whose trackTint is null keeps the current trackTint, so these fields cannot
            // be cleared back to null through update.
            newData.indicatorTint?.let { indicatorTint = it }
            newData.trackTint?.let { trackTint = it }
            newData.margins?.let { margins = it }
            newData.accessibilityText?.let { accessibilityText = it }
        }
    }

    companion object {
        /**
         * TYPE names the brick kind this data belongs to. SIZE_SMALL is the default for size.
         */
        const val TYPE = "cards_linear_progress"
        const val SIZE_SMALL = "small"
        const val SIZE_LARGE = "large"
    }
}
