/*
 * Lists the states a screen can be in: empty, idle with a helper text, error with an optional
 * message, or loading.
 */
package com.quanerex.android.instore.commons.view.ui

sealed class UiState {
    object Empty : UiState()
    data class Idle(val helper: String = "") : UiState()
    data class Error(val message: String? = null) : UiState()
    object Loading : UiState()
}
