/*
 * Open holder that keeps one CongratsView2 value for callers or subclasses to read.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase

import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2

open class CongratsModelUseCase(
    val congratsModel: CongratsView2
)
