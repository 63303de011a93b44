/*
 * Declares what a tips screen must provide: showing a list of tips with a total amount and a
 * header value, clearing that view, and returning country and currency codes.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.model.Tip
import java.math.BigDecimal

interface TipsView : ActionMvpPointView {
    fun showTips(
        tips: ArrayList<Tip>,
        totalAmount: BigDecimal,
        tipsHeader: Int
    )

    fun clearTipView()

    fun getCountryCode(): String

    fun getCurrencyCode(): String
}
