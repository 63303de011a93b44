/*
 * Registers the payment presenter and the QR error model with the dependency container, each
 * through a lambda that calls its no-argument constructor and ignores the locator argument sl.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.module.seller.presenter.PaymentPresenter
import com.mercadopago.payment.flow.fcu.qr.error.QRErrorModel

class PaymentDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(PaymentPresenter::class.java).bind { sl -> PaymentPresenter() }
        container.createBinder(QRErrorModel::class.java).bind { sl -> QRErrorModel() }
    }
}
