/*
 * Flow collector that checks each emitted bottom sheet value: only Collapsed calls onClose, and it
 * ignores every other value.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.new_payment_method.presentation.components

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.flow.FlowCollector

internal class CollapseStateCollector(
    private val onClose: () -> Unit,
) : FlowCollector<AndesBottomSheetStateValue> {
    override suspend fun emit(value: AndesBottomSheetStateValue) {
        if (value == AndesBottomSheetStateValue.Collapsed) {
            onClose()
        }
    }
}
