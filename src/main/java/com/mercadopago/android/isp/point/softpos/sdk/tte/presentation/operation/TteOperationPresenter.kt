/*
 * Copies a TteData into a Bundle and asks the FlowManager to start flow FLOW_ID with it. Only
 * status, initiative and callback are passed, not tokenId or cardType.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.operation

import android.os.Bundle
import com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model.TteData
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager

class TteOperationPresenter(private val flowManager: FlowManager) : MvpPointPresenter<PointMvpView>() {
    fun startFlow(tteData: TteData) {
        val data = Bundle().apply {
            // The flow must read these values under the keys "status", "initiative" and
            // "callback", and a null field is stored as a null entry.
            putSerializable("status", tteData.status)
            putSerializable("initiative", tteData.initiative)
            putSerializable("callback", tteData.callback)
        }
        flowManager.startFlow(FLOW_ID, data)
    }

    companion object {
        /**
         * The flow identifier passed to FlowManager.startFlow.
         */
        const val FLOW_ID = 1001
    }
}
