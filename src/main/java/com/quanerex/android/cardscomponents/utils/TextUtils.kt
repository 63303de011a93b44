package com.quanerex.android.cardscomponents.utils

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceProvider

/**
 * Utility class for setting up a [TextView] with various text properties.
 */
object TextUtils {

    /**
     * Sets up a [TextView] with the given [TextModel] configuration.
     *
     * @receiver The [TextView] to configure.
     * @param model The [TextModel] containing the text and its styling properties.
     * @param isHtml If true, the text will be set as HTML content.
     * If false, it will be set as plain text.
     */
    fun TextView.applyTextModel(model: TextModel, isHtml: Boolean) {
        text = if (isHtml) {
            HtmlCompat.fromHtml(model.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            model.text
        }

        // A null model field leaves the view's current value untouched, so a reused view keeps its
        // earlier styling. A font name must match a fontType exactly, including case. Any other
        // name sets the typeface to null rather than keeping the previous one.
        model.font?.let { fontName ->
            val font = when (CustomFontType.values().find { it.fontType == fontName }) {
                CustomFontType.PROXIMA_NOVA_REGULAR -> TypefaceProvider.getTypeface(Font.REGULAR)
                CustomFontType.PROXIMA_NOVA_BOLD -> TypefaceProvider.getTypeface(Font.BOLD)
                CustomFontType.PROXIMA_NOVA_SEMIBOLD -> TypefaceProvider.getTypeface(Font.SEMI_BOLD)
                else -> null
            }
            typeface = font
        }

        // parseColor throws IllegalArgumentException for a string it cannot parse, and nothing
        // here catches it.
        model.color?.let { color ->
            setTextColor(Color.parseColor(color))
        }

        // The float overload of setTextSize uses sp, the unit TextModel.size is given in.
        model.size?.let { size ->
            setTextSize(size.toFloat())
        }

        // Matching is exact, so "Left" or "start" centers the text.
        model.alignment?.let { alignment ->
            gravity = when (alignment) {
                "left" -> Gravity.START
                "right" -> Gravity.END
                else -> Gravity.CENTER
            }
        }

        model.accessibilityText?.let { accessibilityText ->
            contentDescription = accessibilityText
        }

        visibility = View.VISIBLE
    }

    enum class CustomFontType(val fontType: String) {
        PROXIMA_NOVA_REGULAR("ProximaNova-Regular"),
        PROXIMA_NOVA_BOLD("ProximaNova-Bold"),
        PROXIMA_NOVA_SEMIBOLD("ProximaNova-Semibold")
    }
}
