package com.quanerex.android.everest_canvas.core.base.memory

import android.graphics.Bitmap

/**
 * One image kept in the memory cache: the bitmap, what was stored with it, and its size in bytes.
 */
internal data class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any> = emptyMap(),
    val size: Int = bitmap.byteCount,
)
