/*
 * Re-runs the fragment's deeplink effect render as a (Composer, Int) callback, holding only the
 * changed flags from construction.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

// Restarts the deeplink effect composable on recomposition
internal class DeeplinkEffectComposable(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // The Int argument is unused, and the stored flags go in with bit 0 set, so 0 becomes 1.
        fragment.renderDeeplinkEffect(composer, ComposeChangedFlags.changedFlags(changed or 1))
    }
}
