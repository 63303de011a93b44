/*
 * Base class for the integrator visitors. visit passes this visitor to the data object's accept
 * method. Every visitX handler does nothing by default, so a subclass overrides only the data
 * kinds it reacts to and silently ignores the rest.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor

import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorDataVisitable
import com.mercadopago.payment.flow.fcu.module.integrators.data.IstanbulIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.PdvIntegratorData

abstract class BaseIntegratorVisitor : IntegratorDataVisitor {

    override fun visit(visitable: IntegratorDataVisitable) {
        visitable.accept(this)
    }

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {

    }

    override fun visitIstanbul(visitable: IstanbulIntegratorData) {

    }

    override fun visitMainApp(visitable: MainAppIntegratorData) {

    }

    override fun visitPDV(visitable: PdvIntegratorData) {

    }
}
