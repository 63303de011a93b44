/*
 * Adapts a collector of FtuStatus into a collector of UIState by forwarding each state's ftuStatus
 * downstream.
 */
package com.quanerex.android.ou.onboarding_unificado.router.ftu

import kotlinx.coroutines.flow.FlowCollector

class FtuStatusCollector(
    private val downstream: FlowCollector<FTURouterViewModel.FtuStatus>
) : FlowCollector<FTURouterViewModel.UIState> {
    override suspend fun emit(value: FTURouterViewModel.UIState) {
        downstream.emit(value.ftuStatus)
    }
}
