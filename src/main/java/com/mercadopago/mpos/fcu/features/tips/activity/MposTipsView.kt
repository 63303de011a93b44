/*
 * Extends TipsView with display callbacks for loading and the result of deactivating tips.
 */
package com.mercadopago.mpos.fcu.features.tips.activity

import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views.TipsView

interface MposTipsView : TipsView {
    fun showLoading()
    fun showDeactivateTipsError()
    fun showDeactivateTipsSuccess()
}
