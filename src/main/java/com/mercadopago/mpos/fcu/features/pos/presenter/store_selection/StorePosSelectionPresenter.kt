/*
 * Loads points of sale into a dialog view: attaching shows a spinner and asks the model for
 * stores, passing the count loaded so far. Success advances that count by the response's paging
 * limit and shows the results; failure shows an error.
 */
package com.mercadopago.mpos.fcu.features.pos.presenter.store_selection

import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.view.PosDialogView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.utils.network.onError
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess

class StorePosSelectionPresenter(
    val posModel: StorePosSelectionModel) : MvpPointPresenter<PosDialogView>() {

    /**
     * Starts at 0; a page with paging limit 20 makes it 20, which the next request passes.
     */
    var loadedCount: Int = 0

    override fun attachView(view: PosDialogView) {
        super.attachView(view)
        runView { showLoading() }
        loadPosList(loadedCount)
    }

    // Requests the points of sale following the ones already loaded
    private fun loadPosList(limit: Int) {
        posModel.loadStores(limit, scope) { output ->
            output.onSuccess { posResponse ->
                posResponse?.let { response ->
                    loadedCount += response.paging.limit.toInt()
                    runView {
                        hideLoading()
                        showPos(response.results)
                    }
                }
            }
            output.onError {
                runView { showError() }
            }
        }
    }
}
