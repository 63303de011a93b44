/*
 * Holds what a feedback screen needs: color and hierarchy, required title and button slots,
 * optional overline, description, content and asset slots (null when absent), accessibility text
 * and a dismiss callback.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenColor2
import com.quanerex.android.andes.components.feedbackscreen.FeedbackScreenHierarchy

data class AndesFeedbackScreenConfig(
    val color: FeedbackScreenColor2,
    val hierarchy: FeedbackScreenHierarchy,
    val title: @Composable () -> Unit,
    val overLine: (@Composable () -> Unit)?,
    val description: (@Composable () -> Unit)?,
    val content: (@Composable () -> Unit)?,
    val buttonGroup: @Composable () -> Unit,
    val contentDescription: String?,
    val onDismiss: () -> Unit,
    val asset: (@Composable () -> Unit)? = null,
)
