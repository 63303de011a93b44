/*
 * Draws a horizontal divider as a one-dp-tall, full-width spacer filled with a fixed palette color
 * and tagged for tests.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette

@Composable
fun DividerSpacer(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so its constraints apply before the width,
    // height and background set here.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AndesPalette.paletteColor25)
            .testTag("spacer")
    )
}
