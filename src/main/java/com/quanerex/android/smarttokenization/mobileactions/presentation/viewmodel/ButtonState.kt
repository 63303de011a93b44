/*
 * Button label, loading label, progress value and flags; starts disabled and not loading.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

data class ButtonState(
    val text: String,
    val textLoading: String,
    val progressTimer: Int,
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
