/*
 * Decides where the QR payment screen goes on close, based on which integrator runs the payment
 * flow. Istanbul and main-app integrators send the activity behind the presenter's view to home
 * through the shared navigation configuration, passing true. Common and PDV integrators only ask
 * the view to finish itself. Each visit reads the presenter's current view and does nothing when
 * it is null.
 */
package com.mercadopago.android.isp.nopos.qr.presenters

import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.android.isp.nopos.qr.views.QRPaymentView
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.BaseIntegratorVisitor

class QrPaymentIntegratorVisitor(
    private val presenter: QRPaymentPresenter,
) : BaseIntegratorVisitor() {

    override fun visitIstanbul(visitable: IstanbulIntegratorData) {
        (presenter.view as QRPaymentView?)?.let { view ->
            (view as QRPaymentFragment).activity?.let { activity ->
                FcuConfigurations.navigation.navigateHome(activity, true)
            }
        }
    }

    override fun visitMainApp(visitable: MainAppIntegratorData) {
        (presenter.view as QRPaymentView?)?.let { view ->
            ((view as QRPaymentFragment).activity)?.let { activity ->
                FcuConfigurations.navigation.navigateHome(activity, true)
            }
        }
    }

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {
        (presenter.view as QRPaymentView?)?.finishView()
    }

    override fun visitPDV(visitable: PdvIntegratorData) {
        (presenter.view as QRPaymentView?)?.finishView()
    }
}
