package com.quanerex.android.cash_rails.ui_component.button.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.commons.domain.model.ButtonDomain2
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

/**
 * Maps ButtonDomain2 to ButtonAttrs.
 */
class ButtonAttrsMapper(private val trackAttrsMapper: TrackAttrsMapper) {

    /**
     * Converts this button domain model to ButtonAttrs.
     * An unknown or missing hierarchy falls back to LOUD.
     *
     * @return Presentation model of the button
     */
    fun ButtonDomain2.toButtonAttrs(): ButtonAttrs {
        // A null hierarchy is passed on as an empty string. Any exception thrown while resolving
        // the value selects LOUD rather than failing the whole mapping.
        val hierarchyLocal = try {
            AndesButtonHierarchy.a(this.hierarchy ?: "")
        } catch (e: Exception) {
            AndesButtonHierarchy.LOUD
        }

        // track stays null when tracks is null, so the track mapper only ever receives a
        // non-null value.
        return ButtonAttrs(
            action = this.action,
            text = this.text,
            accessibilityText = this.accessibilityText,
            icon = this.icon,
            target = this.target,
            hierarchy = hierarchyLocal,
            track = this.tracks?.let { trackAttrsMapper.toTrackAttrs(it) }
        )
    }
}
