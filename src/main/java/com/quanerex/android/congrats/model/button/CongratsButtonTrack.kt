/*
 * Carries a button's type, title and optional action map for tracking.
 */
package com.quanerex.android.congrats.model.button

data class CongratsButtonTrack(
    val type: String,
    val title: String,
    val action: Map<String, Any>?
)
