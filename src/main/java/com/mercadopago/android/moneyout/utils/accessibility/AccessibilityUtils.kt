/*
 * Reports whether accessibility is on, answering false when the service is missing or is not an
 * AccessibilityManager.
 */
package com.mercadopago.android.moneyout.utils.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {
    fun isAccessibilityEnabled(context: Context): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return accessibilityManager?.isEnabled ?: false
    }
}
