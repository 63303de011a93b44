/*
 * Hosts the create-session step of the payment flow and turns the result of an activity launched
 * with request code 0 into the flow's next move. createPresenter resolves each collaborator from
 * ServiceLocatorHolder and, on DependencyNotFoundException, runs SoftPos setup and looks it up
 * again. A RESULT_OK result for that code yields an error code and an optional payment id: routes
 * SUCCESS and DECLINED_ONLINE_TTP go straight to the presenter, while any other route is stored
 * and handed to presenter.finishWithRoute on the next onResume. The requestCode and errorCode
 * fields carry that state from onActivityResult to onResume, and any non-OK result goes through
 * onRetry.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.createsession

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.gms.internal.mlkit_vision_common.s7
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.commons.logging.Logger
import com.quanerex.android.security.security_preferences.SecurityPreferencesStatus
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.core.engine.fields.AppFields
import com.mercadopago.android.isp.point.softpos.app.domain.usecase.FetchSessionUseCase
import com.mercadopago.android.isp.point.softpos.app.presentation.SoftPosRouterCode
import com.mercadopago.android.isp.point.softpos.app.presentation.analytics.SoftPosAnalytics
import com.mercadopago.android.isp.point.softpos.app.presentation.engine.actions.ActionsSoftPos
import com.mercadopago.android.isp.point.softpos.app.presentation.utils.config.PinOnCotsInformation
import com.mercadopago.android.isp.point.softpos.commons.presentation.NfcPromptState
import com.mercadopago.android.isp.point.softpos.databinding.ActivityHostBinding
import com.mercadopago.android.isp.point.softpos.di.SoftPosDependencies
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ErrorRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactory
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

class CreateSessionActivity : ActionAbstractActivity<CreateSessionView, CreateSessionPresenter>(), CreateSessionView {

    companion object {
        /**
         * This is the only request code whose result is processed; onActivityResult and onResume
         * both compare against it.
         */
        const val REQUEST_CODE = 0
    }

    lateinit var binding: ActivityHostBinding
    /**
     * Stays -1 until a REQUEST_CODE result arrives, so onResume does nothing before then.
     */
    var requestCode: Int = -1
    /**
     * Int.MAX_VALUE marks that no failure is pending. For example, if the result carries error
     * 3010 and its route is neither SUCCESS nor DECLINED_ONLINE_TTP, this becomes 3010 and the
     * next onResume calls finishWithRoute(3010).
     */
    var errorCode: Int = Int.MAX_VALUE

    val hostLayoutId = R.layout.softpos_activity_host

    override fun getName(): ActionId = ActionsSoftPos.CreateSession

    override fun getLayoutResourceId() = hostLayoutId

    /**
     * Resolved on first access, without the setup-and-retry handling that createPresenter uses.
     */
    val flow by lazy { ServiceLocatorHolder.locator.get(FlowManager::class.java, null) }

    val errorFactory by lazy { ServiceLocatorHolder.locator.get(ErrorFactory::class.java, null) }

    /**
     * Each collaborator gets at most two lookups. The second lookup sits outside the try, so a
     * DependencyNotFoundException on it propagates out of createPresenter.
     */
    public override fun createPresenter(): CreateSessionPresenter {

        // A missing dependency means the SoftPos modules are not set up yet: set them up and look it up again.
        val flow: FlowManager =
            try {
                ServiceLocatorHolder.locator.get(FlowManager::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(FlowManager::class.java, null)
            }
        val repository: FlowStateRepository =
            try {
                ServiceLocatorHolder.locator.get(FlowStateRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(FlowStateRepository::class.java, null)
            }
        val sessionRepository: SessionRepository =
            try {
                ServiceLocatorHolder.locator.get(SessionRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(SessionRepository::class.java, null)
            }
        val paymentRepository: PaymentRepository =
            try {
                ServiceLocatorHolder.locator.get(PaymentRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(PaymentRepository::class.java, null)
            }

        val errorRepository: ErrorRepository =
            try {
                ServiceLocatorHolder.locator.get(ErrorRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(ErrorRepository::class.java, null)
            }

        val errorTracker = ErrorTracker()
        // SoftPosAnalytics is built over its own ErrorRepository lookup, separate from the
        // errorRepository passed to the presenter.
        val analyticsRepository: ErrorRepository =
            try {
                ServiceLocatorHolder.locator.get(ErrorRepository::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(ErrorRepository::class.java, null)
            }
        val softPosAnalytics = SoftPosAnalytics(analyticsRepository)

        val fetchSessionUseCase: FetchSessionUseCase =
            try {
                ServiceLocatorHolder.locator.get(FetchSessionUseCase::class.java, null)
            } catch (e: DependencyNotFoundException) {
                Logger.log("")
                u7.a(this)
                SoftPosDependencies.init()
                SoftPosDependencies.register()
                s7.i(this)
                ServiceLocatorHolder.locator.get(FetchSessionUseCase::class.java, null)
            }
        // The presenter takes this activity as its view in the last argument, and the model wraps
        // only the fetch-session use case.
        val model = CreateSessionModel(fetchSessionUseCase)

        return CreateSessionPresenter(
            flow,
            repository,
            sessionRepository,
            paymentRepository,
            errorRepository,
            errorTracker,
            softPosAnalytics,
            model,
            this
        )
    }

    override fun getMvpView(): MvpView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setWindowAnimations(0)
        title = getString(R.string.empty)
    }

    override fun onStart() {
        // The flag is set before super.onStart, so it is already true while the base class runs
        // its start handling.
        SecurityPreferencesStatus.instance.started = true
        super.onStart()
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // This is the only place binding is assigned. onActivityResult reads binding for a
        // REQUEST_CODE result, so that result must arrive after this call, or the lateinit access
        // throws.
        binding = ActivityHostBinding.bind(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with onActivityResult, which sets the flag to true on every RESULT_OK.
        NfcPromptState.isActive = false
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume when returning from the launched
        // activity, so a failure stored there is routed on the resume that follows.
        if (requestCode == REQUEST_CODE && errorCode != Int.MAX_VALUE) {
            presenter.finishWithRoute(errorCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is cleared on every result, whatever its code, before the result code is checked.
        SecurityPreferencesStatus.instance.externalFlowActive = false
        if (resultCode == RESULT_OK) {
            NfcPromptState.isActive = true
            // The lambda takes (errorCode, id) but passes them to getLastTransaction in the order
            // (id, errorCode).
            val finishTransaction: (Int, Long?) -> Unit = { errorCode, id: Long? ->
                presenter.getLastTransaction(id, errorCode)
            }

            // This only records the code. Routing happens later in onResume, not here.
            val finishFail = { errorCode: Int ->
                this@CreateSessionActivity.errorCode = errorCode
            }

            if (requestCode == REQUEST_CODE) {
                // The loading indicators are hidden before routing, so the host shows no spinner
                // while the presenter handles the outcome.
                binding.loadingView.visibility = View.GONE
                binding.loadingMessage.visibility = View.GONE
                this.requestCode = requestCode
                // A null intent and a missing "error" extra both fall back to 3010.
                val errorCode = data?.getIntExtra("error", 3010) ?: 3010
                // The id is read as a String under the configured key and then parsed. An absent
                // intent or extra gives null, while a non-numeric string makes toLong throw
                // NumberFormatException.
                val paymentId: Long? = data?.let { i ->
                    i.getStringExtra(t7.n(PinOnCotsInformation.config).paymentIdKey)
                        ?.toLong()
                }
                // The route is derived from errorCode, and only the two listed routes count as a
                // finished transaction.
                when (u7.C(errorCode)) {
                    SoftPosRouterCode.SUCCESS,
                    SoftPosRouterCode.DECLINED_ONLINE_TTP -> finishTransaction.invoke(errorCode, paymentId)

                    else -> finishFail.invoke(errorCode)
                }
            }
        } else {
            // Any result other than RESULT_OK is treated as a retry, whatever its request code.
            onRetry()
        }
    }

    /**
     * Resets the session app id to an empty string and clears installments and card type before
     * calling next(), so the following step does not see values from the failed attempt. This view
     * then closes.
     */
    override fun onRetry() {
        presenter.apply {
            setField(AppFields.SESSION_APP_ID, "")
            setField(Fields.AVAILABLE_INSTALLMENTS, null)
            setField(Fields.INSTALLMENTS, null)
            setField(Fields.CARD_TYPE, null)
            next()
        }
        finishView()
    }
}
