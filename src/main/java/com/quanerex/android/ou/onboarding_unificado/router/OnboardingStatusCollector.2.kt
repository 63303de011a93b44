/*
 * Adapts a UIState flow collector so that only each state's ouStatus is passed on to the
 * downstream collector.
 */
package com.quanerex.android.ou.onboarding_unificado.router

import kotlinx.coroutines.flow.FlowCollector

class OnboardingStatusCollector(
    private val downstream: FlowCollector<OURouterViewModel.OnboardingStatus>,
) : FlowCollector<OURouterViewModel.UIState> {
    override suspend fun emit(value: OURouterViewModel.UIState) {
        downstream.emit(value.ouStatus)
    }
}
