/*
 * Builds spoken text for credit components and attaches accessibility behavior to views.
 * accessibilityText fills numbered placeholders in the alt text and, for a known locale, replaces
 * the dollar sign with a localized currency word after each value. The other two functions install
 * delegates on a view, or hide it from accessibility, according to a value or trait.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.ComponentStrings
import com.quanerex.android.credits.ui_components.components.models.AccessibilityData
import com.quanerex.android.credits.ui_components.components.models.SiteLocale
import com.quanerex.android.credits.ui_components.components.models.Trait

internal fun accessibilityText(accessibilityData: AccessibilityData, context: Context): String {
    var resultText = accessibilityData.altText
    val replaceValues = accessibilityData.replaceValues

    if (!replaceValues.isNullOrEmpty()) {
        var extractedValue: String? = null
        val locale = accessibilityData.locale

        // The currency word is looked up only when a locale is set and the text holds a dollar
        // sign; once the word is found, every dollar sign is removed so the word takes its place.
        if (locale != null && resultText.contains("\$")) {
            extractedValue = when (locale) {
                SiteLocale.MLA -> {
                    context.resources.getString(ComponentStrings.credits_ui_components_textview_alt_text_currency_MLA)
                }
                SiteLocale.MLB -> {
                    context.resources.getString(ComponentStrings.credits_ui_components_textview_alt_text_currency_MLB)
                }
                SiteLocale.MLM -> {
                    context.resources.getString(ComponentStrings.credits_ui_components_textview_alt_text_currency_MLM)
                }
            }?.also { resultText = resultText.replace("\$", "") }
        }

        // Placeholders "{0}", "{1}", ... are replaced by the values, followed by the currency name when known
        replaceValues.forEachIndexed { index, any ->
            val key = "{$index}"

            val replacementValue = if (extractedValue == null) {
                "$any"
            } else {
                "$any $extractedValue"
            }
            // Example: alt text "Pay ${0}" with values [500] and locale MLB becomes "Pay 500",
            // then a space and the MLB currency string.
            resultText = resultText.replace(key, replacementValue)
        }
    }

    // With null or empty values, the alt text comes back unchanged, dollar sign included.
    return resultText
}

internal fun setAccessibilityValue(value: String, button: AndesButton) {
    button.accessibilityDelegate = AccessibilityValueDelegate(value)
}

internal fun View.setTrait(trait: Trait?) {
    when (trait) {
        Trait.BUTTON -> {
            ViewCompat.setAccessibilityDelegate(this, ButtonTraitDelegate())
        }
        Trait.HEADER -> {
            ViewCompat.setAccessibilityDelegate(this, HeaderTraitDelegate())
        }
        Trait.DISABLED -> {
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        }
        null -> {}
    }
}
