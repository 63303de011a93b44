/*
 * Asks the provider for a config during composition and hands its fields to AndesMessage, passing
 * hierarchy as zIndex and thumbnail as icon; a missing dismiss callback becomes an empty lambda,
 * so AndesMessage always gets one.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.message.AndesMessage

@Composable
fun AndesMessageContent(modifier: Modifier, provider: MessageColorProvider) {
    // provide() is composable and runs again on each recomposition, building a fresh config every
    // time.
    val config = provider.provide()
    AndesMessage(
        modifier = modifier,
        color = config.color,
        zIndex = config.hierarchy,
        title = config.title,
        description = config.description,
        onDismiss = config.onDismiss ?: { /*no-op*/ },
        accessibilityText = config.accessibilityDismissText,
        icon = config.thumbnail,
        actions = config.actions
    )
}
