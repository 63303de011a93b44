/*
 * Collects shared pieces for rejection screens: string resource ids chosen by whether the card is
 * credit, bundle keys, and the routing for card type selection. setupCardTypeSelectionAction
 * decides which bundle to pass on, reusing a button's own extras when they hold FLOW_KEY and
 * otherwise assembling defaults from the current flow state through
 * getDefaultCardTypeSelectionExtras.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.os.Bundle
import androidx.core.os.bundleOf
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import java.math.BigDecimal

const val DEVICE_SELECTED_KEY = "DEVICE_SELECTED"
/**
 * Its presence in a button's extras is the only test setupCardTypeSelectionAction makes.
 */
const val FLOW_KEY = "FLOW"

val insufficientAmountErrorButtonTitle: Int =
    FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action
val badFilledOtherErrorButtonTitle: Int =
    FcuStringIds.payment_flow_fcu_error_view_try_again_button

/**
 * True picks the credit resource and false the debit one; the caller resolves the returned id with
 * a Context.
 */
fun getInsufficientAmountErrorTitle(isCredit: Boolean): Int = if (isCredit)
    FcuStringIds.payment_flow_fcu_cc_rejected_insufficient_amount_credit_title
else
    FcuStringIds.payment_flow_fcu_cc_rejected_insufficient_amount_debit_title

fun getInsufficientAmountErrorMessage(isCredit: Boolean): Int = if (isCredit)
    FcuStringIds.payment_flow_fcu_cc_rejected_insufficient_amount_credit_message
else
    FcuStringIds.payment_flow_fcu_cc_rejected_insufficient_amount_debit_message

val badFilledOtherErrorTitle: Int =
    FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_title
val badFilledOtherErrorMessage: Int =
    FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_message

/**
 * The card-type-not-allowed title reuses the bad-filled-other credit and debit resources, split by
 * the same flag.
 */
fun getRejectedCardTypeNotAllowedTitle(isCredit: Boolean): Int = if (isCredit)
    FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_credit_title
else
    FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_debit_title

fun getRejectedCardTypeNotAllowedMessage(isCredit: Boolean): Int = if (isCredit)
    FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_credit_message
else
    FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_debit_message

fun getRejectedCardTypeNotAllowedButtonTitle(isCredit: Boolean): Int = if (isCredit)
    FcuStringIds.payment_flow_fcu_error_view_pay_with_credit_button
else
    FcuStringIds.payment_flow_fcu_error_view_pay_with_debit_button

// Keeps the button's own extras when they carry a flow, else builds the default card type selection extras.
fun setupCardTypeSelectionAction(errorModel: ErrorScreenButton, flowStateRepository: FlowStateRepository): Pair<Int, Bundle> =
    if (errorModel.extras.containsKey(FLOW_KEY)) {
        // Returns the button's extras object as is, paired with 124.
        Pair(124, errorModel.extras)
    } else {
        // The fallback pairs 3 with a bundle built from the flow state at call time.
        Pair(3, getDefaultCardTypeSelectionExtras(flowStateRepository))
    }

/**
 * Each value is read from currentFlowState separately; a value of another type becomes null
 * through the safe casts, and a missing description becomes an empty string rather than null.
 */
fun getDefaultCardTypeSelectionExtras(flowStateRepository: FlowStateRepository): Bundle =
    flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.PAYMENT_DATA).run {
        bundleOf(
            "PAYMENT_DATA" to (this as? IntegratorData),
            "AMOUNT" to (flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.AMOUNT) as? BigDecimal),
            "CART" to (flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.CART) as? Cart),
            "DESCRIPTION" to (flowStateRepository.getFieldValue(flowStateRepository.currentFlowState, Fields.DESCRIPTION)?.toString() ?: "")
        )
    }
