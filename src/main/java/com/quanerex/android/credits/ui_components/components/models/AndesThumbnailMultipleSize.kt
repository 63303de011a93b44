/*
 * Converts eight numerically named sizes into library values, with one accessor for stacked
 * layouts and one for grid layouts.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.thumbnailmultiple.size.m
import com.quanerex.android.andesui.thumbnailmultiple.size.n

enum class AndesThumbnailMultipleSize {
    SIZE_24, SIZE_32, SIZE_40, SIZE_48, SIZE_56, SIZE_64, SIZE_72, SIZE_80;

    /**
     * Each of the eight sizes maps to its own constant here, with no fallback.
     */
    val stackedSize: n
        get() = when (this) {
            SIZE_24 -> n.a.b
            SIZE_32 -> n.b.b
            SIZE_40 -> n.c.b
            SIZE_48 -> n.d.b
            SIZE_56 -> n.e.b
            SIZE_64 -> n.f.b
            SIZE_72 -> n.g.b
            SIZE_80 -> n.h.b
        }

    // Grid layout only supports sizes from 56 up; smaller sizes fall back to 56.
    val gridSize: m
        get() = when (this) {
            // SIZE_24, SIZE_32, SIZE_40 and SIZE_48 all reach else and return this same value.
            SIZE_56 -> m.a.b
            SIZE_64 -> m.b.b
            SIZE_72 -> m.c.b
            SIZE_80 -> m.d.b
            else -> m.a.b
        }

    companion object
}
