/*
 * Wraps an optional accessibility state component, which may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

data class AccessibilityApiModel(
    val state: AccessibilityStateComponentApiModel?
)
