package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.AndesFeedbackScreenConfig

/**
 * Supplies the feedback screen config from inside composition. The result may be null, so callers
 * must handle a missing config.
 */
interface AndesFeedbackScreenProvider {
    @Composable
    fun provide(): AndesFeedbackScreenConfig?
}
