/*
 * Renders a full-screen loading view from an LDLandingAuthData value: a centered column with an
 * optional title above a circular progress indicator that carries the loading message. It holds no
 * state and reads only data and the caller's modifier, so the text changes only when it is
 * recomposed with new data. All colors, spacing and typography come from AndesTheme.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.label.AndesLabel
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
internal fun LDLandingAuthScreen(data: LDLandingAuthData, modifier: Modifier = Modifier) {
    AndesTheme {
        // The caller's modifier comes before fillMaxSize and the background, so any size or
        // padding the caller sets is applied before the box fills and paints what is left.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(AndesTheme.colors.background.primary),
            contentAlignment = Alignment.Center,
        ) {
            // Keeps the title group and the indicator inside the screen padding, separated by the
            // section gap, while the Box centers the column both ways.
            Column(
                modifier = Modifier
                    .padding(horizontal = AndesTheme.spacing.padding.screen),
                verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.section),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The full-width inner column lets the title's centered text span the whole padded
                // width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AndesTheme.spacing.gap.item),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A blank title, meaning empty or only whitespace, is left out, which leaves
                    // this inner column empty.
                    if (data.title.isNotBlank()) {
                        AndesText(
                            text = data.title,
                            modifier = Modifier.fillMaxWidth(),
                            style = AndesTheme.typography.heading.title.base,
                            color = AndesTheme.colors.text.primary,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Progress is passed as null rather than a fraction, and the trailing lambda
                // supplies the indicator's content.
                AndesProgressIndicatorCircular(progress = null, contentType = AndesProgressIndicatorCircularContentType.PRIMARY, size = AndesProgressIndicatorCircularSize.xLarge(), color = AndesProgressIndicatorCircularColor.accent(), style = AndesProgressIndicatorStyleDefaults.Default,) {

                    AndesLabel {
                        // Unlike the title, loadingMessage is not checked, so it is shown even
                        // when blank.
                        AndesText(text = data.loadingMessage)
                    }
                }

            }
        }
    }
}
