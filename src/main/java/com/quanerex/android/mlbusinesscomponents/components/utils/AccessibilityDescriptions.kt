/*
 * Builds a spoken content description from visible text and sets it on the given view. Currency
 * signs, the middle dot and "QR" are replaced, in that order, with localized strings from
 * resources, and every match is case-sensitive.
 */
package com.quanerex.android.mlbusinesscomponents.components.utils

import android.content.Context
import android.widget.FrameLayout
import com.quanerex.android.mlbusinesscomponents.StringIds

object AccessibilityDescriptions {
    @JvmStatic
    fun applyContentDescription(
        originalTextValue: String,
        view: FrameLayout,
        context: Context
    ) {
        var temp = originalTextValue
        temp = temp.run {
            // Only one currency rule runs: if "R$" is present only "R$" is replaced, so in "R$ 5
            // or $ 1" the lone "$" stays as it is; otherwise every "$" is replaced.
            if (contains("R\$")) {
                val replacement = context.resources.getString(
                    StringIds.ml_business_components_accessibility_brazilian_real_sign
                )
                replace(
                    oldValue = "R\$",
                    newValue = replacement,
                    ignoreCase = false
                )
            } else {
                val replacement = context.resources.getString(
                    StringIds.ml_business_components_accessibility_dollar_sign
                )
                replace(
                    oldValue = "\$",
                    newValue = replacement,
                    ignoreCase = false
                )
            }
        }

        temp = temp.replace(
            oldValue = "·",
            newValue = context.resources
                .getString(StringIds.ml_business_components_accessibility_middle_point),
            ignoreCase = false
        )

        // Any "QR" substring is replaced, including one inside a longer word, but "qr" is not.
        temp = temp.replace(
            oldValue = "QR",
            newValue = context.resources
                .getString(StringIds.ml_business_components_accessibility_qr),
            ignoreCase = false
        )

        view.contentDescription = temp
    }
}
