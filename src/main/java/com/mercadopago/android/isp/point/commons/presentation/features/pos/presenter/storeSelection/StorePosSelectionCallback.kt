/*
 * Handles the store page request made by StorePosSelectionPresenter. The entry step splits the
 * ApiResult into success and error callbacks. A loaded page advances the presenter's offset and is
 * passed with the presenter to InputDataDispatcher, and an error runs a view action.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection

import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

// step 0 registers the result handlers, 1 handles a loaded page, anything else handles an error
class StorePosSelectionCallback(val presenter: StorePosSelectionPresenter, val step: Int) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (step) {
            0 -> {
                onSuccess(p as ApiResult<*>, StorePosSelectionCallback(presenter, 1))
                onError(p as ApiResult<*>, StorePosSelectionCallback(presenter, 2))
            }
            // A null page is ignored and leaves the offset unchanged.
            1 -> (p as PosResponse?)?.let {
                // The offset moves by the page limit before dispatch, so 0 with limit 20 becomes
                // 20.
                presenter.offset += it.paging.limit.toInt()
                presenter.runView(InputDataDispatcher(it, presenter, 27))
            }
            else -> presenter.runView(ViewActionDispatcher(14))
        }
    }
}
