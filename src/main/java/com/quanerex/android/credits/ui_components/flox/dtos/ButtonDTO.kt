/*
 * Describes a button received as serializable data and turns it into an EventButtonModel for
 * display. update copies another instance's fields in place, and equals and hashCode cover all
 * eight fields. toEventButtonModel needs a Flox to bind the click: with an event, the click runs
 * it through Flox; without one, the click reports the misconfiguration to CrashReporter, with
 * context read from that Flox.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ButtonDTO(
    var text: String = "",
    var hierarchy: String,
    var isEnabled: Boolean = true,
    var event: FloxEvent<*>? = null,
    var size: String? = null,
    var buttonProgress: ButtonProgressDTO? = null,
    var showSpinner: Boolean? = null,
    var accessibilityData: AccessibilityData? = null
) : Serializable, Updatable<ButtonDTO> {
    /**
     * Null input is ignored; otherwise every field is replaced, so nulls in the incoming button
     * clear optional values such as showSpinner or accessibilityData.
     */
    override fun update(data: ButtonDTO?) {
        data?.let {
            text = it.text
            hierarchy = it.hierarchy
            isEnabled = it.isEnabled
            event = it.event
            size = it.size
            showSpinner = it.showSpinner
            buttonProgress = it.buttonProgress
            accessibilityData = it.accessibilityData
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonDTO) return false
        if (text != other.text) return false
        if (hierarchy != other.hierarchy) return false
        if (isEnabled != other.isEnabled) return false
        if (event != other.event) return false
        if (size != other.size) return false
        if (buttonProgress != other.buttonProgress) return false
        if (showSpinner != other.showSpinner) return false
        if (accessibilityData != other.accessibilityData) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step and using 0
     * for any null.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + hierarchy.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (buttonProgress?.hashCode() ?: 0)
        result = 31 * result + (showSpinner?.hashCode() ?: 0)
        result = 31 * result + (accessibilityData?.hashCode() ?: 0)

        return result
    }

    fun toEventButtonModel(flox: Flox): EventButtonModel {
        // Copying the mutable property into a local lets it be smart-cast to non-null and fixes
        // the event the listener captures, so a later update does not change what an already built
        // model performs.
        val event = event
        // Without an event, a click reports the misconfigured button instead of doing nothing
        val eventListener: () -> Unit = if (event != null) {
            { flox.performEvent(event) }
        } else {
            { reportNullEventError(flox, this) }
        }
        // Arguments are positional and must follow EventButtonModel's parameter order; a null
        // buttonProgress stays null instead of being converted.
        return EventButtonModel(
            text,
            hierarchy,
            eventListener,
            isEnabled,
            size,
            buttonProgress?.toModel(),
            showSpinner,
            accessibilityData
        )
    }

    companion object {
        private fun reportNullEventError(flox: Flox, button: ButtonDTO) {
            val errorMessage = StringBuilder()
                .append("Unable to perform the event. The button event is null.")
                .append(" Module: ")
                .append(flox.floxModule)
                .append(" Current Brick: ")
                .append(flox.currentBrick)
                .append(" Button Text: ")
                .append(button.text)
                .append(" Button Hierarchy: ")
                .append(button.hierarchy)
                .toString()

            // The exception is only reported, not thrown, so the click ends without error once the
            // report is made.
            CrashReporter.report(TrackableException(errorMessage))
        }
    }
}
