/*
 * Handles the buttons of the payment result screen. Continue and retry both clear the stored
 * amount and the cart first. Continue then stops the connection, and retry calls navigateTo with 4
 * and a null argument. Close only binds the connection service again and leaves the cart
 * untouched.
 */
package com.mercadopago.mpos.fcu.features.do_payment.listener

import com.google.android.gms.internal.mlkit_vision_face.G4
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.LastAmountRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TransactionRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener

class CongratsActionsImpl(
    val connectionInteractor: ConnectionInteractor,
    val flowManager: FlowNavigator,
    val catalogRepository: TransactionRepo,
    val flowStateRepository: FlowStateRepository,
) : CongratsActionListener {
    override fun onContinue() {
        clearCart()
        connectionInteractor.stopConnection()
    }

    override fun onRetry() {
        clearCart()
        flowManager.navigateTo(4, null)
    }

    override fun onClose() {
        connectionInteractor.bindService()
    }

    /**
     * Limpia el monto de la transacción del repositorio local y resetea todos los items del carrito.
     */
    fun clearCart() {
        (catalogRepository as LastAmountRepositoryImpl).setLastAmount(null)
        G4.d(flowStateRepository, Fields.AMOUNT, null)
        // The cart is read from whatever state is current at this moment. If that field is missing
        // or is not a Cart, the as? cast yields null and no cart is cleared.
        val cart = flowStateRepository.getFieldValue(flowStateRepository.getCurrentState(), Fields.CART) as? Cart

        cart?.clear()
    }
}
