package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreen
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider.AndesFeedbackScreenProvider

@Composable
fun AndesFeedbackScreenContent(modifier: Modifier, provider: AndesFeedbackScreenProvider) {
    // A null provider result draws nothing, returning before any layout is emitted.
    val providerData = provider.provide() ?: return
    // Fields are passed by name, so the order here is free; modifier comes from the caller, not
    // the provider. The component's slots by where it draws them: the asset in the header's icon
    // container (its description slot), the overline above the title (badge), the description and
    // then the content below the title (main and secondary slots), the button group pinned at the
    // bottom (actions).
    AndesFeedbackScreen(
        onDismiss = providerData.onDismiss,
        title = providerData.title,
        actions = providerData.buttonGroup,
        modifier = modifier,
        type = providerData.color,
        hierarchy = providerData.hierarchy,
        contentDescription = providerData.contentDescription,
        description = providerData.asset,
        badge = providerData.overLine,
        mainActionButton = providerData.description,
        secondaryActionButton = providerData.content,
    )
}
