package com.mercadopago.mpos.fcu.features.installments.compose

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

// Moves the header scroll along with the list's first visible item.
internal class ScrollOffsetCollector(private val state: ScrollState) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (index, offset) = value
        // Once the first item has scrolled away (index > 0), the header stays at state.d.intValue
        // instead of tracking the offset.
        val newValue = if (index > 0) state.d.intValue else offset
        state.scrollTo(newValue)
    }
}
