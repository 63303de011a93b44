/*
 * Holds optional PIN label settings and copies them onto a PINLabelView; unset settings leave the
 * view's value alone, except a null PIN, which becomes empty.
 */
package com.quanerex.android.creditcard.changepin.components.builders

import com.quanerex.android.creditcard.changepin.components.views.PINLabelView
import com.quanerex.android.credits.ui_components.components.models.TextAlignment

class PINLabelBuilder {
    var pin: String? = null
    var letterSpacing: Float? = null
    var textAlignment: String? = null
    var textColor: String? = null

    fun applyTo(view: PINLabelView) {
        view.pin = pin ?: ""
        letterSpacing?.let { view.letterSpacing = it }
        textAlignment?.let {
            // Matching ignores case, so "left" gives LEFT, and any other text, such as "justify",
            // falls back to CENTER.
            view.alignment = when (it.uppercase()) {
                "LEFT" -> TextAlignment.LEFT
                "RIGHT" -> TextAlignment.RIGHT
                else -> TextAlignment.CENTER
            }
        }
        textColor?.let { view.textColor = it }
    }
}
