/*
 * Runs the payment-processing step of a flow engine. It builds a DoPaymentPresenter from
 * service-locator dependencies, keeps the screen awake and starts the presenter in onCreate. Back
 * presses are swallowed by a callback that does nothing while enabled. Results from
 * paymentResultLauncher are fed into onActivityResult under a fixed request code, where a reverse
 * result closes the reverse screen and other results split on RESULT_OK into a payment response or
 * a payment error for the presenter. On destroy the presenter's coroutine scope is cancelled, and
 * on resume the tracker path is set and a view is tracked.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.k

import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.ColorResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentScreenView
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.IntegratorVisitorProvider
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger

import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

open class DoPaymentActivity :
    ActionAbstractActivity<DoPaymentScreenView, DoPaymentPresenter>(),
    DoPaymentScreenView {

    /**
     * Passes true to its superclass, so it is enabled from construction and, while registered,
     * consumes every back press without finishing the activity.
     */
    private class BackPressBlocker : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // No hacer nada - bloquear el botón de atrás
        }
    }

    companion object {
        /**
         * Equal to the value of Activity.RESULT_CANCELED, so cancelled results are dropped by the
         * launcher callback instead of being forwarded.
         */
        const val NO_RESULT_CODE = 0
        /**
         * Used only to send launcher results through onActivityResult; any other request code goes
         * to the superclass.
         */
        private const val PAYMENT_REQUEST_CODE = 100
    }

    final override fun getLayoutResourceId(): Int = LayoutRes.point_processing_payment_view
    final override fun getName(): ActionId = Actions.DoPayment

    final override fun getMvpView(): MvpView = this

    private val flowProvider by lazy {
        ServiceLocator.resolve(FlowNavigator::class.java, null)
    }

    private val backPressCallback: OnBackPressedCallback = BackPressBlocker()

    /**
     * Hands the base class the same blocker instance on every read.
     */
    final override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressCallback

    // Resolves a dependency; when it is missing, logs it, reinitializes the locator, goes home and retries
    private inline fun <reified T : Any> resolveDependency(): T =
        try {
            ServiceLocator.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reinitialize()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            // This retry has no catch, so a second DependencyNotFoundException propagates to the
            // caller, here createPresenter.
            ServiceLocator.resolve(T::class.java, null)
        }

    /**
     * Arguments resolve in order, and DoPaymentTrackingErrors is the only one built directly. If
     * an early resolve takes the recovery path, the later ones resolve against the reinitialized
     * locator.
     */
    override fun createPresenter(): DoPaymentPresenter =
        DoPaymentPresenter(
            resolveDependency<DoPaymentViewMarker>(),
            resolveDependency<SessionInfoSource>(),
            resolveDependency<LimitRepo>(),
            resolveDependency<HelperCallback>(),
            resolveDependency<Context>(),
            resolveDependency<FlowNavigator>(),
            resolveDependency<FlowStateRepository>(),
            DoPaymentTrackingErrors(),
            resolveDependency<IntegratorVisitorProvider>(),
            resolveDependency<PaymentLogger>()
        )

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        I4.c(behaviourCollection, "NONE", ColorResources.main, 8)
        setTitle(FcuStringIds.core_sell_point)

        // Evitar que la pantalla se apague
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Called last, after the keep-screen-on flag and the title are set.
        presenter.start()
    }

    /**
     * Registered as a property initializer, during construction, which the Activity Result API
     * requires before the activity is started. For example, RESULT_OK (-1) is forwarded as (100,
     * -1, data), while code 0 stops here.
     */
    private val paymentResultLauncher = registerForActivityResult(
        k()
    ) {
        val resultCode = it.resultCode
        val data = it.data
        if (resultCode != NO_RESULT_CODE) {
            onActivityResult(PAYMENT_REQUEST_CODE, resultCode, data)
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAYMENT_REQUEST_CODE) {
            // Check if this is a reverse action
            if (data == null || data.extras == null || data.extras!!.containsKey("REVERSE_SUCCESS")) {
                // Runs when the extras hold REVERSE_SUCCESS; a missing boolean reads as false. The
                // early return keeps the payment handling below from running.
                val wasSuccessful = data!!.extras!!.getBoolean("REVERSE_SUCCESS", false)
                presenter.runView { view: DoPaymentScreenView ->
                    view.closeReverseScreen(wasSuccessful)
                }
                return
            }

            // Only RESULT_OK reads the response key; every other forwarded code reads the error
            // key instead.
            if (resultCode == Activity.RESULT_OK) {
                // A missing key gives null, which is passed to the presenter as is; a value of
                // another type would make the cast throw ClassCastException.
                val paymentPostResponse = data
                    ?.extras
                    ?.get("post_payment_response") as PaymentPostResponse?

                presenter.onPaymentResponse(paymentPostResponse)
            } else {
                // Same lookup under the error key, so a missing error also reaches onPaymentError
                // as null.
                val paymentPostError = data
                    ?.extras
                    ?.get("post_payment_error") as PointApiError?

                presenter.onPaymentError(paymentPostError, true)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Cancels the presenter's coroutines before the base teardown, so work started by the
        // presenter does not outlive the activity.
        if (presenter.scope.isActive) {
            presenter.scope.cancel(null)
        }
        super.onDestroy()
    }

    /**
     * Empty, so error and message requests from the presenter show nothing on this screen.
     */
    override fun showError(owner: PoiOwner?, errorKind: ErrorConfig.ErrorKind) {
        // No-op
    }

    override fun showMessage(data: ErrorDialogData) {
        // No-op
    }

    final override fun onResume() {
        hashCode()
        presenter.hashCode()
        MposLogger.debug()
        super.onResume()
        // The path is set before trackView on every resume, so each return to this screen records
        // the process-payment view again.
        val tracker: MposTracker = presenter.tracker
        tracker.path = "payment/point/process_payment"
        tracker.trackView()
    }
}
