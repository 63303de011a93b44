/*
 * Adds no behaviour of its own: builds a congrats model delegate from a congrats view and the tip
 * use cases.
 */
package com.mercadopago.mpos.fcu.features.congrats

import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCases
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2

class TipsCongratsModel(congratsModel: CongratsView2, tipsUseCase: TipUseCases) :
    CongratsModelDelegate(congratsModel, tipsUseCase)
