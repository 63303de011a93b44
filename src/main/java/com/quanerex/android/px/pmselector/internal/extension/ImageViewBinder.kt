/*
 * Small image helpers: an API-level flag and a loader that shows a local drawable when no image
 * URL is given.
 */
package com.quanerex.android.px.pmselector.internal.extension

import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage

/**
 * Evaluated once, when the file's class is first loaded; true on API 29 and above.
 */
internal val isAndroidQOrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

internal fun ImageView.loadImageOrFallback(@DrawableRes fallbackResId: Int, imgUrl: String?) {
    // Both null and "" use the fallback, but a blank string such as " " still goes to the remote
    // loader.
    if (imgUrl.isNullOrEmpty()) setImageResource(fallbackResId)
    else canvasLoadImage(imgUrl)
}
