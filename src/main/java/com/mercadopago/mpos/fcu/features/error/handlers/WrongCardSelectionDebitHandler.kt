/*
 * Supplies the debit variant of the wrong-card-selection screen, keyed by
 * ErrorKeys.getErrorKey(87). It has a charge-again button with the CALCULATOR action and fail_url
 * "offline_rejected_wrong_card_type_selection". CardTypeErrorHandler uses it for every card type
 * other than CREDIT_CARD, including a null one.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

object WrongCardSelectionDebitHandler: RejectionErrorHandler {

    /**
     * Identical to the key of the credit variant and of CardTypeErrorHandler.
     */
    override val handlesRejection: String = ErrorKeys.getErrorKey(87)

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // Each call builds a new model from the Context's strings, with no secondary button.
        return ViewErrorModel(
            codeImage = "mp_invalid_bin",
            message = context.getString(FcuStringIds.payment_flow_fcu_wrong_card_selection_debit_title) ,
            subtitle= context.getString(FcuStringIds.payment_flow_fcu_wrong_card_selection_debit_message),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_charge_again_button), ButtonActionType.CALCULATOR),
            errorSecondaryButton = null,
            fail_url = "offline_rejected_wrong_card_type_selection",
            screenType = ScreenType.FULL_SCREEN
        )
    }

}
