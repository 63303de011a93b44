/*
 * Re-runs the fragment's error snackbar effect render as a (Composer, Int) callback for the
 * SearchState captured at construction. A newer state therefore needs a new instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restarts the error snackbar effect composable on recomposition
internal class ErrorSnackBarEffectComposable(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val currentState: SearchState,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // The callback's own Int is ignored, and the captured flags go in with bit 0 set, so 6
        // becomes 7.
        fragment.renderErrorSnackBarEffect(currentState, composer, ComposeChangedFlags.changedFlags(changed or 1))
    }
}
