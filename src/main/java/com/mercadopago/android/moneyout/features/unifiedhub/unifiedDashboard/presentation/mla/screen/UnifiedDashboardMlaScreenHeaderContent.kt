/*
 * Holds a header renderer, a captured dirty mask and a dashboard state holder. Each call reads the
 * current state and, unless it is loading, passes that state to the header.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.p
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import kotlin.jvm.internal.Lambda

internal class UnifiedDashboardMlaScreenHeaderContent(
    @JvmField val header: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val dirty: Int,
    @JvmField val currentStateDelegate: State<UnifiedDashboardState>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 11) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val runtimeFunction = p.a
        // The header is hidden while the dashboard is loading.
        if (this.currentStateDelegate.value.isLoading) {
            return
        }
        // Keeps bits 4–6 of dirty (mask 112) and sets bit 3 (value 8), so dirty 127 becomes 120.
        this.header.invoke(this.currentStateDelegate.value, composer, (this.dirty and 112) or 8)
    }
}
