/*
 * Applies a TextModel to a TextView, setting each property only when the model supplies it, so
 * absent fields keep the view's current values. Font names are first matched to a CustomFontType
 * before a typeface is picked, and the view is made visible at the end.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.c

object TextUtils {
    const val ALIGNMENT_CENTER = "center"
    const val ALIGNMENT_LEFT = "left"
    const val ALIGNMENT_RIGHT = "right"

    @JvmStatic
    fun TextView.applyTextModel(textModel: TextModel) {
        textModel.text?.let {
            // Flag 0 is HtmlCompat's legacy mode, so markup in the string becomes styled spans.
            this.text = HtmlCompat.fromHtml(it, 0)
        } ?: run { Log.c("TextModel") }

        textModel.font?.let { fontType ->
            val fontTypeEnum = fontType.toCustomFontType()

            // A font string that matches no enum value ends up here as null, so the typeface is
            // set to null rather than left unchanged.
            this.typeface = when (fontTypeEnum) {
                CustomFontType.PROXIMA_NOVA_REGULAR -> c.a.a(Font.REGULAR)
                CustomFontType.PROXIMA_NOVA_BOLD -> c.a.a(Font.BOLD)
                CustomFontType.PROXIMA_NOVA_SEMIBOLD -> c.a.a(Font.SEMI_BOLD)
                else -> null
            }
        }

        textModel.color?.let {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as "red" misspelled or a hex value without '#'.
            this.setTextColor(Color.parseColor(it))
        }

        textModel.size?.let {
            // This setter reads the number as scaled pixels, so size 14 gives 14sp.
            this.textSize = it.toFloat()
        }

        // Unknown alignment strings fall back to centered, the same as "center"; left and right
        // map to START and END.
        textModel.alignment?.let { alignment ->
            this.gravity = when (alignment) {
                ALIGNMENT_CENTER -> Gravity.CENTER
                ALIGNMENT_LEFT -> Gravity.START
                ALIGNMENT_RIGHT -> Gravity.END
                else -> Gravity.CENTER
            }
        }

        // Runs even when text was null, so the view is shown with whatever text it held before.
        this.visibility = View.VISIBLE
    }

    enum class CustomFontType(val fontType: String) {
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold"),
        ;
    }

    /**
     * Exact, case-sensitive match on fontType, so "proximanova-bold" yields null.
     */
    private fun String.toCustomFontType(): CustomFontType? = when (this) {
        CustomFontType.PROXIMA_NOVA_REGULAR.fontType -> CustomFontType.PROXIMA_NOVA_REGULAR
        CustomFontType.PROXIMA_NOVA_BOLD.fontType -> CustomFontType.PROXIMA_NOVA_BOLD
        CustomFontType.PROXIMA_NOVA_SEMIBOLD.fontType -> CustomFontType.PROXIMA_NOVA_SEMIBOLD
        else -> null
    }
}
