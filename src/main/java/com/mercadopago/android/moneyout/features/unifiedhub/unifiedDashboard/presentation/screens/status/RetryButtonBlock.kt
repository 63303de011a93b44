package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimens

internal class RetryButtonBlock(
    private val buttonText: String,
    private val dimens: ComposeDimens,
    private val onRetry: () -> Unit,
    private val setRetried: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-runs RetryButton with the arguments captured at construction, forcing the lowest bit
        // of changed on before passing it through updateChangedFlags.
        RetryButton(buttonText, dimens, onRetry, setRetried, composer, updateChangedFlags(changed or 1))
    }
}
