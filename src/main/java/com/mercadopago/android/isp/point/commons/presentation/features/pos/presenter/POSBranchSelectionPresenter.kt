/*
 * Shows pages of stores in `StoreSelectionActivity` when the view attaches. When `firstLoad` is
 * set, the model fetches a page from the server at the current offset; otherwise the model's
 * cached `posResponse` is shown. After each page, `offset` moves forward by the page limit and
 * `updatePaging` sets the activity's `isNavigating` flag. The view is cast to
 * `StoreSelectionActivity`, so it works only with that activity.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter

import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.StoreSelectionActivity
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionTracker
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.StorePosView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.Paging

class POSBranchSelectionPresenter(
    val posBranchSelectionModel: StorePosSelectionModel,
    val analytics: StorePosSelectionTracker,
    val sessionRepository: SessionInfoSource
) : MvpPointPresenter<StorePosView>() {

    /**
     * Picks a server fetch over the cached response in `attachView`; it starts as false.
     */
    var firstLoad = false
    /**
     * Running total of page limits; for example, two pages with limit 20 give 40.
     */
    var offset = 0
    var loading = false

    override fun attachView(view: StorePosView) {
        super.attachView(view)
        if (firstLoad) {
            posBranchSelectionModel.getStoresFromServer(offset, scope) { response ->
                runView {
                    (this as StoreSelectionActivity).showStores(response)
                }
                // Advanced inside the callback, after the page is shown.
                offset += response.paging.limit.toInt()
                updatePaging(response.paging)
            }
        } else {
            posBranchSelectionModel.posResponse?.let { posResponse ->
                (this.view as StoreSelectionActivity?)?.showStores(posResponse)
                offset += posResponse.paging.limit.toInt()
                updatePaging(posResponse.paging)
            }
        }
    }

    fun updatePaging(paging: Paging) {
        (view as StoreSelectionActivity?)?.apply {
            // Example: offset 0, limit 20 and total 21 give 0+1+20=21 ≥ 21, so true; with total 50
            // it is false.
            isNavigating = paging.offset + 1 + paging.limit >= paging.total
        }
    }
}
