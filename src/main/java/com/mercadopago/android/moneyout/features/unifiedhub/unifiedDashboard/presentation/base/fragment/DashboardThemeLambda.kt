/*
 * Middle stage of the dashboard chain: it places a DashboardContent for the same fragment inside
 * AndesComposeTheme.provide, so the fragment's content is drawn within that theme call.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_common.b0
import com.quanerex.android.andes_integrations.compose.theme.AndesComposeTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class DashboardThemeLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // The first three arguments are null, and a new content stage is built on each pass
            // that runs, wrapped through b0.e with a fixed integer key.
            AndesComposeTheme.provide(null, null, null, b0.e(composer, -1712410665, DashboardContent(fragment)), composer, 3072, 7)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
