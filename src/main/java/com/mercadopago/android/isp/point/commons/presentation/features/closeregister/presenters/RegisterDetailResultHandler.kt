/*
 * Acts as the result callback for loading a shift. The kind chosen at construction picks the path:
 * the success path stores the shift and starts loading details, and the error path shows the
 * network error refresh layout.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegisterDetailActivity
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift

// kind 0 handles a loaded shift, any other kind handles the load error
class RegisterDetailResultHandler constructor(private val presenter: RegisterDetailPresenter, private val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val shift = result as PosShift?
                if (shift != null) {
                    presenter.shift = shift
                }
                (presenter.view as RegisterDetailActivity).showShift(presenter.shift)
                // Details load only after the shift has been shown.
                presenter.loadDetails()
            }
            else -> {
                result as PointApiError
                (presenter.view as RegisterDetailActivity).showNetworkErrorRefreshLayout()
            }
        }
    }

}
