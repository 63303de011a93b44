/*
 * Shows the refund-processing screen for the flow engine's DoPayment action. onCreate puts the
 * refund title and processing message on the processing layout, and createPresenter wires a
 * DoPaymentRefundPresenter to this activity as its view. The presenter's dependencies come from
 * ServiceLocator through getService, which on a missing dependency resets the locator, sends the
 * user home and retries once. showErrorScreen packs texts and an error kind into an
 * ErrorActivityConfig, launches the error activity and then closes this screen.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.ColorResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.activities.ErrorActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentRefundModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentRefundPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal class DoPaymentRefundActivity :
    ActionAbstractActivity<DoPaymentView, DoPaymentRefundPresenter>(), DoPaymentView {
    override fun getName(): ActionId = Actions.DoPayment
    override fun getLayoutResourceId(): Int = LayoutRes.point_processing_payment_view

    /**
     * Each of the four located dependencies goes through getService, so any missing one can reset
     * the locator and navigate home while the presenter is still being built; the ErrorTracker is
     * instead created new for every presenter.
     */
    override fun createPresenter(): DoPaymentRefundPresenter =
        DoPaymentRefundPresenter(
            model = getService<DoPaymentRefundModel>(),
            helperCallback = getService<HelperCallback>(),
            flowNavigator = getService<FlowNavigator>(),
            flowStateRepository = getService<FlowStateRepository>(),
            errorTracker = ErrorTracker()
        )

    override fun getMvpView(): DoPaymentView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title and the processing message are applied only after super.onCreate has run the
        // base activity's setup.
        super.onCreate(savedInstanceState)

        setTitle(FcuStringIds.title_start_refund)
        I4.c(behaviourCollection, "NONE", ColorResources.main, 8)

        // Sets the layout's message title to the refund-processing string.
        findViewById<AndesTextView>(FcuViewIds.point_message_title)
            .text = getString(FcuStringIds.payment_flow_fcu_refund_processing)
    }

    // Resolves a dependency; if it is missing, logs the error, resets the locator,
    // navigates home and resolves it again.
    private inline fun <reified T : Any> getService(): T =
        try {
            ServiceLocator.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(T::class.java, null)
        }

    fun showErrorScreen(mainText: String?, subText: String?, kind: ErrorConfig.ErrorKind) {
        // The activity class to launch is whatever ServiceLocator.resolveClass returns for
        // ErrorActivity.
        val intent = Intent(this, ServiceLocator.resolveClass(ErrorActivity::class.java))
        val config = ErrorActivityConfig().apply {
            setMainText(mainText)
            setSubText(subText)
            // The kind is stored in its toString form, and the button always carries the go-home
            // label.
            setKind(kind.toString())
            setButtonText(
                getString(FcuStringIds.point_go_home)
            )
            FcuConfigurations.resourceProvider
            setReturnToActivity("exampleapp://home")
        }
        intent.putExtra("errorCfg", config)
        startActivity(intent)
        // finishView runs after startActivity, so this screen closes once the error screen has
        // been requested.
        finishView()
    }
}
