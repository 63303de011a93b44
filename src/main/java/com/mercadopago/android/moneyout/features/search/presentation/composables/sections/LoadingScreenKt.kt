/*
 * Shows a loading state: a column filled with the theme background colour, with a circular
 * progress indicator centred on both axes.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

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
fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so the background is drawn inside whatever
    // size and padding the caller supplies.
    Column(
        modifier = modifier
            .background(BaseTheme.colors.background)
            .testTag("loading_screen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both test tags are fixed strings that UI tests can match on, so renaming them changes
        // what those tests find.
        AndesCircularProgressIndicator(
            modifier = Modifier.testTag("loading_indicator")
        )
    }
}
