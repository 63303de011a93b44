/*
 * Decides where the QR error screen goes after cancel, based on the concrete integrator data type.
 * QRErrorPresenter.onCancelClicked builds this visitor and passes it to IntegratorData.accept.
 * Common and PDV integrators restart the QR payment, while main app and Istanbul integrators
 * navigate home. Each branch does nothing when the presenter has no attached view, because the
 * cast result is null and the safe call is skipped.
 */
package com.mercadopago.payment.flow.fcu.qr.error

import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.BaseIntegratorVisitor

class ErrorIntegratorVisitor(
    private val presenter: QRErrorPresenter,
) : BaseIntegratorVisitor() {

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {
        (presenter.view as QRErrorActivity?)?.restartPayment()
    }

    override fun visitMainApp(visitable: MainAppIntegratorData) {
        (presenter.view as QRErrorActivity?)?.run {
            // The activity itself is the navigation context, so the home screen starts from the
            // error screen.
            FcuConfigurations.navigation.navigateHome(this, true)
        }
    }

    override fun visitPDV(visitable: PdvIntegratorData) {
        (presenter.view as QRErrorActivity?)?.restartPayment()
    }

    override fun visitIstanbul(visitable: IstanbulIntegratorData) {
        (presenter.view as QRErrorActivity?)?.run {
            FcuConfigurations.navigation.navigateHome(this, true)
        }
    }
}
