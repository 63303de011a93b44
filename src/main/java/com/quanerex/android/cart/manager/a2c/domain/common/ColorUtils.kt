package com.quanerex.android.cart.manager.a2c.domain.common

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.quanerex.android.andesui.c

/**
 * Returns the resource Int as a res color. Fallbacks to `andes_text_color_primary`
 */
fun Context.getColorFromResources(
    @ColorRes colorRes: Int
): Int {
    // Any failure looking up colorRes falls back to the primary text color; the fallback lookup
    // itself is unguarded.
    return try {
        ContextCompat.getColor(this, colorRes)
    } catch (exception: Exception) {
        ContextCompat.getColor(this, c.andes_text_color_primary)
    }
}
