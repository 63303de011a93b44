/*
 * Restarts card reading after a payment error by opening the read-card step's activity and then
 * calling the caller's finish callback. The navigator, flow state and session dependencies default
 * to instances resolved from ServiceLocator, so a caller only has to pass the context and the
 * activity provider.
 */
package com.mercadopago.mpos.fcu.features.do_payment.listener

import android.app.Activity
import android.content.Context
import com.mercadopago.mpos.fcu.navigation.MposFlowNavigator
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.selling.payment.errors.domain.model.listener.PaymentErrorListener

class PaymentErrorListenerImpl(
    val context: Context,
    val flowManager: FlowNavigator = ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator,
    val flowStateRepository: FlowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository,
    val sessionRepository: SessionInfoSource = ServiceLocator.resolve(SessionInfoSource::class.java, null) as SessionInfoSource,
    val readCardActivityProvider: () -> Activity
) : PaymentErrorListener {

    /**
     * Se invoca cuando se debe retomar el flujo de lectura de tarjeta.
     */
    override fun onPaymentErrorStartReadCard(finish: () -> Unit) {
        // Only an MposFlowNavigator can build the step intent. With any other navigator no
        // activity is started, but finish still runs below.
        val navigator = (flowManager as? MposFlowNavigator)
        navigator?.let {
            // The intent is built from the activity that readCardActivityProvider returns on each
            // call, plus the ReadCard action's enum name.
            context.startActivity(
                it.createStepIntent(
                    readCardActivityProvider(),
                    Actions.ReadCard.name
                )
            )
        }
        finish()
    }
}
