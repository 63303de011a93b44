package com.quanerex.android.mlwebkit.landing.helper

/**
 * The toolbar elevation in dp for a landing's "toolbar_elevation": "none" is flat, a number is
 * used as given, anything else ("default") is the standard toolbar elevation.
 */
class ToolbarElevationHelper(value: String?) {

    val elevation: Float = when (value) {
        "none" -> 0f
        else -> value?.toFloatOrNull()?.takeIf { it >= 0f } ?: DEFAULT_ELEVATION
    }

    private companion object {
        const val DEFAULT_ELEVATION = 4f
    }
}
