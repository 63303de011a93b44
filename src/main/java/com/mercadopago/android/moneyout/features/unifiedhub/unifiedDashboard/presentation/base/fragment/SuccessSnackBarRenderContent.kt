/*
 * Reruns the fragment's success snack bar effect with the search state it was built with.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Recomposes the success snack bar effect.
 */
internal class SuccessSnackBarRenderContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val currentState: SearchState,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // currentState is the captured one, so a rerun does not see a snack bar message set later;
        // changed or 1 sets bit zero (2 becomes 3) before updateChangedFlags.
        fragment.renderSuccessSnackBarEffect(
            currentState,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1)
        )
    }
}
