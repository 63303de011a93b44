package com.quanerex.android.modalsengine.utils

import android.graphics.drawable.Drawable

/**
 * Placeholder content: no drawable is loaded, so null is returned.
 */
internal suspend fun placeholderContent(): Drawable? = null
