/*
 * Always returns null, so callers get no placeholder drawable.
 */
package com.quanerex.android.modal.utils

import android.graphics.drawable.Drawable

internal suspend fun placeholderDrawable() : Drawable? = null
