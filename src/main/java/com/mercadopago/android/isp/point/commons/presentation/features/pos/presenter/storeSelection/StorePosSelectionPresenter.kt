/*
 * Presenter that asks its model for a page of stores each time a view attaches.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.android.isp.point.commons.presentation.features.pos.view.PosView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator

class StorePosSelectionPresenter(
    val model: StorePosSelectionModel, val flowManager: FlowNavigator
) : MvpPointPresenter<PosView>() {

    /**
     * Start index of the next request; StorePosSelectionCallback advances it by each page limit.
     */
    var offset = 0

    override fun attachView(view: PosView) {
        super.attachView(view)
        runView(ViewActionDispatcher(13))
        // Offset is not reset here, so attaching again after a page loads requests from the
        // advanced offset.
        model.getStoresFromServer(offset, scope, StorePosSelectionCallback(this, 0))
    }
}
