/*
 * Adapts a plain callback into a flow collector, so each ActionWrapper emitted by a collected flow
 * is handed straight to onAction.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.wrapper.ActionWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector(private val onAction: (ActionWrapper) -> Unit) :
    FlowCollector<ActionWrapper> {
    override suspend fun emit(value: ActionWrapper) = onAction.invoke(value)
}
