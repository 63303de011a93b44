/*
 * Turns a weight name into a typeface from the app's font resources, falling back to
 * Typeface.DEFAULT when a font can't be loaded.
 */
package com.quanerex.android.maps.styles

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.maps.AndesFontResources

@Keep
object FontTypeface {
    // Font weights
    private const val SEMIBOLD = "SEMIBOLD"
    private const val REGULAR = "REGULAR"
    private const val BOLD = "BOLD"

    @JvmStatic
    fun findFont(context: Context, weight: String?): Typeface {
        // Kotlin's uppercase() is locale-invariant, so "bold" matches BOLD; a null weight reaches
        // the else branch.
        val weightUppercase = weight?.uppercase()
        return when (weightUppercase) {
            SEMIBOLD -> ResourcesCompat.getFont(context, AndesFontResources.andes_font_semibold) ?: Typeface.DEFAULT
            REGULAR -> ResourcesCompat.getFont(context, AndesFontResources.andes_font_regular) ?: Typeface.DEFAULT
            // Loads the semibold resource, the same as SEMIBOLD.
            BOLD -> ResourcesCompat.getFont(context, AndesFontResources.andes_font_semibold) ?: Typeface.DEFAULT
            else -> ResourcesCompat.getFont(context, AndesFontResources.andes_font_regular) ?: Typeface.DEFAULT
        }
    }
}
