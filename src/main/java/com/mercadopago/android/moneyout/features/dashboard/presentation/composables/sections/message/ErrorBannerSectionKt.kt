/*
 * Draws a loud negative message banner whose contents depend on how many retries have been made.
 * The actions slot and the body slot both compare retryCount with maxRetries, so they switch
 * together. Below the limit, the body shows the title and the action slot may hold a retry button.
 * At or above the limit, the body shows only the subtitle and the action slot is empty. The
 * banner's own title slot is left empty, so the title text appears in the body. Pressing retry
 * only calls onRetry, and the caller must pass a new retryCount for the banner to change.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.message

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageColor
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Negative banner with a retry action. While [retryCount] is below [maxRetries] the title and the retry
 * button are shown; afterwards only the subtitle is shown.
 */
@Composable
fun ErrorBannerSection(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    retryButtonText: String?,
    retryCount: Int,
    onRetry: () -> Unit = {},
    maxRetries: Int,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("status_screen"),
    ) {
        // This reuses the caller's modifier that was already applied to the Column, so anything it
        // carries is applied to both the column and the banner.
        AndesMessage(
            modifier
                .testTag("status_screen_error_message")
                .padding(
                    top = AndesTheme.spacing.semantic.xSmall,
                    start = AndesTheme.spacing.semantic.xmLarge,
                    end = AndesTheme.spacing.semantic.xmLarge,
                ),
            AndesMessageColor.negative(),
            AndesMessageHierarchy.Loud,
            title = {},
            actions = {
                if (retryCount < maxRetries) {
                    // A null or empty label drops the button even below the limit, leaving a
                    // banner with the title and no action. The isNullOrEmpty check also
                    // smart-casts the label to non-null for the AndesText call below.
                    if (!retryButtonText.isNullOrEmpty()) {
                        AndesButton(
                            modifier = Modifier.testTag("status_screen_retry_button"),
                            size = AndesButtonSize.small(),
                            onClick = { onRetry() },
                        ) {
                            AndesText(retryButtonText, Modifier.testTag("status_screen_retry_text"))
                        }
                    }
                }
            },
            body = {
                if (retryCount < maxRetries) {
                    // This runs only while retryCount is below maxRetries. For example, with
                    // maxRetries 3, counts 0, 1 and 2 show the title and counts of 3 or more show
                    // the subtitle. With maxRetries 0 or less, the title is never shown.
                    title?.let {
                        AndesText(
                            it,
                            Modifier.testTag("status_screen_title"),
                            AndesTheme.typography.body.m400.regular,
                        )
                    }
                } else {
                    // Past the limit, a null subtitle leaves the banner with an empty body and no
                    // action.
                    subtitle?.let {
                        AndesText(
                            it,
                            Modifier.testTag("status_screen_subtitle"),
                            AndesTheme.typography.body.m400.regular,
                        )
                    }
                }
            },
        )
    }
}
