/*
 * Builds the point-reversed error screen for the key ErrorKeys.getErrorKey(116). It draws on two
 * string sources: the title and description come from FcuStringResourceIds, while the try-again
 * label comes from the shared FcuStringIds. The single button triggers CARD_READ, and fail_url is
 * "reverse_error".
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

object PointReversedErrorHandler : RejectionErrorHandler {

    /**
     * The neighbouring keys 117 and 118 belong to PointReversedNoCardHandler and
     * PointReversedGenericHandler.
     */
    override val handlesRejection: String = ErrorKeys.getErrorKey(116)

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // A new ViewErrorModel is created per call, so a change in the Context's resources shows
        // up the next time the screen is built.
        return ViewErrorModel(
            codeImage = "mp_reverse-",
            message = context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_error_title),
            subtitle = context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_error_description),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button), ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            fail_url = "reverse_error",
            screenType = ScreenType.FULL_SCREEN
        )
    }
}
