/*
 * Handles the seller payment step. On attach it asks the view to set its amount. goToNext stores
 * the given QR payment in the flow fields, advances the flow, and then finishes the view through
 * runView.
 */
package com.mercadopago.payment.flow.fcu.module.seller.presenter

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.seller.view.SellerView
import com.mercadopago.payment.flow.fcu.qr.PaymentQR

class PaymentPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<SellerView>(flowManager, flowStateRepository) {

    fun goToNext(paymentQR: PaymentQR) {
        // The QR is stored before next() is called, so the field is already set when the flow
        // advances.
        setField(Fields.QR_PAYMENT, paymentQR)
        next()
        runView {
            finishView()
        }
    }

    override fun attachView(view: SellerView) {
        super.attachView(view)
        this.view?.setAmount()
    }
}
