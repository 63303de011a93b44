/*
 * Extends the shared congrats model use case with a suspending check of whether tips are enabled.
 */
package com.mercadopago.mpos.fcu.features.congrats

import com.mercadopago.android.isp.point.commons.data.model.StateTipResponse
import com.mercadopago.android.isp.point.commons.domain.usecase.CongratsModelUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.TipsUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class MposCongratsUseCase(private val tipsUseCase: TipsUseCase, congratsModel: CongratsView2) :
    CongratsModelUseCase(congratsModel) {

        suspend fun isTipsEnable(): Boolean {
            // A failed result or a null response both yield false, so only an explicit enabled
            // flag returns true.
            return tipsUseCase.stateTipUseCase.invoke().getOrDefault<StateTipResponse?>(null)?.tipEnabled
                ?: false
        }
    }
