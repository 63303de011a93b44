/*
 * Always returns null, so callers receive no placeholder drawable here.
 */
package com.quanerex.android.modalsengine.utils

import android.graphics.drawable.Drawable

internal suspend fun buildPlaceholderContent(): Drawable? {
    return null
}
