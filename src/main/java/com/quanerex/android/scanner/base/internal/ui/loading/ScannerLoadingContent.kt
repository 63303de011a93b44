/*
 * Draws a full-screen loading view inside GlobalTheme, centring a spinner above a loading message,
 * each shown or hidden by its own flag in ScannerLoadingState. The two flags are independent, so
 * the caller can show either, both or neither, and when both are false only the coloured
 * background remains.
 */
package com.quanerex.android.scanner.base.internal.ui.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.scanner.base.ScannerStrings

/**
 * Each new state instance recomposes this view, and each flag change fades its element in or out
 * rather than swapping it abruptly.
 */
@Composable
fun ScannerLoadingContent(state: ScannerLoadingState) = GlobalTheme {
    // The outer column fills the screen and centres its children on both axes, so the spinner sits
    // above the text in the middle.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AndesTheme.colors.state.flagged),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        AnimatedVisibility(
            visible = state.isSpinnerVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // No progress value is passed, so the indicator carries no fraction of completion.
            AndesProgressIndicatorCircular(
                progress = null,
                size = AndesProgressIndicatorCircularSize.xLarge(),
                color = AndesProgressIndicatorCircularColor.accent(),
                contentType = AndesProgressIndicatorCircularContentType.PRIMARY
            )
        }

        // Hiding the text also removes its top padding, so the spinner alone stays centred.
        AnimatedVisibility(
            visible = state.isTextVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The message comes from a string resource, so it follows the device locale.
                AndesText(
                    text = stringResource(id = ScannerStrings.ml_scanner_loading),
                    style = AndesTheme.typography.body.medium.style,
                    color = AndesTheme.colors.text.state,
                    modifier = Modifier.padding(top = AndesTheme.spacing.vertical.medium)
                )
            }
        }
    }
}
