/*
 * Flow collector that hands each emitted click state straight to the supplied callback, with no
 * filtering or thread switch.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.wrapper.ClickState
import kotlinx.coroutines.flow.FlowCollector

internal class PerformActionFlowCollector(private val onAction: (ClickState) -> Unit) :
    FlowCollector<ClickState> {
    override suspend fun emit(value: ClickState) {
        onAction.invoke(value)
    }

}
