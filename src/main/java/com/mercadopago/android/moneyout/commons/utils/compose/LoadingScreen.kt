/*
 * Shows a loading state: a circular Fuji progress indicator centred both horizontally and
 * vertically in a column, all inside a FujiView.
 */
package com.mercadopago.android.moneyout.commons.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicator
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties
import com.quanerex.android.mp3.components.view.FujiView

@Composable
internal fun LoadingScreen(
    modifier: Modifier = Modifier,
) {
    FujiView {
        // The colour comes from the Andes theme's primary background, and the test tag lets UI
        // tests find this screen.
        val background = Modifier.background(AndesTheme.colors.background.primary).testTag("loading_screen")

        // The caller's modifier comes first and the background is chained after it, so any padding
        // the caller passes lies outside the painted background.
        Column(
            modifier = modifier then background,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Default Circular properties are used, so the indicator's look is whatever the
            // library defaults give.
            FujiProgressIndicator.Circular(
                FujiProgressIndicatorProperties.Circular(),
            )
        }
    }
}
