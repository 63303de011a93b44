/*
 * Pads the scaffold content by the given insets and paints the status bar with the theme's primary
 * background.
 */
package com.quanerex.android.mp3.common.architecture

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
internal fun FujiScaffoldContentBox(
    paddingValues: PaddingValues,
    content: @Composable () -> Unit,
) {
    // Nothing is shown when the scaffold is not hosted by an activity.
    val activity = LocalContext.current as? Activity ?: return
    // Read during composition and captured by the effect below.
    val statusBarColor = FujiTheme.colors.backgroundPrimary
    // The constant key runs this once on entering composition, so a later theme color change does
    // not repaint the status bar.
    LaunchedEffect(null) {
        setStatusBarColor(activity, statusBarColor)
    }
    Box(
        modifier = Modifier.padding(paddingValues),
    ) {
        content()
    }
}
