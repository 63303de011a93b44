/*
 * Shows a centered circular progress indicator on a white, full-size background while the loading
 * state is ShowState. The indicator fades in when the state becomes ShowState and fades out when
 * it becomes HideState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.progress.AndesCircularProgressIndicator
import com.quanerex.android.andesui.compose.components.progress.ProgressIndicatorSizes
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

@Composable
fun AccountScannerLoading(
    state: ScannerLoadingState,
    modifier: Modifier = Modifier,
) {
    // Visibility depends only on the state's type, so HideState is the only other value and always
    // hides the loader.
    AnimatedVisibility(visible = state is ScannerLoadingState.ShowState, enter = fadeIn(), exit = fadeOut()) {
        // The caller's modifier is applied before fillMaxSize and the background. For example, a
        // passed padding leaves an uncolored margin around the white area.
        Box(
            modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            val percentage = 13.dp
            AndesCircularProgressIndicator(size = ProgressIndicatorSizes(
                4.dp,
                ProgressIndicatorSizes.XLargeSize,
                TypographyStyles.bodyLarge,
                percentage
            ))
        }
    }
}
