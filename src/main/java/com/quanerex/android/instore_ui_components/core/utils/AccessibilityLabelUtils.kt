/*
 * Turns a display string into spoken wording and sets it as the view's content description. A null
 * text returns early and leaves the view untouched. Otherwise the text goes through a fixed chain
 * of replacements: currency sign, then separators, then one unit. Each step reads the previous
 * step's output.
 */
package com.quanerex.android.instore_ui_components.core.utils

import android.content.Context
import android.view.View
import com.quanerex.android.instore_ui_components.core.R

object AccessibilityLabelUtils {

    /**
     * Sets a content description on [anchorView] where currency signs, separators and
     * time/distance units are replaced by their spoken forms.
     */
    @JvmStatic
    fun applyContentDescription(
        context: Context,
        anchorView: View,
        contentDescription: String?
    ) {
        if (contentDescription == null) {
            return
        }

        // "R$" is checked first so the dollar branch never splits it. Only one branch runs: "R$ 5"
        // gets the real-sign string and "$ 5" gets the dollar-sign string.
        val signFinalText = if (contentDescription.contains("R$")) {
            val brazilianRealSign = context.resources
                .getString(R.string.instore_ui_components_core_accessibility_brazilian_real_sign)
            contentDescription.replace("R$", brazilianRealSign)
        } else {
            val dollarSign = context.resources
                .getString(R.string.instore_ui_components_core_accessibility_dollar_sign)
            contentDescription.replace("$", dollarSign)
        }

        val middlePoint = context.resources
            .getString(R.string.instore_ui_components_core_accessibility_middle_point)

        val separatorFixed = signFinalText.replace("·", middlePoint)

        val middlePointWithDot = context.resources
            .getString(R.string.instore_ui_components_core_accessibility_middle_point)

        // Every "." is replaced, so "1.5" becomes "1", the middle-point string, then "5".
        val separatorWithDotFixed = separatorFixed.replace(".", middlePointWithDot)

        // Only the first matching unit is replaced, in the order minutes, kilometers, hours,
        // meters. For example, "5 min · 2 km" keeps " km". The last branch changes nothing when "
        // m" is absent.
        val newContentDescription = when {
            separatorWithDotFixed.contains(" min") -> {
                separatorWithDotFixed.replace(
                    " min",
                    context.resources
                        .getString(R.string.instore_ui_components_core_accessibility_minutes)
                )
            }

            separatorWithDotFixed.contains(" km") -> {
                separatorWithDotFixed.replace(
                    " km",
                    context.resources
                        .getString(R.string.instore_ui_components_core_accessibility_kilo_meters)
                )
            }

            // The regex only selects this branch. The replacement then swaps every "h" character
            // in the text.
            separatorWithDotFixed.contains(hourPattern) -> {
                separatorWithDotFixed.replace(
                    "h",
                    context.resources
                        .getString(R.string.instore_ui_components_core_accessibility_hours)
                )
            }

            else -> {
                separatorWithDotFixed.replace(
                    " m",
                    context.resources
                        .getString(R.string.instore_ui_components_core_accessibility_meters)
                )
            }
        }

        anchorView.contentDescription = newContentDescription
    }

    // Matches a standalone "h" used as the hours abbreviation.
    @JvmStatic
    private val hourPattern: Regex = Regex("\\bh\\b")
}
