/*
 * Builds the invalid-financing-cost screen directly instead of deriving it from
 * InvalidFinancingCostErrorHandler. Its model matches that handler's field by field except for the
 * primary button label, which reads "charge again" instead of "try again". Because the fields are
 * written out twice, a change to tracking ids, texts or the CALCULATOR action has to be made in
 * both files to keep the two screens matched.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Same screen as [InvalidFinancingCostErrorHandler], with a "charge again" primary button.
 */
internal object InvalidFinancingCostChargeAgainErrorHandler : RejectionErrorHandler {

    /**
     * This literal equals InvalidFinancingCostErrorHandler's key and is not read from it, so the
     * two handlers share one rejection key.
     */
    override val handlesRejection: String = "invalid financing cost"

    /**
     * Constructs a new model on each call. Only the errorPrimaryButton copy differs from the base
     * handler, and the action is still CALCULATOR.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mp_cc_rejected_invalid_financing_cost",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_invalid_financing_cost_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_invalid_financing_cost_message),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_charge_again_button),
                action = ButtonActionType.CALCULATOR
            ),
            errorSecondaryButton = null,
            trackViewScreen = "payment_rejected_invalid_financing_cost",
            screenType = ScreenType.FULL_SCREEN
        )
}
