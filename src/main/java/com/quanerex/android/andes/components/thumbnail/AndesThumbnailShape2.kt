package com.quanerex.android.andes.components.thumbnail

/**
 * Wraps an Int without boxing where inlined. The grid defaults to 0.
 */
@JvmInline
value class AndesThumbnailShape(val value: Int) {
    companion object {
        val SHAPE_ONE = AndesThumbnailShape(1)

        val SHAPE_TWO = AndesThumbnailShape(2)

    }
}
