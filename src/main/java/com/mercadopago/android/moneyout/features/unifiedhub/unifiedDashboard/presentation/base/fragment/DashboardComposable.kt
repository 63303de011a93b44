/*
 * Outer composable lambda for the dashboard fragment. On each recomposition it either skips its
 * group or renders DashboardContentComposable inside ComposeContentWrapper, which then calls the
 * fragment's Content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_common.b0
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeContentWrapper
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class DashboardComposable<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
) : Function2<Composer, Int, Unit> {

    /**
     * Only the bits in 0xb decide whether to skip: i = 2 masks to 2, so a skipping composer skips,
     * while i = 3 masks to 3 and always renders.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((i and 0xb) != 2 || !composer.skipping) {
            // The inner lambda is built around the same fragment and passed through b0.e with a
            // fixed key, and the wrapper receives 6 as its flags.
            ComposeContentWrapper.wrapContent(b0.e(composer, -798451881, DashboardContentComposable(fragment)), composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
