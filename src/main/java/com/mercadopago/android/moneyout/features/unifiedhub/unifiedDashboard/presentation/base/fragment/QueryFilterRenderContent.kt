/*
 * Reruns the fragment's query filter effect through a (Composer, Int) function, carrying only the
 * changed flags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Recomposes the query filter effect.
 */
internal class QueryFilterRenderContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // No state is captured besides the flags, so the effect reads what it needs from the
        // fragment; the lowest flag bit is set first.
        fragment.renderQueryFilterEffect(composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
