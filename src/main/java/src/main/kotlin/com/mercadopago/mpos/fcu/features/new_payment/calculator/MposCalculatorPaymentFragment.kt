/*
 * Gives the calculator payment screen a presenter whose collaborators come from the shared
 * dependency container. createPresenter takes seven arguments: four come from resolveDependency,
 * and the others are the fragment itself, the inherited presenterFlag and a new
 * CalculatorAnalytics. On a missed lookup the helper logs the error, reruns module registration
 * with the fragment's context, starts home navigation and tries once more.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator

import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.android.isp.point.commons.domain.usecase.ContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentFragment
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorModel
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposCalculatorPaymentFragment : CalculatorPaymentFragment() {

    /**
     * Call this only while the fragment is attached. The recovery path uses requireContext and
     * requireActivity, which throw when there is no host.
     */
    override fun createPresenter(): CalculatorPaymentPresenter = CalculatorPaymentPresenter(
        resolveDependency<FlowManager>(),
        resolveDependency<FlowStateRepository>(),
        this,
        presenterFlag,
        resolveDependency<CalculatorModel>(),
        CalculatorAnalytics(),
        resolveDependency<ContingencyMessageUseCase>()
    )

    // Looks the dependency up; on a miss it logs, runs the recovery calls and looks it up once more.
    private inline fun <reified T : Any> resolveDependency(): T {
        val dependency = try {
            // The try expression yields the result of whichever branch ran, so both lookups feed
            // the single cast below.
            DependencyContainer.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            DependencyContainer.resolve(T::class.java, null)
        }
        // Because T is reified, this cast is checked at runtime. A wrong type fails here, and a
        // second miss inside the catch branch is not caught.
        return dependency as T
    }

    companion object
}
