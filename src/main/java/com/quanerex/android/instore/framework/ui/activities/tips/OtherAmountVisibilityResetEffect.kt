package com.quanerex.android.instore.framework.ui.activities.tips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.asFlow
import com.quanerex.android.instore.framework.ui.viewmodels.TipSelectionEndGameViewModel

/**
 * Efecto que oculta el campo de otra propina cada vez que el view model emite un evento.
 */
@Composable
internal fun OtherAmountVisibilityResetEffect(
    viewModel: TipSelectionEndGameViewModel,
    isOtherAmountVisible: MutableState<Boolean>
) {
    // Keyed on Unit, so collection starts once on entering composition, survives recomposition and
    // stops on leaving it.
    LaunchedEffect(Unit) {
        viewModel.currentAmountError.asFlow()
            .collect(OtherAmountVisibilityResetCollector(isOtherAmountVisible))
    }
}
