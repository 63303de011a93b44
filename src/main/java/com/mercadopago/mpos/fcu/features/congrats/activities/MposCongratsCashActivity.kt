/*
 * Starts a new payment from the cash congrats screen by resolving a flow navigator from the
 * service locator and sending it to a fixed destination with a flow id. If the navigator is not
 * registered, the module's dependencies are registered again and the user is routed home before a
 * second lookup.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities

import androidx.core.os.bundleOf
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.cash.activity.CongratsCashActivity
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposCongratsCashActivity: CongratsCashActivity() {

    override fun startNewPayment() {
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency, set up the DI graph again and retry
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            // If this second lookup also fails, its exception is not caught and leaves
            // startNewPayment.
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // This runs on both paths, so after a recovery the home navigation comes first and this
        // navigation follows.
        flowNavigator.navigateTo(97, bundleOf("FLOW_ID" to 130))
    }
}
