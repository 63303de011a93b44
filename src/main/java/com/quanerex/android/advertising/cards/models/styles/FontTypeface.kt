/*
 * Resolves a font weight name into a Typeface loaded from font resources, falling back to the
 * platform default whenever loading returns null.
 */
package com.quanerex.android.advertising.cards.models.styles

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface

import androidx.annotation.Keep

import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.advertising.cards.FontResources

@Keep
object FontTypeface {
    /**
     * Matching against these names is exact and case-sensitive.
     */
    private const val REGULAR = "REGULAR"
    private const val SEMIBOLD = "SEMIBOLD"

    @SuppressLint("ResourceType")
    fun findFont(context: Context, stringType: String?): Typeface = when (stringType) {
        REGULAR -> {
            ResourcesCompat.getFont(context, FontResources.andes_font_regular) ?: Typeface.DEFAULT
        }
        SEMIBOLD -> {
            ResourcesCompat.getFont(context, FontResources.andes_font_semibold) ?: Typeface.DEFAULT
        }
        else -> {
            // Null or unknown names, including lowercase regular, get the regular font, the same
            // as REGULAR.
            ResourcesCompat.getFont(context, FontResources.andes_font_regular) ?: Typeface.DEFAULT
        }
    }
}
