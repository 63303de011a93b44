/*
 * Pairs two optional strings, on and off; either may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

data class AccessibilityStateApiModel(
    val on: String?,
    val off: String?
)
