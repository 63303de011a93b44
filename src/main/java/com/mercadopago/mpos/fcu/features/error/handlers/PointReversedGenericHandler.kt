/*
 * Describes the generic point-reversed screen for the key ErrorKeys.getErrorKey(118). Unlike the
 * other reversal handlers, its only button is labelled for going to activity and carries
 * ButtonActionType.ACTIVITIES instead of CARD_READ. All of its texts, including the button label,
 * come from FcuStringResourceIds, and fail_url is "reverse_generic_error".
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

object PointReversedGenericHandler : RejectionErrorHandler {

    /**
     * Key computed once on first access via ErrorKeys.getErrorKey.
     */
    override val handlesRejection: String = ErrorKeys.getErrorKey(118)

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // Each call returns a fresh model with a null secondary button, so the activity button is
        // the only action offered.
        return ViewErrorModel(
            codeImage = "mp_reverse_generic-",
            message = context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_generic_title),
            subtitle = context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_generic_description),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringResourceIds.mpos_fcu_point_reversed_go_to_activity), ButtonActionType.ACTIVITIES),
            errorSecondaryButton = null,
            fail_url = "reverse_generic_error",
            screenType = ScreenType.FULL_SCREEN
        )
    }
}
