/*
 * Fills the space it is given and centers an indeterminate progress indicator in it. The caller's
 * modifier comes first, and fillMaxSize is chained after it.
 */
package com.quanerex.android.mercadopago_login.login.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator gets its Android context from LocalContext in the current composition, not
        // from a parameter.
        AndesProgressIndicatorIndeterminate(
            context = LocalContext.current
        )
    }
}
