package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO

/**
 * Handles the result of applying an advice. With [mode] 0 the result is a success and [advice]
 * is handed to the presenter. Any other [mode] handles a [PointApiError], and [advice] is handed
 * to the presenter only when the API returned HTTP 400.
 */
class AdviceResultHandler(
    private val presenter: DoPaymentPresenter,
    private val advice: AdviceDTO,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(resultObj: Any?) {
        when (mode) {
            0 -> {
                // The success result is ignored. Only the advice captured at construction is
                // passed on.
                presenter.handleAdvice(advice)
            }
            else -> {
                // A result that is not a PointApiError throws ClassCastException here. A null
                // status never equals 400, so the advice is then dropped.
                val error = resultObj as PointApiError
                if (error.status == 400) {
                    presenter.handleAdvice(advice)
                }
            }
        }
    }
}
