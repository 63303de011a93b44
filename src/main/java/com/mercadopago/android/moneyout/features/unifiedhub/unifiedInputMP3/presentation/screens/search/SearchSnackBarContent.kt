/*
 * Draws the search screen's snackbar from the current SearchState. The message and badge come from
 * the pending snackbar event, while the SHORT duration and the padding are fixed here. The caller
 * supplies the FujiSnackBarState, which is passed through as given.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarBadge
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

class SearchSnackBarContent(
    private val searchState: SearchState,
    private val snackBarState: FujiSnackBarState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val snackBarModifier = Modifier.padding(
            start = FujiTheme.spacing.spacing200,
            end = FujiTheme.spacing.spacing200,
            bottom = FujiTheme.spacing.spacing600,
        )
        val snackbarEvent = searchState.eventSnackbar
        // With no pending event the message becomes an empty string.
        val snackbarMessage = snackbarEvent?.message.orEmpty()
        val snackbarDuration = FujiSnackBarDuration.SHORT
        // When a type is present, it is passed to the FujiSnackBarBadge constructor; a missing
        // event or type leaves the badge null.
        val snackbarBadge = snackbarEvent?.type?.let(::FujiSnackBarBadge)
        FujiSnackBar(
            properties = FujiSnackBarProperties(
                message = snackbarMessage,
                badge = snackbarBadge,
                state = snackBarState,
                duration = snackbarDuration,
            ),
            modifier = snackBarModifier,
        )
    }
}
