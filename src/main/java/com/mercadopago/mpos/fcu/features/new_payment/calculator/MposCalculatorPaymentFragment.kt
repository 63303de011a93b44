/*
 * Builds the shared calculator payment presenter for this module, with its dependencies taken from
 * the service locator. createPresenter resolves each dependency through resolveOrRegisterService.
 * On a lookup miss, that helper logs the error, re-runs module registration, sends the user home
 * and then resolves again. A miss on the second lookup is not caught here.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator

import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentFragment
import com.mercadopago.android.isp.point.commons.presentation.features.calculator.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposCalculatorPaymentFragment : CalculatorPaymentFragment() {
    /**
     * Arguments must follow the presenter constructor's order. CalculatorAnalytics is the only
     * dependency created directly instead of being looked up.
     */
    override fun createPresenter(): CalculatorPaymentPresenter =
        CalculatorPaymentPresenter(
            resolveOrRegisterService<FlowNavigator>(),
            resolveOrRegisterService<FlowStateRepository>(),
            this,
            willUpdateLater,
            resolveOrRegisterService<CalculatorDataModel>(),
            CalculatorAnalytics(),
            resolveOrRegisterService<GetContingencyMessageUseCase>(),
        )

    // Looks up a dependency; on a miss it logs the error, runs the setup hooks and retries once.
    private inline fun <reified T> resolveOrRegisterService(): T =
        try {
            // Because T is reified, this cast is checked at runtime. A registered object of the
            // wrong type fails with ClassCastException, which the catch below does not handle.
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Registration needs a Context, so recovery only works while the fragment is attached;
            // requireContext and requireActivity throw otherwise.
            MposModuleRegistrar.init(requireContext())
            HomeNavigator().navigateHome(requireActivity())
            // This second lookup is not in a try block, so if registration did not supply T, the
            // exception reaches createPresenter's caller.
            ServiceLocator.resolve(T::class.java, null) as T
        }

    companion object
}
