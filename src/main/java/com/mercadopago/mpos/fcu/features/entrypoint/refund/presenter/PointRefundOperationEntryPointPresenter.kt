/*
 * When its view attaches, the presenter builds a bundle with the optional presencial refund and a
 * fixed origin value. It passes that bundle and the activity's FlowNavigator to y4.a, then
 * finishes the activity.
 */
package com.mercadopago.mpos.fcu.features.entrypoint.refund.presenter

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.mercadopago.mpos.fcu.features.entrypoint.refund.activity.PointRefundOperationEntryPointActivity
import com.mercadopago.mpos.fcu.features.entrypoint.refund.view.RefundEntryView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.module.refund.vo.BridgeParameter

/**
 * Used to handle initial actions for a refund operation.
 */
class PointRefundOperationEntryPointPresenter(val bridgeParameter: BridgeParameter?) : MvpPointPresenter<RefundEntryView>() {


    override fun attachView(view: RefundEntryView) {
        super.attachView(view)
        // This is null when the activity found no query parameters, and it is put into the bundle
        // as null in that case.
        val presencialRefund = bridgeParameter?.presencialRefund

        val activity = view as PointRefundOperationEntryPointActivity

        // Reading this delegate starts the lazy lookup on its first access.
        val refundActivity by activity.flowLazy
        val bundle = Bundle()
        bundle.putParcelable("PresencialRefund", presencialRefund)
        bundle.putString("PresencialRefundOrigin", "presential_refund")
        y4.a(refundActivity, 119, bundle, 0, 4)

        // The entry activity finishes straight after the hand-off.
        activity.finish()
    }
}
