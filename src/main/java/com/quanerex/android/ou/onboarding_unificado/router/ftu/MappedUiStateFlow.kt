/*
 * Wraps a flow of FtuStatus values and hands every collect call straight to it, so collectors get
 * the same values unchanged.
 */
package com.quanerex.android.ou.onboarding_unificado.router.ftu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedUiStateFlow(private val downstream: Flow<FTURouterViewModel.FtuStatus>) :
    Flow<FTURouterViewModel.FtuStatus> {

    override suspend fun collect(collector: FlowCollector<FTURouterViewModel.FtuStatus>) =
        downstream.collect(collector)
}
