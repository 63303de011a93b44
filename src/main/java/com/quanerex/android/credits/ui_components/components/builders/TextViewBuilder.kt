/*
 * Turns string and number settings into a configured custom TextView, either by building a new
 * view or by binding onto an existing one. Text, font style, font size and alignment are required,
 * and they are parsed through fromString or parse. Padding, accessibility and spacing are applied
 * only when set.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.views.TextView

class TextViewBuilder {

    var text: String? = null
    var fontStyle: String? = null
    var fontSize: String? = null
    var alignment: String? = null
    var withPadding: Boolean? = null
    var accessibility: AccessibilityData? = null
    var letterSpacing: Float? = null
    var lineSpacing: Float? = null
    /**
     * Defaults to an empty map and is always passed to the view, so an existing view's storage is
     * replaced on every bind.
     */
    var storage: Map<String, Any?> = emptyMap()

    fun build(context: Context): TextView = TextView(context).apply {
        bind(this)
    }

    fun bind(view: TextView) {
        // Set before the required checks, so the storage stays applied even when a later check
        // throws.
        view.setStorage(storage)

        // Each of the four required values throws IllegalStateException when it is null. The
        // checks run in order, so the values set before the failing one stay applied to the view.
        view.setCustomText(
            checkNotNull(text) {
                "Text is needed for TextView."
            }
        )

        view.setCustomFontStyle(
            TextFontStyle.fromString(
                checkNotNull(fontStyle) {
                    "Font style is needed for TextView."
                }
            )
        )

        view.setCustomFontSize(
            FontSize.parse(
                checkNotNull(fontSize) {
                    "Font size is needed for TextView."
                }
            )
        )

        view.setCustomAlignment(
            TextAlignment.fromString(
                checkNotNull(alignment) {
                    "Alignment is needed for TextView."
                }
            )
        )

        withPadding?.let { view.setWithPadding(it) }

        // Sets a content description built from the data and the view's context, then applies the
        // trait to the inner textView.
        accessibility?.let {
            view.setCustomContentDescription(AccessibilityUtils.getContentDescription(it, view.context))
            AccessibilityUtils.setTrait(view.textView, it.trait)
        }

        // Spacing values are applied only when non-null, so a rebind without them keeps the view's
        // earlier spacing.
        letterSpacing?.let { lSpacing -> view.setCustomLetterSpacing(lSpacing) }
        lineSpacing?.let { lSpacing -> view.setCustomLineSpacing(lSpacing) }
    }
}
