/*
 * Cash-payment congrats screen whose start-new-payment action resolves the flow navigator from the
 * service locator, recovers once if that binding is missing, and then navigates to the next flow
 * step.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities

import com.google.android.gms.internal.mlkit_vision_common.e4
import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_face.c4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.cash.activity.CongratsCashActivity

class MposCongratsCashActivity: CongratsCashActivity() {

    override fun startNewPayment() {
        // The second resolve sits outside the try, so if the binding is still missing after the
        // recovery calls, the exception reaches the caller.
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency, set up the DI graph again and retry
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            c4.b(this)
            e4.g(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // Passes a flow id in the bundle under the key FLOW_ID along with the destination code.
        flowNavigator.navigateTo(97, bundleOf("FLOW_ID" to 130))
    }
}
