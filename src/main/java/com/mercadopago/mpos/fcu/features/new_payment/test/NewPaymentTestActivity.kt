/*
 * Builds the payment screen's presenter from the service locator, opens a separate cart activity
 * for the cart step and repeats test setup every time the screen resumes. createPresenter passes
 * fifteen constructor arguments: fourteen come from resolveOrRegisterService and one is a new
 * PaymentAnalytics. A missing registration therefore runs that helper's recovery path before the
 * presenter exists. goToCart puts the presenter's cart field and current flow state into an
 * intent, and the secondary action is handed straight to the presenter.
 */
package com.mercadopago.mpos.fcu.features.new_payment.test

import android.content.Intent
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.mpos.fcu.features.cart.activity.CartTestActivity
import com.mercadopago.mpos.fcu.features.new_payment.activity.MposNewPaymentActivity
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class NewPaymentTestActivity : MposNewPaymentActivity() {

    /**
     * The argument order must match the NewTestPaymentPresenter constructor. Kotlin evaluates the
     * arguments left to right, so an early miss runs the registrar before the later lookups
     * happen.
     */
    override fun createPresenter(): NewTestPaymentPresenter {
        return NewTestPaymentPresenter(
            resolveOrRegisterService<StorePosModel>(),
            resolveOrRegisterService<FlowNavigator>(),
            resolveOrRegisterService<FlowStateRepository>(),
            resolveOrRegisterService<CartPaymentPresenter>(),
            resolveOrRegisterService<ReceiptRepo>(),
            resolveOrRegisterService<TerminalRepo>(),
            resolveOrRegisterService<PointFlowMarker>(),
            PaymentAnalytics(),
            resolveOrRegisterService<StatusRepo>(),
            resolveOrRegisterService<SessionInfoSource>(),
            resolveOrRegisterService<SettingFlowUseCase>(),
            resolveOrRegisterService<PixKeyModel>(),
            resolveOrRegisterService<PaymentHelper>(),
            resolveOrRegisterService<IgniteUseCase>(),
            resolveOrRegisterService<SettingsRepo>()
        )
    }

    // Looks up a dependency; on a miss it logs the error, runs the setup hooks and retries once.
    private inline fun <reified T> resolveOrRegisterService(): T =
        try {
            // Because T is reified, the cast is checked at runtime, so a registration of the wrong
            // type throws ClassCastException here.
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Registration is rerun with this activity as context and home navigation is started,
            // then the lookup below runs either way. If it misses again,
            // DependencyNotFoundException leaves this helper and createPresenter.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null) as T
        }

    override fun goToCart() {
        val intent = Intent(this@NewPaymentTestActivity, CartTestActivity::class.java).apply {
            // This throws if the CART field is null or holds something other than a Cart.
            putExtra("cart", newPaymentPresenter.getField(Fields.CART) as Cart)
            // The presenter's flow state and this activity's step travel together under the
            // FlowExtras key.
            putExtra("FlowExtras", FlowExtrasWrapper(newPaymentPresenter.flowState, step))
        }
        // Request code 100 marks this launch when its result comes back through onActivityResult.
        startActivityForResult(intent, 100)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the cart activity, so setup repeats
        // each time and not only on the first display.
        setupTest()
    }

    override fun onSecondaryAction() {
        newPaymentPresenter.handleSecondaryAction()
    }
}
