/*
 * Maps nullable banner background parameters to a BannerSpec, matching the type
 * case-insensitively. "solid" builds a SolidBackground, "gradient" builds a GradientBackground,
 * and a null receiver or any other type gives null. Hex strings go through the platform
 * parseColor, and its IllegalArgumentException is caught so a malformed color is dropped instead
 * of propagating.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun BannerBackgroundColorParams?.toBannerBackground(): BannerSpec? {
    if (this == null) return null
    return when (type?.lowercase()) {
        "solid" -> {
            // Only the first stop is read, so a blank or malformed first color yields null even
            // when later stops are valid.
            val color = colors?.firstOrNull()?.color
                ?.takeIf { it.isNotBlank() }
                ?.let { hex ->
                    try {
                        Color(android.graphics.Color.parseColor(hex))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }

            color?.let { SolidBackground(it) }
        }

        "gradient" -> {
            // Unknown or missing gradient types fall back to horizontal
            val direction = when (gradientType?.lowercase()) {
                "horizontal" -> GradientDirection.HORIZONTAL
                "vertical" -> GradientDirection.VERTICAL
                else -> GradientDirection.HORIZONTAL
            }
            // Stops lacking a parseable color or a position are dropped: three stops with one
            // missing position give a two-stop gradient, and if none survive the result is null.
            val gradientColors = colors
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { stop ->
                    stop.color
                        ?.takeIf { it.isNotBlank() }
                        ?.let { hex ->
                            try {
                                Color(android.graphics.Color.parseColor(hex))
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        }
                        ?.let { color -> stop.position?.let { pos -> GradientColorStop(color, pos) } }
                }
                ?.takeIf { it.isNotEmpty() }
            gradientColors?.let { GradientBackground(it, direction) }
        }

        else -> null
    }
}
