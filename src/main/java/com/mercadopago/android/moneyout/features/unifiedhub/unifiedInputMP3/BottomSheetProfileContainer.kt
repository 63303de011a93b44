/*
 * Exposes the fragment's shared view model to Compose: it collects the bottom sheet's visibility
 * flag and model as state, then passes both with the fragment to BottomSheetProfileContent inside
 * FujiView.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.mp3.components.view.FujiView

internal class BottomSheetProfileContainer(private val fragment: UnifiedDashboardMP3Fragment) {

    @Composable
    fun Content() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates pause while the screen is stopped.
        val isVisible = fragment.sharedViewModel.isBottomSheetVisible().collectAsStateWithLifecycle()
        val sheetModel = fragment.sharedViewModel.bottomSheetModel.collectAsStateWithLifecycle()
        FujiView {
            BottomSheetProfileContent(
                fragment = fragment,
                sheetModel = sheetModel,
                isVisible = isVisible
            )
        }
    }
}
