package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Loads the remote image, falling back to the given local drawable when it can't be loaded.
 * The second value tells whether the remote image was used.
 */
suspend fun getImageSuspend(
    @DrawableRes drawableId: Int,
    context: Context,
    resource: String
): Pair<Drawable?, Boolean> {
    // The remote image takes priority; the local drawable is used only when remote loading fails.
    val remoteImage = getRemoteImage(context, resource)
    return if (remoteImage != null) {
        Pair(remoteImage, true)
    } else {
        // ContextCompat.getDrawable can return null, so the first value may be null even on
        // fallback.
        Pair(ContextCompat.getDrawable(context, drawableId), false)
    }
}
