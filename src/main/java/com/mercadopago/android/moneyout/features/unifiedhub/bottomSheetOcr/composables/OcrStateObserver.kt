/*
 * Reacts to three kinds of observed values for the OCR bottom sheet, and a mode number fixed at
 * construction chooses the branch. OCR state events redraw the delegate's compose view. Each
 * visibility flag is stored in the view model before the dashboard fragment is told that the
 * bottom sheet state changed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.domain.BottomSheetOcrState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment

class OcrStateObserver(
    private val owner: BottomSheetOcrDelegate,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Mode 0 observes the OCR state, mode 1 the bottom sheet visibility, any other mode the card confirmation visibility
        when (mode) {
            0 -> {
                // A null event or a null consumed state is ignored, as are Success2 states without
                // data.
                val event = value as ConsumableEvent<*>?
                val state = event?.consume() as BottomSheetOcrState?

                if (state != null) {
                    when (state) {
                        is BottomSheetOcrState.Success2 -> {
                            val data = state.data
                            if (data != null) {
                                // Each Success2 with data replaces the whole compose view content.
                                owner.binding.composeView.setContent {
                                    BottomSheetOcrContent(owner, data)
                                }
                            }
                        }
                        BottomSheetOcrState.Idle -> Unit
                    }
                }
            }
            1 -> {
                // This branch and the next require a non-null Boolean; the cast throws otherwise.
                val isVisible = value as Boolean
                owner.viewModel.updateBottomSheetState(isVisible)
                (owner.listener as UnifiedDashboardMP3Fragment).onBottomSheetStateChanged()
            }
            else -> {
                val isVisible = value as Boolean
                owner.viewModel.updateCardConfirmationBottomSheetState(isVisible)
                (owner.listener as UnifiedDashboardMP3Fragment).onBottomSheetStateChanged()
            }
        }
    }
}
