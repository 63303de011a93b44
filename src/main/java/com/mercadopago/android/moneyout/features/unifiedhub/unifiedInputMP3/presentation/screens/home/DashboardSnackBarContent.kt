/*
 * Renders the snackbar event held in a DashboardHomeState. The event's message becomes the text
 * and its type becomes an optional badge. Both the dashboard state and the snackbar state are
 * fixed at construction, and invoke reads eventSnackbar from them each time it composes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarBadge
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.EventSnackbar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

class DashboardSnackBarContent(
    private val dashboardState: DashboardHomeState,
    private val state: FujiSnackBarState,
) {
    @Composable
    operator fun invoke() {
        // The padding is the same as the copy snackbar's: spacing200 on the sides and spacing600
        // at the bottom.
        val fontSpace = FujiTheme.spacing.spacing200
        val fontPadding = FujiTheme.spacing.spacing600
        val modifierSnack = Modifier.padding(
            start = fontSpace,
            bottom = fontPadding,
            end = fontSpace
        )

        // A null event still renders the bar, with empty text and no badge, because each field
        // falls back to a default instead of skipping the call.
        val eventSnackbar: EventSnackbar? = dashboardState.eventSnackbar
        FujiSnackBar(
            properties = FujiSnackBarProperties(
                text = eventSnackbar?.message.orEmpty(),
                status = eventSnackbar?.type?.let { FujiSnackBarBadge(it) },
                state = state,
                duration = FujiSnackBarDuration.SHORT,
            ),
            modifier = modifierSnack,
        )
    }
}
