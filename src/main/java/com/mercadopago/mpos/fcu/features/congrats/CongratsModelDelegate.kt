package com.mercadopago.mpos.fcu.features.congrats

import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2

/**
 * Forwards every CongratsView2 call to congratsModel, except setIsHasPointPayments, which is
 * overridden below.
 */
open class CongratsModelDelegate(private val congratsModel: CongratsView2, tipsUseCase: TipUseCases) :
    CongratsView2 by congratsModel {

    override fun setIsHasPointPayments(hasPointPayments: Boolean) {
        // The argument is ignored: point payments are always reported as present
        congratsModel.setIsHasPointPayments(true)
    }
}
