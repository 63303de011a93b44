/*
 * Pairs an optional button text with whether it is the default.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

data class TextTrackData(
    val text: String?,
    val isDefault: Boolean
)
