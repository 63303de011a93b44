/*
 * Holds the serializable data for a row container: background color, alignment, padding, spacing
 * between children, the child settings and an event. All fields are nullable, and all but
 * backgroundColor and alignment default to null.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.ContainerRowAlignment
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * backgroundColor and alignment have no default, so Kotlin callers must pass both, even if only as
 * null.
 */
@Model
data class ContainerRowDTO(
    val backgroundColor: String?,
    val alignment: ContainerRowAlignment?,
    val padding: PaddingModel? = null,
    /**
     * Separation between children
     */
    val separationSize: SeparatorSize? = null,
    /**
     * Container's children
     */
    val childrenSettings: List<ChildrenSettingsDTO>? = null,
    /**
     * Content link
     */
    val event: FloxEvent<*>? = null,
    /**
     * Accessibility data for screen readers
     */
    val accessibilityData: AccessibilityData? = null,
) : Serializable
