/*
 * Wraps a downstream collector and forwards only the screens whose isShowed() returns false,
 * silently dropping the others.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import com.quanerex.android.instore.dtos.Screen
import kotlinx.coroutines.flow.FlowCollector

/**
 * DO NOT EMIT ALREADY SHOWED ITEMS
 */
internal class UnshownScreenFilterCollector(private val downstream: FlowCollector<Screen>) :
    FlowCollector<Screen> {
    override suspend fun emit(value: Screen) {
        if (!value.isShowed()) {
            downstream.emit(value)
        }
    }
}
