/*
 * Supplies a fixed full-screen error model for the omnichannel case. Its texts come from string
 * resources read through the given context, and it has a single "understood" button whose action
 * is a card read.
 */
package com.mercadopago.payment.flow.fcu.module.error.factory

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object OmnichannelErrorModelProvider : ViewErrorModelFactory {

    /**
     * A new model is built on each call, and because supportButton is set to null, no support
     * button is attached.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return ViewErrorModel(
            title = context.getString(FcuStringIds.mp_omnichannel),
            description = context.getString(FcuStringIds.omnichannel_error_title),
            explanation = context.getString(FcuStringIds.omnichannel_error_descr),
            button = ErrorScreenButton(
                title = context.getString(FcuStringIds.core_understood),
                action = ButtonActionType.CARD_READ
            ),
            supportButton = null,
            screenType = ScreenType.FULL_SCREEN,
            imageUrl = "catalogue_category_edit_pc"
        )
    }
}
