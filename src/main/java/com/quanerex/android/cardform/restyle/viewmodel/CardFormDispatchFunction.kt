/*
 * Routes one argument to one of nine actions, chosen by switchID. Each action applies the captured
 * boolean scrollViewEnabled to a target of a different type. The argument is cast to the type the
 * chosen branch expects, so a caller must pair each ID with a matching argument or the cast throws
 * ClassCastException. IDs 1 to 4 return Unit, and the other branches return whatever their helper
 * returns. Any ID outside 0 to 7 falls to the last branch, which expects a SuccessState.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import android.content.Intent
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.databinding.CalculatorPaymentFragmentBinding
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.payment.flow.fcu.module.promotion.presenters.PromotionsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.views.PromotionsView
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.dni.presentation.viewmodel.SuccessState

/**
 * switchID is fixed at construction, so an instance always runs the same branch; scrollViewEnabled
 * is the one value the branches pass on.
 */
class CardFormDispatchFunction(
    private val scrollViewEnabled: Boolean,
    private val switchID: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val it = p1
        // IDs are matched only against 0 through 7, so for example switchID 9 or -1 still runs the
        // final branch.
        return when (switchID) {
            0 -> {
                val screenState = it as CardFormScreenState
                CardFormViewModel.updateScreenState(
                    scrollViewEnabled,
                    screenState
                )
            }

            1 -> {
                val bottomSheet = it as WebkitBottomSheetActivityViewStatus
                val bottomSheetView: AndesBottomSheet? =
                    bottomSheet.bottomSheet
                // When the status holds no bottom sheet the safe call skips the setter, and the
                // branch still returns Unit.
                bottomSheetView?.setShowDragIndicator(scrollViewEnabled)
                Unit
            }

            2 -> {
                val configurator = it as WebKitCoreConfigBuilder
                configurator.enabled = scrollViewEnabled
                Unit
            }

            3 -> {
                val result = it as JsResult
                result.result(scrollViewEnabled)
                Unit
            }

            4 -> {
                val view = it as DoPaymentScreenView
                val view2 = scrollViewEnabled
                val intent: Intent?
                val activity = view as DoPaymentActivity
                val presenterFCU = activity.presenter
                val data = presenterFCU.integratorPaymentData
                // The result code is 42 when integrator payment data exists and 3 otherwise, and
                // the same null check later picks which extras are added.
                val code = if (data != null) 42 else 3
                val provider = activity.flowProvider
                val navigator = provider.value as FlowNavigator
                val flowResult: Intent? = navigator.buildResultIntent(code, null)
                // buildResultIntent can return null, and then no extras are added and a null
                // intent is passed on.
                if (flowResult != null) {
                    intent = flowResult
                    if (data != null) {
                        // With integrator data, the data's bundle is copied in and the rejection
                        // is marked FAILED with reason USER_CANCELLED_ERROR; without it, only
                        // REVERSE_SUCCESS carries the boolean.
                        val extras = data.toBundle()
                        intent.putExtras(extras)
                        intent.putExtra("payment_rejected_error", "FAILED")
                        intent.putExtra(
                            "payment_rejected_error_reason",
                            "USER_CANCELLED_ERROR"
                        )
                    } else {
                        intent.putExtra("REVERSE_SUCCESS", view2)
                    }
                } else {
                    intent = null
                }
                // The order is: start the result activity, then set the slide transition, which
                // must follow startActivity to apply, then finish this view.
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    AnimResources.trans_slide_in_from_left,
                    AnimResources.trans_slide_out_to_right
                )
                activity.finishView()
                Unit
            }

            5 -> {
                // Branches 5 and 6 take the same binding type, so only the ID decides between the
                // scroll view action and the keyboard setting.
                val binding = it as CalculatorPaymentFragmentBinding
                CalculatorPaymentFragment.applyScrollViewAction(
                    scrollViewEnabled,
                    binding
                )
            }

            6 -> {
                val binding = it as CalculatorPaymentFragmentBinding
                CalculatorPaymentFragment.applyKeyboardEnabled(
                    scrollViewEnabled,
                    binding
                )
            }

            7 -> {
                val view = it as PromotionsView
                PromotionsPresenter.showPromotionsView(
                    scrollViewEnabled,
                    view
                )
            }

            else -> {
                // The default branch expects a SuccessState, so any other argument type throws
                // here.
                val state = it as SuccessState
                DocumentViewModel.withKeyboardEnabled(
                    scrollViewEnabled,
                    state
                )
            }
        }
    }
}
