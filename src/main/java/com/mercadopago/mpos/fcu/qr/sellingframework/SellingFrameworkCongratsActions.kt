/*
 * Handles congrats actions coming from the selling framework QR flow. Continue and retry both
 * clear the stored amount and the cart held in the final flow state. Retry then calls navigateTo
 * with 4, and close does nothing.
 */
package com.mercadopago.mpos.fcu.qr.sellingframework

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener

class SellingFrameworkCongratsActions(
    private val catalogRepository: TransactionRepo,
    private val flowManager: FlowNavigator,
    private val flowStateRepository: FlowStateRepository,
) : CongratsActionListener {
    override fun onContinue() = clearPaymentState()

    override fun onRetry() {
        clearPaymentState()
        flowManager.navigateTo(4, null)
    }

    override fun onClose() {}

    /**
     * If the final flow state holds no Cart under Fields.CART, the cart step is skipped without
     * error. The last amount is reset either way.
     */
    private fun clearPaymentState() {
        catalogRepository.setLastAmount(null)
        G4.d(flowStateRepository, Fields.AMOUNT, null)
        (flowStateRepository.getFieldValue(flowStateRepository.getFinalFlowState(), Fields.CART) as? Cart)?.clear()
    }
}
