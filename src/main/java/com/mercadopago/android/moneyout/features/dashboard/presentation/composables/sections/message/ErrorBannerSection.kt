/*
 * Renders a full-size error banner for a status screen, reports it once through onTrack, and lets
 * the user retry until a limit is reached. The caller owns the attempt count: this code only
 * compares attempts with maxAttempts, so the caller must raise attempts for the banner to switch
 * to its exhausted state. Each element carries a test tag so UI tests can find it.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.text.AndesText

/**
 * A null title or subtitle leaves the body empty; neither text falls back to the other.
 */
@Composable
internal fun ErrorBannerSection(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    retryText: String?,
    attempts: Int,
    onRetry: () -> Unit = {},
    maxAttempts: Int,
    onTrack : () -> Unit
) {
    // Keyed on Unit, this effect runs once when the section enters composition, so onTrack is not
    // called again when a change in attempts causes recomposition.
    LaunchedEffect(Unit) {
        onTrack()
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("status_screen"),
        verticalArrangement = Arrangement.Top
    ) {
        // With maxAttempts = 3, attempts 0 to 2 show the title and the retry button, and from 3 on
        // only the subtitle shows. A maxAttempts of 0 or less never shows the button. The title
        // slot gets an empty lambda, so all text goes in body.
        AndesMessage(
            modifier = modifier
                .testTag("status_screen_error_message")
                .padding(
                    top = com.quanerex.android.andes.components.theme.a.spacing.a.e,
                    start = com.quanerex.android.andes.components.theme.a.spacing.a.g,
                    end = com.quanerex.android.andes.components.theme.a.spacing.a.g
                ),
            type = com.quanerex.android.andes.components.message.a.negative(),
            layout = com.quanerex.android.andes.components.message.b.d,
            title = {},
            body = {
                // The title is shown while retries remain, the subtitle once they are used up.
                if(attempts < maxAttempts){
                    title?.let { text ->
                        AndesText(
                            text = text,
                            modifier = Modifier.testTag("status_screen_title"),
                            style = com.quanerex.android.andes.components.theme.a.typography.a.c.b
                        )
                    }
                } else {
                    subtitle?.let { text ->
                        AndesText(
                            text = text,
                            modifier = Modifier.testTag("status_screen_subtitle"),
                            style = com.quanerex.android.andes.components.theme.a.typography.a.c.b
                        )
                    }
                }
            },
            linkText = {
                // The retry button is offered only while attempts remain and a label is given.
                if(attempts < maxAttempts){
                    // isNullOrEmpty also smart-casts retryText to non-null so it can be passed as
                    // text below, and an empty label hides the button just as null does.
                    if (!retryText.isNullOrEmpty()) {
                        AndesButton(
                            modifier = Modifier.testTag("status_screen_retry_button"),
                            onClick = { onRetry() },
                            size = com.quanerex.android.andes.components.button.g.small(),
                            text = {
                                AndesText(
                                    modifier = Modifier.testTag("status_screen_retry_text"),
                                    text = retryText
                                )
                            }
                        )
                    }
                }
            }
        )
    }
}
