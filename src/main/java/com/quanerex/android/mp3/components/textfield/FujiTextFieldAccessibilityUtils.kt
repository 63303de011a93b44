package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView

/**
 * Handles accessibility announcements for FujiTextField.
 * Announces the helper text when the field state is ERROR or CAUTION.
 */
@Composable
fun HandleAccessibilityAnnouncements(helper: String?, state: FujiTextFieldState) {
    val view = LocalView.current

    // Keyed on helper and state, so it announces once per change of either, not on every
    // recomposition. A null or empty helper is never announced.
    LaunchedEffect(helper, state) {
        if (state == FujiTextFieldState.ERROR && !helper.isNullOrEmpty()) {
            view.announceForAccessibility(helper)
        }

        if (state == FujiTextFieldState.CAUTION && !helper.isNullOrEmpty()) {
            view.announceForAccessibility(helper)
        }
    }
}
