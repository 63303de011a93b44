/*
 * Starts the three-stage chain that draws the dashboard: this lambda wraps a DashboardThemeLambda,
 * which wraps a DashboardContent, which calls the fragment's renderContent. Each stage holds the
 * same fragment and only builds the next stage on a pass that is not skipped.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x
import com.google.android.gms.internal.mlkit_common.b0
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeDimensions
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalComposeDimensions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class DashboardCompositionLocalsLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // A new ComposeDimensions and a new theme stage for the same fragment are built on
            // each pass that runs.
            x.a(
                arrayOf(
                    LocalComposeDimensions.b(
                        ComposeDimensions()
                    )
                ),
                b0.e(composer, -1114950931, DashboardThemeLambda(fragment)),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
