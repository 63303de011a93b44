/*
 * Inner composable lambda that renders the fragment's Content, reached from DashboardComposable
 * through ComposeContentWrapper, and it skips its group under the same test.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class DashboardContentComposable<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, i: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((i and 0xb) != 2 || !composer.skipping) {
            // Content always gets 8 as its flags, whatever i was.
            fragment.Content(composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
