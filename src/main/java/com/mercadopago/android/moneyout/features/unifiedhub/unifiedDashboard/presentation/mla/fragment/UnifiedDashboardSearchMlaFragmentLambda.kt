/*
 * Renders the loading screen as a singleton two-argument composable body, skipping the group when
 * the changed flags show no change and the composer is already skipping.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import kotlin.jvm.internal.Lambda

internal object UnifiedDashboardSearchMlaFragmentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 11) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val runtimeFunction = p.a
        // LoadingScreen gets null as its first argument, 0 as its changed flags and 1 as the
        // trailing default-parameter mask.
        LoadingScreen(null, composer, 0, 1)
    }
}
