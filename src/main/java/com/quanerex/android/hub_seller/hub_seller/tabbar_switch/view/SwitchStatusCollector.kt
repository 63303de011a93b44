/*
 * Adapts a collector of switch statuses so it can receive UI states: each state's switchStatus is
 * read and emitted downstream, suspending until the downstream collector has handled it.
 */
package com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view

import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view.TabbarSwitchViewModel.SwitchStatus
import com.quanerex.android.hub_seller.hub_seller.tabbar_switch.view.TabbarSwitchViewModel.UIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [UIState] to its [SwitchStatus] and forwards it downstream.
 */
class SwitchStatusCollector(
    private val downstream: FlowCollector<SwitchStatus>
) : FlowCollector<UIState> {
    override suspend fun emit(value: UIState) {
        val switchData = value.switchStatus
        downstream.emit(switchData)
    }
}
