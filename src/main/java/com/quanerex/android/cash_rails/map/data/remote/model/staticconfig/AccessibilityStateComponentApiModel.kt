/*
 * Puts the on/off string pair under a checkbox field, linking the accessibility wrapper to that
 * pair.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

data class AccessibilityStateComponentApiModel(
    val checkbox: AccessibilityStateApiModel?
)
