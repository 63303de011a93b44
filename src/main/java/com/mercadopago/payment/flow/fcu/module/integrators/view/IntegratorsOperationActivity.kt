/*
 * Acts as a flow-engine step with an empty layout, registered under the SetupPaymentData action
 * and the "point_payment" category. setupFlow reads IntegratorData from the launching intent and
 * hands it to a presenter built on a FlowNavigator and a FlowStateRepository. Both come from the
 * service locator; if either is missing, the locator is reset, the user is sent home and the
 * dependency is resolved again. The presenter ends the step through finishStep, and the biometric
 * lock is switched on before each start.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view

import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.utils.toIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.IntegratorsOperationPresenter
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.StepFlowView

internal class IntegratorsOperationActivity :
    ActionAbstractActivity<StepFlowView, IntegratorsOperationPresenter>(),
    StepFlowView {

    /**
     * Resolved on first access, in setupFlow; an intent that carries no integrator data makes the
     * non-null assertion throw there.
     */
    private val paymentData: IntegratorData by lazy {
        intent.toIntegratorData()!!
    }


    override fun getLayoutResourceId(): Int {
        return LayoutRes.empty
    }

    override fun setupFlow() {
        presenter.setIntegratorData(paymentData)
    }

    override fun getName(): ActionId {
        return Actions.SetupPaymentData
    }

    override fun getMvpView(): StepFlowView {
        return this
    }

    override fun createPresenter(): IntegratorsOperationPresenter {
        // On a missing dependency the container is reset and the user is sent home before resolving again
        val flowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().apply { navigateHome(this@IntegratorsOperationActivity) }
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } as FlowNavigator
        // Resolved separately, so if both lookups fail the reset and the trip home happen twice.
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().apply { navigateHome(this@IntegratorsOperationActivity) }
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        return IntegratorsOperationPresenter(
            flowNavigator,
            flowStateRepository
        )
    }

    override fun finishStep() {
        this.finishView()
    }

    override fun getFlowCategory(): String {
        return "point_payment"
    }

    override fun onStart() {
        // Set before super.onStart() so the flag is already in place while the base class's
        // onStart runs.
        LockSettings.INSTANCE.biometricEnabled = true
        super.onStart()
    }
}
