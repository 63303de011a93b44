/*
 * Wraps an optional string-to-string map held under the experiments property.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class ScreenWidgetsTracking(
    val experiments: Map<String, String>?
)
