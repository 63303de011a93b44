package com.quanerex.android.credits.ui_components.components.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View

private const val DRAWABLE = "drawable"
private const val RAW = "raw"
private const val RESOURCE_PREFIX = "credits_ui_components_"

/**
 * Given a name of drawable (as String) provides the resource identifier (as
 * defined in R class).
 * @param name the name of drawable.
 * @param context the context to get the identifier.
 * @return the resource identifier. Returns 0 if no resource was found.
 */
internal fun getDrawableResourceIdFromString(
    name: String,
    context: Context,
) = if (name.isEmpty()) {
    // An empty name returns 0 without any lookup.
    0
} else {
    // The bare name is tried first. The prefixed name is tried only when that lookup returns 0, so
    // "arrow" falls back to "credits_ui_components_arrow".
    context.resources.getIdentifier(
        name,
        DRAWABLE,
        context.packageName,
    ).takeIf { it != 0 } ?: context.resources.getIdentifier(
        "$RESOURCE_PREFIX$name",
        DRAWABLE,
        context.packageName,
    )
}

/**
 * Given a name of raw (as String) provides the resource identifier (as
 * defined in R class).
 * @param name the name of the raw resource.
 * @param context the context to get the identifier.
 * @return the resource identifier. Returns 0 if no resource was found.
 */
internal fun getRawResourceIdFromString(
    name: String,
    context: Context,
) = if (name.isEmpty()) {
    0
} else {
    // Uses the same bare-then-prefixed fallback as the drawable lookup.
    context.resources.getIdentifier(
        name,
        RAW,
        context.packageName,
    ).takeIf { it != 0 } ?: context.resources.getIdentifier(
        "$RESOURCE_PREFIX$name",
        RAW,
        context.packageName,
    )
}

internal fun setDrawableBackgroundColor(
    view: View,
    color: Int,
) {
    // Shape and gradient backgrounds are recolored in place, which keeps their corners. Any other
    // background goes through setBackgroundColor, which drops its shape.
    when (val background = view.background) {
        is ShapeDrawable -> {
            background.paint.color = color
        }
        is GradientDrawable -> {
            background.setColor(color)
        }
        else -> {
            view.setBackgroundColor(color)
        }
    }
}
