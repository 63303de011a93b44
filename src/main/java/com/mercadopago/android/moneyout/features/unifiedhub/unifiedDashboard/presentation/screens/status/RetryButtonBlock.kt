package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_common.b0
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
        // of changed on before passing it through b0.v.
        RetryButton(buttonText, dimens, onRetry, setRetried, composer, b0.v(changed or 1))
    }
}
