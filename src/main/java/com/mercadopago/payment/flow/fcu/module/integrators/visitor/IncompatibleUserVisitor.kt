/*
 * Checks whether a common integrator request names a collector other than the logged-in user. Read
 * isIncompatibleUser after visiting; it stays false when no collector id is given and for other
 * data kinds.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.visitor

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData

class IncompatibleUserVisitor : BaseIntegratorVisitor() {

    var isIncompatibleUser: Boolean = false

    override fun visitCommonIntegrator(visitable: CommonIntegratorData) {
        val collectorId = visitable.collectorId
        this.isIncompatibleUser = collectorId != null && collectorId.toString() != AuthenticationFacade.getUserId()
    }
}
