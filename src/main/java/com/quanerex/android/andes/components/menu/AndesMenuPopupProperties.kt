/*
 * Holds optional popup settings for the menu, where a null field means that value was not given.
 * equals and hashCode compare all seven fields by value, so two separately built instances with
 * the same settings are equal and hash alike.
 */
package com.quanerex.android.andes.components.menu

import androidx.compose.ui.window.SecureFlagPolicy

class AndesMenuPopupProperties(
    val focusable: Boolean? = null,
    val dismissOnBackPress: Boolean? = null,
    val securePolicy: SecureFlagPolicy? = null,
    val dismissOnClickOutside: Boolean? = null,
    val clippingEnabled: Boolean? = null,
    val usePlatformDefaultWidth: Boolean? = null,
    val excludeFromSystemGesture: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AndesMenuPopupProperties) {
            return false
        }

        return focusable == other.focusable &&
                dismissOnBackPress == other.dismissOnBackPress &&
                securePolicy == other.securePolicy &&
                dismissOnClickOutside == other.dismissOnClickOutside &&
                clippingEnabled == other.clippingEnabled &&
                usePlatformDefaultWidth == other.usePlatformDefaultWidth &&
                excludeFromSystemGesture == other.excludeFromSystemGesture
    }

    /**
     * Folds each field in with the multiply-by-31 scheme and counts null as 0. For example, with
     * only focusable = true, each later step multiplies by 31 and adds 0, so the result is
     * true.hashCode() multiplied by 31 six times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = focusable?.hashCode() ?: 0
        result = 31 * result + (dismissOnBackPress?.hashCode() ?: 0)
        result = 31 * result + (securePolicy?.hashCode() ?: 0)
        result = 31 * result + (dismissOnClickOutside?.hashCode() ?: 0)
        result = 31 * result + (clippingEnabled?.hashCode() ?: 0)
        result = 31 * result + (usePlatformDefaultWidth?.hashCode() ?: 0)
        result = 31 * result + (excludeFromSystemGesture?.hashCode() ?: 0)
        return result
    }
}
