/*
 * Final stage of the dashboard chain: on a pass that is not skipped it passes the composer to the
 * fragment's renderContent, so the dashboard UI is drawn by that fragment method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class DashboardContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Composer, Int)-> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // The composer from the current pass is handed on; none is stored.
            fragment.renderContent(composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
