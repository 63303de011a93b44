/*
 * Shows a loading view: a column painted with the theme background centres one circular progress
 * indicator, and test tags let UI tests find both.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.progress.AndesCircularProgressIndicator

@Composable
internal fun LoadingScreen(modifier: Modifier = Modifier) {
    // No size is set here, so centring only shows when the caller's modifier gives the column
    // space, for example with fillMaxSize.
    Column(
        modifier = modifier
            .background(BaseTheme.colors.background())
            .testTag("loading_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This uses a fresh Modifier rather than the parameter, so the caller's modifier styles
        // only the column.
        AndesCircularProgressIndicator(
            modifier = Modifier
                .testTag("loading_indicator")
        )
    }
}
