/*
 * Completes the shift load for RegisterDetailPresenter. A non-null PosShift replaces
 * presenter.posShift, while null keeps the shift the presenter already holds. In both cases the
 * activity shows the shift detail and then loadWorkingDaySummary runs. Any other id shows the
 * network-error refresh layout.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.mpos.fcu.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift

class RegisterDetailCallback(private val presenter: RegisterDetailPresenter, private val callbackId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (callbackId) {
            // On null the ?: run branch redraws from the existing presenter.posShift, so the view
            // is still refreshed.
            0 -> (p1 as PosShift?)?.let {
                presenter.posShift = it
                (presenter.view as RegisterDetailActivity).showRegisterDetail(presenter.posShift)
                presenter.loadWorkingDaySummary()
            } ?: run {
                (presenter.view as RegisterDetailActivity).showRegisterDetail(posShift = presenter.posShift)
                presenter.loadWorkingDaySummary()
            }

            else -> (p1 as PointApiError).let {
                (presenter.view as RegisterDetailActivity).showNetworkErrorRefreshLayout()
            }
        }
    }
}
