/*
 * Runs the payment method selection screen, acting as both the MVP view and the listener for the
 * chooser component. The presenter is built from three dependencies looked up in ServiceLocator,
 * and the layout is bound through PaymentMethodSelectionBinding. When the chooser reports an id,
 * the activity finds the matching payment method in the presenter's list. It writes that method
 * into the flow state through PaymentMethodHelper and then asks the presenter to advance.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.activities

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.chooser.ChooserListener
import com.mercadopago.payment.flow.fcu.FcuLayoutIds
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.PaymentMethodSelectionBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.models.ChooserOptionFactory
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.presenters.PaymentMethodSelectionPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.payment_method_selection.views.PaymentMethodSelectionView
import com.mercadopago.payment.flow.fcu.helpers.PaymentMethodHelper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

open class PaymentMethodSelectionActivity : ActionAbstractActivity<PaymentMethodSelectionView, PaymentMethodSelectionPresenter>(),
        PaymentMethodSelectionView, ChooserListener {

    /**
     * All three lookups follow the same pattern: resolve, and on DependencyNotFoundException
     * reload and restore the modules, navigate home, then resolve once more. That second resolve
     * is not guarded, so a repeated failure propagates out of createPresenter.
     */
    final override fun createPresenter(): PaymentMethodSelectionPresenter {
        // On a missing dependency: log it, go back home and resolve it again
        val chooserOptionFactory = (try {
            ServiceLocator.resolve(ChooserOptionFactory::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.loadModules()
            ServiceLocator.restoreModules()
            // Home navigation starts before the retry, so a presenter is still returned if the
            // retry succeeds.
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(ChooserOptionFactory::class.java, null)
        }) as ChooserOptionFactory
        val flowNavigator = (try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.loadModules()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }) as FlowNavigator
        val flowStateRepository = (try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.loadModules()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }) as FlowStateRepository
        return PaymentMethodSelectionPresenter(
                chooserOptionFactory,
                flowNavigator,
                flowStateRepository
        )
    }

    /**
     * Annotated as a layout resource so the value returned by getLayoutResourceId is checked as
     * one.
     */
    @LayoutRes
    private val layoutRes = FcuLayoutIds.payment_flow_fcu_activity_payment_method_selection

    /**
     * Stays null until onBindToView runs.
     */
    var binding: PaymentMethodSelectionBinding? = null

    final override fun getLayoutResourceId() = layoutRes

    /**
     * Reports Actions.SelectPaymentMethod as this screen's action id.
     */
    final override fun getName(): ActionId = Actions.SelectPaymentMethod

    final override fun getMvpView(): PaymentMethodSelectionView = this

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Bound after the superclass has handled the view, replacing any earlier binding.
        binding = PaymentMethodSelectionBinding.bind(view)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate so the base activity's setup runs first.
        title = getString(FcuStringIds.core_sell_point)
    }

    final override fun onItemSelected(id: String) {
        // The first method whose card issuer id equals the chooser id wins. For example, with
        // issuer ids "y" and "x", id "x" picks the second. A null list, a null issuer or no match
        // does nothing and does not advance.
        presenter.paymentMethods?.firstOrNull { it.cardIssuer?.id == id }?.let {
            val fs = presenter.flowState
            // Updates the flow state before next(), so the following step sees the chosen method.
            PaymentMethodHelper.updatePaymentMethodState(presenter.flowStateRepository, fs, it)
            presenter.next()
        }
    }
}
