/*
 * Supplies the credit variant of the wrong-card-selection screen, keyed by
 * ErrorKeys.getErrorKey(87). Its one button is labelled for charging again and carries
 * ButtonActionType.CALCULATOR rather than CARD_READ. CardTypeErrorHandler calls getViewErrorModel
 * here only when its card type is CREDIT_CARD.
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

object WrongCardSelectionCreditHandler: RejectionErrorHandler {

    /**
     * This key equals the one in WrongCardSelectionDebitHandler and CardTypeErrorHandler, so the
     * key alone does not tell the three apart.
     */
    override val handlesRejection: String = ErrorKeys.getErrorKey(87)

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // Only the title and message differ from the debit variant; the image, button and fail_url
        // are identical.
        return ViewErrorModel(
            codeImage = "mp_invalid_bin",
            message = context.getString(FcuStringIds.payment_flow_fcu_wrong_card_selection_credit_title) ,
            subtitle = context.getString(FcuStringIds.payment_flow_fcu_wrong_card_selection_credit_message),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_charge_again_button), ButtonActionType.CALCULATOR),
            errorSecondaryButton = null,
            fail_url = "offline_rejected_wrong_card_type_selection",
            screenType = ScreenType.FULL_SCREEN
        )
    }

}
