/*
 * Loads the named image through the resource loader's delegate as a platform Bitmap, converts it
 * to a Compose ImageBitmap and wraps it in a painter for the caller to draw.
 */
package com.quanerex.android.mp_search.search.utils.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.quanerex.android.mp3.sdui.components.contentrow.loadBitmap
import com.quanerex.android.on.demand.resources.compose.ResourceBitmapPainter
import com.quanerex.android.on.demand.resources.core.ktx.ResourceLoader

internal suspend fun fetchRemoteResource(resourceLoader: ResourceLoader, imageResource: String): ResourceBitmapPainter {
    // This suspends while loading, and nothing here catches, so any failure reaches the caller.
    val bitmap: Bitmap = resourceLoader.delegate.loadBitmap(imageResource)
    val imageBitmap = bitmap.asImageBitmap()
    val painterResource = ResourceBitmapPainter(imageBitmap)
    return painterResource
}
