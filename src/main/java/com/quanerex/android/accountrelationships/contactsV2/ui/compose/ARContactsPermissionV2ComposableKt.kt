/*
 * Shows a contacts-permission screen that either shows an error screen or a loading placeholder,
 * driven by the error holder passed in. Each composition reads the holder's current error: a
 * non-null error is handed to ARErrorScreenComposable, with a retry callback only when the error
 * carries a retry listener. Otherwise a back-action bar sits above eight skeleton list rows. Both
 * callbacks are remembered, so recompositions reuse the same instances until their inputs change.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorScreenComposable
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.skeleton.AndesSkeletonListRow
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.topactions.AndesTopActions
import com.quanerex.android.andes.components.topactions.TopActionsBehavior

@Composable
fun ARContactsPermissionV2Composable(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    composeErrorHandler: ARErrorStateHolder
) {
    val error = composeErrorHandler.errorState.value
    if (error != null) {
        val retryListener = error.retryListener
        // With no retry listener, onClick stays null and is passed to the error screen as null.
        val onClick = if (retryListener == null) {
            null
        } else {
            // Keyed on both the holder and the listener, so a new retry callback is built only
            // when either one changes.
            remember(composeErrorHandler, retryListener) {
                ErrorRetryCallback(composeErrorHandler, retryListener, 1)
            }
        }
        ARErrorScreenComposable(
            throwable = error.throwable,
            error = error.errorValue,
            statusCode = error.statusCode,
            detail = error.detail,
            buttonTitle = error.buttonTitle,
            onClick = onClick
        )
        // Returning here keeps the skeleton layout from being drawn as well as the error screen.
        return
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AndesTheme.colors.state.background)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        AndesTopActions(
            modifier = Modifier.padding(all = AndesTheme.spacing.dimensions.padding),
            behavior = TopActionsBehavior.BACK,
            onItemSelected = remember(onBackPressed) {
                // Case 0 of the adapter ignores the selected item and just runs onBackPressed.
                ComposeCallbackAdapter(
                    caseIndex = 0,
                    callback = onBackPressed
                )
            }
        )
        // The weight lets this column take the height left below the top actions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top
        ) {
            // Eight placeholder rows, each with a title bar at 60% and a subtitle bar at 80% of
            // the row width.
            repeat(8) {
                AndesSkeletonListRow(
                    modifier = Modifier.fillMaxWidth(),
                    size = AndesListRowSize.large(),
                    titleLoadingWidthFactor = 0.6f,
                    subTitleLoadingWidthFactor = 0.8f
                )
            }
        }
    }
}
