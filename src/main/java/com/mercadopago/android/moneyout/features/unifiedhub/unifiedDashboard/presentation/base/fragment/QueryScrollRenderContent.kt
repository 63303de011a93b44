/*
 * Reruns the fragment's query-dependent scroll effect with a captured list state and a captured
 * flag for whether the query was empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags

/**
 * Recomposes the scroll effect that depends on the query.
 */
internal class QueryScrollRenderContent(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>,
    private val lazyListState: LazyListState,
    private val isQueryEmpty: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // isQueryEmpty is fixed at construction, so a rerun uses the value from when this object
        // was built, and a changed query needs a new instance; arguments go list state, flag,
        // composer, flags.
        fragment.renderQueryScrollEffect(
            lazyListState,
            isQueryEmpty,
            composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1)
        )
    }
}
