/*
 * Holds every setting one tooltip needs: title, body text, whether it can be dismissed, location,
 * size, style, and up to two optional actions. It implements Serializable so the whole
 * configuration can be passed as one object.
 */
package com.quanerex.android.flox.andes_components.andes_tooltip.model

import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import java.io.Serializable

/**
 * Either action may be null. Java serialization succeeds only if the location, size, style and any
 * non-null action objects are serializable too.
 */
data class AndesTooltipConfiguration(
    val title: String,
    val body: String,
    val isDismissible: Boolean,
    val location: AndesTooltipLocation,
    val primaryAction: AndesTooltipAction?,
    val secondaryAction: AndesTooltipAction?,
    val size: AndesTooltipSize,
    val style: AndesTooltipStyle
) : Serializable
