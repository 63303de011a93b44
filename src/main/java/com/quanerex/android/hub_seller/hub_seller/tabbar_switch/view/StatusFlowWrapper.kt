package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the view model's UI state into switch statuses for the collector.
class StatusFlowWrapper(private val flow: Flow<TabbarSwitchViewModel.SwitchStatus?>) : Flow<TabbarSwitchViewModel.SwitchStatus> {
    /**
     * The source emits nullable statuses, and SwitchStatusCollector adapts each one for the
     * non-null collector.
     */
    override suspend fun collect(collector: FlowCollector<TabbarSwitchViewModel.SwitchStatus>) {
        flow.collect(SwitchStatusCollector(collector))
    }
}
