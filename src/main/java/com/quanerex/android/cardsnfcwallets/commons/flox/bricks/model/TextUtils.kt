/*
 * Applies a TextModel to a TextView by setting the HTML-parsed text and then each non-null styling
 * field, and finally makes the view visible. Font and alignment strings are matched against fixed
 * names, with fallbacks for unknown values.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper

object TextUtils {
    const val ALIGNMENT_CENTER = "center"
    const val ALIGNMENT_LEFT = "left"
    const val ALIGNMENT_RIGHT = "right"

    @JvmStatic
    fun applyTextModel(view: TextView, textModel: TextModel) {
        // Flag 0 is HtmlCompat's legacy mode, so tags in text are rendered rather than shown
        // literally.
        view.text = HtmlCompat.fromHtml(textModel.text, 0)

        textModel.font?.let {
            // An unrecognised font name sets the typeface to null, which drops any typeface set
            // earlier.
            view.typeface = when (it) {
                CustomFontType.PROXIMA_NOVA_REGULAR.fontType -> TypefaceHelper.instance.getTypeface(Font.REGULAR)
                CustomFontType.PROXIMA_NOVA_BOLD.fontType -> TypefaceHelper.instance.getTypeface(Font.BOLD)
                CustomFontType.PROXIMA_NOVA_SEMIBOLD.fontType -> TypefaceHelper.instance.getTypeface(Font.SEMI_BOLD)
                else -> null
            }
        }

        textModel.color?.let {
            view.setTextColor(Color.parseColor(it))
        }

        textModel.size?.let {
            // The TextView textSize setter treats the number as sp.
            view.textSize = it.toFloat()
        }

        textModel.alignment?.let {
            // Any unknown alignment string centres the text.
            view.gravity = when (it) {
                ALIGNMENT_CENTER -> Gravity.CENTER
                ALIGNMENT_LEFT -> Gravity.START
                ALIGNMENT_RIGHT -> Gravity.END
                else -> Gravity.CENTER
            }
        }

        textModel.accessibilityText?.let {
            view.contentDescription = it
        }

        // The view is made visible even if it was hidden before.
        view.visibility = View.VISIBLE
    }

    /**
     * Font strings must match these names exactly, including case.
     */
    enum class CustomFontType(val fontType: String) {
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold")
    }
}
