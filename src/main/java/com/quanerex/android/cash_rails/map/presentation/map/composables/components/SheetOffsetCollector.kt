/*
 * Flow collector that copies each emitted sheet offset into a float state and marks the sheet as
 * initialized.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class SheetOffsetCollector(
    private val sheetOffsetPx: MutableFloatState,
    private val isSheetInitialized: MutableState<Boolean>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-Number value, null included, makes this cast throw.
        val offset = (value as Number).toFloat()
        sheetOffsetPx.floatValue = offset
        isSheetInitialized.value = true
    }
}
