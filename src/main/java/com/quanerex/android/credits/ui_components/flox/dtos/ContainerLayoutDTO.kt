/*
 * Describes a container's layout: its direction, background, overall and per-side padding as
 * strings, separation size, an optional event and accessibility data.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only horizontal must be given and the rest default to null. All properties are var, so holders
 * can change the layout after construction, and equality and copy use every one of them.
 */
@Model
data class ContainerLayoutDTO(
    var horizontal: Boolean,
    var backgroundColor: String? = null,
    var padding: String? = null,
    var paddingLeft: String? = null,
    var paddingRight: String? = null,
    var paddingTop: String? = null,
    var paddingBottom: String? = null,
    var separationSize: SeparatorSize? = null,
    var event: FloxEvent<*>? = null,
    var accessibilityData: AccessibilityData? = null,
) : Serializable
