/*
 * Fetches the FlowNavigator from the service locator when the user goes to payments, reports a
 * step result to it with fixed values and a new-task flag, then finishes this activity. A missing
 * dependency is logged, MposModuleRegistrar is run again with this activity, home navigation is
 * started, and the lookup is repeated.
 */
package com.mercadopago.mpos.fcu.features.ftu.cash

import android.content.Intent
import androidx.core.os.bundleOf
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.cash.activity.FtuCashPaymentActivity
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposFtuCashPaymentActivity : FtuCashPaymentActivity(),FlowExtras {
    override fun goToPayments() {
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.get(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Set up the dependency modules again and retry the lookup
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // Only this retry is unguarded; if it throws, the exception leaves goToPayments and
            // neither onStepResult nor finish runs.
            ServiceLocator.get(FlowNavigator::class.java, null)
        }
        flowNavigator.onStepResult(
            97,
            Intent.FLAG_ACTIVITY_NEW_TASK,
            bundleOf("FLOW_ID" to 130))
        finish()
    }
}
