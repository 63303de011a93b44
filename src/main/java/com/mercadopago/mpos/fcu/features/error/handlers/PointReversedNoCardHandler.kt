/*
 * Builds the point-reversed no-card screen for the key ErrorKeys.getErrorKey(117). The title and
 * description come from FcuStringResourceIds, the try-again label comes from FcuStringIds, and the
 * one button uses CARD_READ. It differs from PointReversedErrorHandler only in key, image name,
 * texts and fail_url "reverse_remove_card_error", so a change to the shared layout has to be
 * repeated in each.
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

object PointReversedNoCardHandler : RejectionErrorHandler {

    override val handlesRejection: String = ErrorKeys.getErrorKey(117)

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // The strings are resolved on every call through the passed Context, and the object keeps
        // no state between calls.
        return ViewErrorModel(
            codeImage = "mp_reverse_nocard-",
            message = context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_no_card_title),
            subtitle = context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_no_card_description),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button), ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            fail_url = "reverse_remove_card_error",
            screenType = ScreenType.FULL_SCREEN
        )
    }
}
