/*
 * Stores the arguments of one RetryButton call and replays them each time the composer invokes
 * this object. The flags it passes come from the stored changed field rather than from the changed
 * argument of invoke.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen

import androidx.compose.runtime.Composer

import com.mercadopago.android.moneyout.commons.utils.compose.Dimens
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class RetryButtonContent(
    private val buttonText: String,
    private val dimens: Dimens,
    private val onRetry: () -> Unit,
    private val setRetried: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is OR'd in before the update, so a stored 6 becomes 7 before
        // ComposeChangedFlags.updateChangedFlags processes it.
        RetryButton(
            buttonText,
            dimens,
            onRetry,
            setRetried,
            composer,
            ComposeChangedFlags.updateChangedFlags(this.changed or 1)
        )
    }
}
