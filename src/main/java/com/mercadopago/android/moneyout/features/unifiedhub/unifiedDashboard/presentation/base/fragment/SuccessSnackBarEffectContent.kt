/*
 * Recompose lambda that calls the fragment's SuccessSnackBarEffect again with the state and
 * changed value captured at creation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

internal class SuccessSnackBarEffectContent<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
    private val currentState: UnifiedDashboardState,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, i: Int) {
        // The composer's i is ignored, and changed or 1 sets the lowest bit first, so changed = 0
        // becomes 1 and changed = 6 becomes 7.
        fragment.SuccessSnackBarEffect(currentState, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
