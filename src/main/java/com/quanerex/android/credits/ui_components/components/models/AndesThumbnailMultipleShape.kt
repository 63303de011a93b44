/*
 * Maps two shape choices onto library thumbnail shapes.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape

enum class AndesThumbnailMultipleShape {
    CIRCLE, SQUARE;

    /**
     * Recomputed on each access; the exhaustive when forces any new constant to be mapped before
     * the code compiles.
     */
    val format: AndesThumbnailShape
        get() = when (this) {
            CIRCLE -> AndesThumbnailShape.a.b
            SQUARE -> AndesThumbnailShape.b.b
        }

    companion object
}
