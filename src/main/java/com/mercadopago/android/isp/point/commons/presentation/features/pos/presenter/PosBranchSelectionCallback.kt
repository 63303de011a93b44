/*
 * Handles a point-of-sale page request for POSBranchSelectionPresenter through one class whose
 * step picks what invoke does. An entry step splits an ApiResult into success and error callbacks
 * on the same presenter. A loaded page is shown, clears firstLoad, advances the presenter's offset
 * by the page limit and updates its paging.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterErrorHandler
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

// step picks the behaviour: 0 and 3 register the result handlers, 1 and 4 handle a loaded page, 2 and 5 handle errors
class PosBranchSelectionCallback(
    val presenter: POSBranchSelectionPresenter,
    val step: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (step) {
            0 -> {
                onSuccess(p1 as ApiResult<*>, PosBranchSelectionCallback(presenter, 1))
                // Both handlers go on the same result; onSuccess and onError decide which one
                // runs.
                onError(p1 as ApiResult<*>, PosBranchSelectionCallback(presenter, 2))
            }
            1 -> {
                val response = p1 as PosResponse?
                response ?: return
                presenter.runView(ViewActionDispatcher(11))
                // Unlike step 4, this path saves the response in the model and calls showStores
                // rather than appending the stores.
                presenter.model.savePosResponse(response)
                presenter.runView(StoreSelectionViewAction(response, 1))
                presenter.firstLoad = false
                // The offset grows by the page limit, not by the stores received: offset 0 with
                // limit 20 gives 20 even for a page of 7 stores.
                presenter.offset += response.paging.limit.toInt()
                presenter.updatePaging(response.paging)
            }
            2 -> {
                presenter.runView(ViewActionDispatcher(12))
            }
            3 -> {
                onSuccess(p1 as ApiResult<*>, PosBranchSelectionCallback(presenter, 4))
                onError(p1 as ApiResult<*>, PosBranchSelectionCallback(presenter, 5))
            }
            4 -> {
                val response = p1 as PosResponse?
                if (response != null) {
                    presenter.runView(StoreSelectionViewAction(response, 0))
                    presenter.firstLoad = false
                    presenter.offset += response.paging.limit.toInt()
                    presenter.runView(ViewActionDispatcher(10))
                    presenter.updatePaging(response.paging)
                }
            }
            else -> {
                // Step 5 and any other unlisted step land here and need a PointApiError.
                presenter.runView(CloseRegisterErrorHandler(p1 as PointApiError, 1))
            }
        }
    }
}
