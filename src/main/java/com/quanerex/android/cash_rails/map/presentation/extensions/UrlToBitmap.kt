/*
 * Fetches a drawable by resource id from the remote resource provider on the IO dispatcher and
 * turns it into a bitmap. It enlarges the bitmap and keeps it in an in-memory map keyed by id.
 * Later calls with the same id return the stored bitmap without fetching again. Fetch failures and
 * empty results are not stored, so those ids are fetched again on the next call.
 */
package com.quanerex.android.cash_rails.map.presentation.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import com.google.android.gms.internal.mlkit_vision_common.n
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Scaled bitmaps already downloaded, keyed by resource id.
private val cache = mutableMapOf<String, Bitmap>()

suspend fun getImageBitmap(
    context: Context,
    id: String?,
    isSelectedIcon: Boolean
): Bitmap? {

    // A null or empty id returns null before the cache or the provider is touched.
    if (id.isNullOrEmpty()) return null

    // A cache hit returns at once, without switching to the IO dispatcher.
    cache[id]?.let { return it }

    return withContext(Dispatchers.IO) {
        try {
            val resourceProvider = ResourceProvider.create(context)
            resourceProvider.resourceName = id
            val request = resourceProvider
                .build()
            // Limits the request to the remote source only.
            request.providerTypes = ProviderType.REMOTE

            request.execute()?.let { drawable ->
                val originalBitmap = when (drawable) {
                    is BitmapDrawable -> drawable.bitmap
                    else -> n.c(drawable)
                }
                scaleBitmap(originalBitmap, isSelectedIcon)
            }
        } catch (e: Exception) {
            // Any exception becomes null. Null skips the also block below, so nothing is cached
            // for this id.
            null
        }
    }?.also { bitmap ->
        cache[id] = bitmap
    }
}

private fun scaleBitmap(originalBitmap: Bitmap, isSelectedIcon: Boolean): Bitmap {
    val width = originalBitmap.width
    val height = originalBitmap.height
    // Both axes use the same factor, and the output is factor times the source size. For example,
    // a 100x100 source becomes 110x110 when selected and 140x140 otherwise.
    val scaleWidth = if (isSelectedIcon) 1.1f else 1.4f
    val matrix = Matrix().apply { postScale(scaleWidth, scaleWidth) }
    return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true)
}
