/*
 * Shows the payment congrats screen of a card-reader payment flow. The activity builds its
 * presenter from dependencies resolved in DependencyContainer2, draws the screen through a Compose
 * delegate that wraps that presenter, and carries out the presenter's requests: opening a URL or
 * intent, showing a server error, and finishing the flow. The lifecycle order matters. onCreate
 * registers back handling, reports integrator results when the presenter marks the flow as an
 * integration, and seeds the delegate's state. onStart starts the presenter's connection
 * interactor, which goToDetailActivity and finishFlow stop again.
 */
package com.mercadopago.mpos.fcu.features.congrats.activities.restyling

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorMessage
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.ErrorHandler2
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.android.isp.point.commons.data.model.errorCodes.CppErrorCodes
import com.mercadopago.android.isp.point.commons.presentation.congrats.CongratsView
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsAnalytics
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.features.congrats.CongratsPaymentModel
import com.mercadopago.mpos.fcu.features.congrats.compose.delegate.NewMposCongratsComposeDelegate
import com.mercadopago.mpos.fcu.features.congrats.presenter.NewMposCongratsPresenter
import com.mercadopago.mpos.fcu.features.congrats.view.MposCongratsView
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.utils.IntegratorUtils
import com.mercadopago.payment.flow.fcu.module.promotion.model.InstallmentsModel
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository
import com.mercadopago.payment.flow.fcu.R as PaymentFlowR
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class NewMposCongratsActivity :
    ActionAbstractActivity<CongratsView, NewMposCongratsPresenter>(),
    CongratsView,
    MposCongratsView {

    override val layoutResourceId: Int = R.layout.mpos_fcu_compose_base
    override val name: ActionId get() = Actions.Congrats
    /**
     * Lateinit, so reading it before onBindToView assigns it throws
     * UninitializedPropertyAccessException. It is bound onto the inflated view even though the
     * layout resource above is the compose base layout.
     */
    lateinit var binding: ActivityCardTypeBinding
    /**
     * Enabled from construction, so every back press is taken here instead of finishing the
     * activity. It sends the congrats back path to the tracker and then goes home. It does not run
     * finishFlow, so endFlow, resetState and the connection stop are skipped on this route.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            presenter.tracker.apply {
                setPath("payment/congrats/back")
                trackEvent()
            }
            goToHome()
        }
    }
    /**
     * Lazy, so the presenter is read only on first access to value. That access must come after
     * createPresenter has produced it. onBindToView and onCreate then share the same delegate
     * instance.
     */
    val composeDelegate: Lazy<NewMposCongratsComposeDelegate> = lazy {
        NewMposCongratsComposeDelegate(presenter)
    }

    override fun getMvpView(): CongratsView = this

    /**
     * The connection interactor is stopped before handing the URL to an external ACTION_VIEW
     * handler; onStart starts it again when this activity returns. If no installed app can handle
     * the URI, startActivity throws ActivityNotFoundException.
     */
    override fun goToDetailActivity(url: String) {
        presenter.connectionInteractor.stop()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showServerError() {
        // The error is classed under category "CPP" with the numeric server-error code and this
        // class's simple name as sender.
        val errorContext = ErrorModelBuilder(
            category = "CPP",
            code = CppErrorCodes.SERVER_ERROR.value.toInt(),
            sender = NewMposCongratsActivity::class.java.simpleName,
        ).build()

        // The snackbar uses the shared PDF error text, a try-again action label and the long
        // duration; no action callback is attached here.
        val errorMessage = ErrorMessage(getString(PaymentFlowR.string.core_pdf_error)).apply {
            setAction(ErrorAction(getString(PaymentFlowR.string.core_try_again_button)))
            setDuration(SnackBarDuration.LONG)
        }

        // The error is attached to the root of activityViewBinding, not to the binding field bound
        // in onBindToView.
        ErrorHandler2.showError(
            activityViewBinding.root,
            errorContext,
            errorMessage.build(),
        )
    }

    /**
     * The order is end flow, reset presenter state, stop the connection interactor, then navigate
     * home, so state is cleared before leaving the screen.
     */
    override fun finishFlow() {
        presenter.endFlow()
        presenter.resetState()
        presenter.connectionInteractor.stop()
        goToHome()
    }

    /**
     * The intent is started exactly as the presenter built it, with no flags added.
     */
    override fun openIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Each resolve gets a single retry: the failure is logged, MposModuleRegistrar.init and HomeNavigator.navigateHome run with this
     * activity, and the same type is resolved again. A second DependencyNotFoundException is not
     * caught, so it propagates out of createPresenter.
     */
    override fun createPresenter(): NewMposCongratsPresenter {
        // Each dependency is resolved once more after the DI modules are initialised again
        val model = try {
            DependencyContainer2.resolve(CongratsPaymentModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Each failed resolve is logged with the same "DI" category and tag before the modules
            // are registered again.
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(CongratsPaymentModel::class.java, null)
        }
        val paymentFlowManager = try {
            DependencyContainer2.resolve(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(FlowManager::class.java, null)
        }
        val repository = try {
            DependencyContainer2.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(FlowStateRepository::class.java, null)
        }
        val paymentRepository = try {
            DependencyContainer2.resolve(PaymentRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(PaymentRepository::class.java, null)
        }
        val sellerRepository = try {
            DependencyContainer2.resolve(SellerRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(SellerRepository::class.java, null)
        }
        // Built directly rather than resolved, so this is the only dependency without the retry
        // path.
        val analytics = CongratsAnalytics()
        val sessionRepository = try {
            DependencyContainer2.resolve(SessionRepository2::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(SessionRepository2::class.java, null)
        }
        val connectionInteractor = try {
            DependencyContainer2.resolve(ConnectionInteractor::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(ConnectionInteractor::class.java, null)
        }
        val deviceRepository = try {
            DependencyContainer2.resolve(DeviceRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(DeviceRepository::class.java, null)
        }
        val installmentsModel = try {
            DependencyContainer2.resolve(InstallmentsModel::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(InstallmentsModel::class.java, null)
        }
        val trafficRepository = try {
            DependencyContainer2.resolve(TrafficRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(TrafficRepository::class.java, null)
        }
        // Arguments are positional, so their order must match the presenter constructor's
        // parameter order exactly.
        return NewMposCongratsPresenter(
            model,
            paymentFlowManager,
            repository,
            paymentRepository,
            sellerRepository,
            analytics,
            sessionRepository,
            connectionInteractor,
            deviceRepository,
            installmentsModel,
            trafficRepository,
        )
    }

    /**
     * The base call runs first. The view is then bound and the Compose content is set to the
     * delegate's State. This may be the first access to composeDelegate.value, creating the
     * delegate here.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Called on the action bar only when one exists; the safe call makes it a no-op otherwise.
        supportActionBar?.h()
        binding = ActivityCardTypeBinding.bind(view)
        // The same insets controller call is repeated in onResume, so the setting is restored
        // whenever the screen returns to the foreground.
        WindowCompat.getInsetsController(window, window.decorView).e(true)
        binding.composeView.setContent {
            composeDelegate.value.State()
        }
    }

    /**
     * Everything after the super call uses presenter, so it must be available once the base
     * onCreate returns.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Integrator results are delivered before the screen state is seeded, and only when the
        // presenter reports an integration flow.
        if (presenter.isIntegrationFlow()) {
            IntegratorUtils.handleIntegratorResults(this, presenter.buildIntegratorResults())
        }

        with(composeDelegate.value) {
            // The delegate's mutable state receives a fresh value from its own state factory,
            // giving the Compose content its starting state.
            mutableState.j(stateFactory.invoke())
        }
    }

    override fun onResume() {
        super.onResume()

        with(presenter) {
            // The flag is read on every resume. showAnalytics is dispatched through runView each
            // time it is true, and this activity does not clear it.
            if (shouldShowAnalytics) {
                runView { it.showAnalytics() }
            }
        }

        WindowCompat.getInsetsController(window, window.decorView).e(true)
    }

    override fun onStart() {
        super.onStart()
        // Started on every onStart. In this activity only goToDetailActivity and finishFlow stop
        // it, so leaving by the back press keeps it running.
        presenter.connectionInteractor.start()
    }
}
