/*
 * Shows a short message in a full-width snackbar pinned to the bottom center of the space the
 * caller gives it. The caller's host state drives whether it is visible. The leading badge comes
 * from SnackBarSingletons, and the body draws the given text.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.snackbar.AndesSnackBar
import com.quanerex.android.andes.components.snackbar.AndesSnackBarColor
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
internal fun ARSnackBarShortV2Composable(
    hostState: AndesSnackBarHostState,
    text: String
) {
    // fillMaxSize is what makes BottomCenter work, because a Box sized to its content would sit
    // the snackbar wherever the parent places it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Spans the full width minus the theme's snackbar padding.
        AndesSnackBar(
            hostState = hostState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AndesTheme.spacing.dimens.snackBarPadding),
            backgroundColor = AndesSnackBarColor.Default,
            leadingContent = SnackBarSingletons.badgeLambda,
            bodyContent = {
                AndesText(
                    text = text,
                    style = AndesTheme.typography.styles.body.regular,
                )
            }
        )
    }
}
