/*
 * Renders a feedback screen from whatever the provider yields, passing each field straight through
 * to AndesFeedbackScreen and adding only the caller's modifier.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider.AndesFeedbackScreenProvider

@Composable
fun AndesFeedbackScreenContent(modifier: Modifier, provider: AndesFeedbackScreenProvider) {
    // If provide() returns null, the function returns before emitting anything, so nothing is
    // drawn on that composition.
    val providerData = provider.provide() ?: return
    AndesFeedbackScreen(
        onDismiss = providerData.onDismiss,
        title = providerData.title,
        buttonGroup = providerData.buttonGroup,
        modifier = modifier,
        color = providerData.color,
        hierarchy = providerData.hierarchy,
        contentDescription = providerData.contentDescription,
        asset = providerData.asset,
        overLine = providerData.overLine,
        description = providerData.description,
        content = providerData.content,
    )
}
