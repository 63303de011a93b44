package com.quanerex.android.maps.styles

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.Keep
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.maps.AndesFontResources

@Keep
object FontTypeface {
    // Font weights
    private const val SEMIBOLD = "SEMIBOLD"
    private const val REGULAR = "REGULAR"
    private const val BOLD = "BOLD"

    /**
     * The weight is uppercased before comparing, so matching ignores case.
     */
    @JvmStatic
    fun findFont(context: Context, weight: String?): Typeface {
        val weightUppercase = weight?.uppercase()
        // A null weight or any unrecognised value takes the else branch, which passes the same
        // arguments as REGULAR.
        return when (weightUppercase) {
            SEMIBOLD -> F0.a(context, AndesFontResources.andes_font_semibold, Typeface.DEFAULT)
            REGULAR -> F0.a(context, AndesFontResources.andes_font_regular, Typeface.DEFAULT)
            BOLD -> F0.a(context, AndesFontResources.andes_font_semibold, Typeface.DEFAULT)
            else -> F0.a(context, AndesFontResources.andes_font_regular, Typeface.DEFAULT)
        }
    }
}
