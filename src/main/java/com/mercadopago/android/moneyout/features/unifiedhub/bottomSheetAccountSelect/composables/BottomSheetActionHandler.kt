/*
 * Acts as a plain (Any?) -> Unit callback that reacts to bottom-sheet events through a shared
 * BottomSheetAccountSelectDelegate. In mode 0 it takes one action out of an event from the view
 * model and either redraws the sheet, launches a deeplink or closes the sheet. Redrawing wires a
 * new handler in mode 1 into BottomSheet, so the sheet's visibility changes come back into this
 * class. Deeplinks go through the delegate's result launcher, so their results finish in the
 * delegate's result handling.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler2
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.domain.AccountSelectAction
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables.BottomSheet

// mode 0 handles action events from the view model; any other mode handles the bottom sheet visibility change
class BottomSheetActionHandler(val delegate: BottomSheetAccountSelectDelegate, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value is ignored, and a value that is not a ConsumableEvent makes the
                // cast throw.
                val event = value as ConsumableEvent<*>?
                if (event != null) {
                // A null action does nothing.
                val action = event.consume() as AccountSelectAction?
                if (action != null) {
                    when (action) {
                        is AccountSelectAction.Close -> {
                        }

                        is AccountSelectAction.Cancel -> {
                            delegate.dismissBottomSheet()
                        }

                        is AccountSelectAction.Success2 -> {
                            // Without data, nothing is redrawn.
                            action.data?.let { data ->
                                delegate.binding.composeView.setContent {
                                    FujiView {
                                        // Collected with lifecycle awareness, so the sheet
                                        // recomposes whenever the view model's visibility changes.
                                        val isVisible by delegate.viewModel.isBottomSheetVisible()
                                            .collectAsStateWithLifecycle()
                                        Column(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalArrangement = Arrangement.Top,
                                        ) {
                                            BottomSheet(
                                                Modifier,
                                                data,
                                                isVisible,
                                                ActionHandler2(delegate, 28),
                                                BottomSheetActionHandler(delegate, 1),
                                            )
                                        }
                                    }
                                }
                            }
                            // This gives the branch a Unit value whatever the let returned.
                            Unit
                        }

                        is AccountSelectAction.NavigateToInteractionScreenDeeplink -> {
                            // This throws if the fragment is no longer attached to a context.
                            val context = delegate.fragment.requireContext()
                            val intent = context.createDeeplinkIntent(action.deeplink)
                            action.extraData?.let { intent.putExtras(it) }
                            // The sheet stays open here, and the launched screen's result decides
                            // whether the flow goes on or the sheet closes.
                            delegate.resultLauncher.launch(intent)
                        }

                        is AccountSelectAction.NavigateToDeeplink -> {
                            val context = delegate.fragment.requireContext()
                            val intent = context.createDeeplinkIntent(action.deeplink)
                            action.extraData?.let { intent.putExtras(it) }
                            delegate.resultLauncher.launch(intent)
                            // The sheet closes right after launching, without waiting. If the
                            // result code is not 646, the delegate closes it again.
                            delegate.dismissBottomSheet()
                        }
                    }
                }
                }
            }

            else -> {
                // The value must be a Boolean or the cast throws. Because dismissBottomSheet then
                // sets the state to false, the state ends false in every case: for example, true
                // is stored and then replaced by false.
                delegate.viewModel.updateBottomSheetState(value as Boolean)
                delegate.dismissBottomSheet()
            }
        }
    }
}
