/*
 * Transparent Material 3 scaffold that hands its inset padding to the content box.
 */
package com.quanerex.android.mp3.common.architecture

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun FujiScaffoldSurface(content: @Composable () -> Unit) {
    // The transparent container lets whatever is behind show through.
    Scaffold(
        containerColor = Color.Transparent,
        content = { paddingValues ->
            FujiScaffoldContentBox(paddingValues, content)
        },
    )
}
