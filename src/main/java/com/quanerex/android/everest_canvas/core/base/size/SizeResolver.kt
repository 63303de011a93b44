package com.quanerex.android.everest_canvas.core.base.size

/**
 * Tells the size, in pixels, an image is to be loaded at; null when any size will do.
 */
fun interface SizeResolver {
    suspend fun size(): Pair<Int, Int>?
}
