/*
 * Shows an Andes snackbar on the given host state, filled from the values one provider returns,
 * stretched to full width with 16 dp padding on every side.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.andes.components.snackbar.AndesSnackBarStyle
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider.AndesSnackbarProvider

@Composable
fun AndesSnackbarContent(
    modifier: Modifier = Modifier,
    hostState: AndesSnackBarHostState,
    provider: AndesSnackbarProvider,
) {
    // provide() runs every time this function recomposes, since nothing remembers its result, so
    // each pass uses the provider's current values.
    val value = provider.provide()
    // Width and padding are chained after the caller's modifier, so they are applied after
    // anything the caller set.
    AndesSnackBar(
        hostState = hostState,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        // The brick's duration is laid over the inherited snackbar style.
        style = AndesSnackBarStyle(duration = value.duration),
        onDismiss = value.onDismissFinished,
        trailing = value.actions,
        leading = value.badge,
        contentDescription = value.contentDescription,
        description = value.description
    )
}
