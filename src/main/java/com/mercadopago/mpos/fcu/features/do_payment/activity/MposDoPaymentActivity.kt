/*
 * Hosts the do-payment screen of the mPOS flow and adapts the shared payment activity to it. A
 * presenter is built from service-locator dependencies, with an MLA-specific class chosen from the
 * current session info. Ownership errors are turned into a result intent carrying the owner, the
 * error kind and, for integrator payments, the integrator data, after which this screen finishes.
 * A card-removed error shows a dialog whose action restarts card reading, and destroying the
 * activity resets the flow through the presenter.
 */
package com.mercadopago.mpos.fcu.features.do_payment.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorDialog
import com.mercadopago.mpos.fcu.di.factories.ReadCardActivityFactory
import com.mercadopago.mpos.fcu.di.factories.SessionRepositoryProvider
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.features.do_payment.ideal.IdealMposDoPaymentMLAPresenter
import com.mercadopago.mpos.fcu.features.do_payment.ideal.IdealMposDoPaymentPresenter
import com.mercadopago.mpos.fcu.features.do_payment.presenter.MposDoPaymentPresenter
import com.mercadopago.mpos.fcu.features.error.errormessages.PosErrorMessages
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.FlowManagerMposImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentTrackingErrors
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.PaymentErrorHandler
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

open class MposDoPaymentActivity : DoPaymentActivity() {

    // Resolves a dependency; on failure logs, re-initializes the container and retries once
    private inline fun <reified T : Any> getService(): T {
        // A missing dependency is logged, the module registrar is re-run with this activity, home
        // navigation is started, and the lookup is tried once more. A second failure is not
        // caught, so it propagates to the caller.
        val service: Any = try {
            ServiceLocator.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null)
        }
        return service as T
    }

    /**
     * Both branches pass the same fourteen dependencies in the same order, so only the presenter
     * class depends on the session. Each getService call resolves separately through the locator,
     * including a second lookup of SessionInfoSource.
     */
    final override fun createPresenter(): IdealMposDoPaymentPresenter {
        val sessionRepository = getService<SessionInfoSource>()
        val sessionRepositoryProvider = SessionRepositoryProvider(sessionRepository)

        // The cast throws ClassCastException if the resolved SessionInfoSource is not a
        // SessionInfoRepository, so this check requires that concrete type.
        return if (isMLA((sessionRepositoryProvider.repository as SessionInfoRepository).getSessionInfo())) {
            IdealMposDoPaymentMLAPresenter(
                getService<DoPaymentViewMarker>(),
                getService<ConnectionInteractor>(),
                getService<HelperCallback>(),
                getService<SessionInfoSource>(),
                getService<LimitRepo>(),
                getService<Context>(),
                getService<FlowNavigator>(),
                getService<FlowStateRepository>(),
                getService<DoPaymentTrackingErrors>(),
                getService<PaymentLogger>(),
                getService<PaymentErrorHandler>(),
                getService<LocalRepository>(),
                getService<RemoteDataSource>(),
                getService<PosErrorMessages>()
            )
        } else {
            IdealMposDoPaymentPresenter(
                getService<DoPaymentViewMarker>(),
                getService<ConnectionInteractor>(),
                getService<HelperCallback>(),
                getService<SessionInfoSource>(),
                getService<LimitRepo>(),
                getService<Context>(),
                getService<FlowNavigator>(),
                getService<FlowStateRepository>(),
                getService<DoPaymentTrackingErrors>(),
                getService<PaymentLogger>(),
                getService<PaymentErrorHandler>(),
                getService<LocalRepository>(),
                getService<RemoteDataSource>(),
                getService<PosErrorMessages>()
            )
        }
    }

    /**
     * The result code depends only on whether the presenter holds integrator payment data: 42 with
     * it, 68 without.
     */
    final override fun showError(owner: PoiOwner?, errorKind: ErrorConfig.ErrorKind) {
        val integratorData = presenter.integratorPaymentData
        // Integrator payments get their own result code
        val resultCode = if (integratorData != null) 42 else 68

        // flowProvider is expected to hold a FlowNavigator; any other value makes this cast throw.
        val flowNavigator = flowProvider.value as FlowNavigator

        // All extras are attached inside also, so they are added only when buildResultIntent
        // returns a non-null intent.
        val intent: Intent? = flowNavigator.buildResultIntent(resultCode, null)?.also {
            if (integratorData != null) {
                // For integrator payments the intent gets NEW_TASK and CLEAR_TOP, the integrator
                // data as a bundle, and fixed rejection extras naming an ownership failure.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.putExtras(integratorData.toBundle())
                it.putExtra("payment_rejected_error", "FAILED")
                it.putExtra(
                    "payment_rejected_error_reason",
                    "OWNERSHIP_ERROR"
                ) ?: it.putExtra("poiOwner", owner)
            } else {
                it.putExtra("poiOwner", owner)
            }

            val errorActivityConfig = ErrorActivityConfig().apply {
                // The error kind travels as its string form, so the receiving side must match on
                // toString output rather than on the enum.
                this.kind = errorKind.toString()
            }
            it.putExtra("errorCfg", errorActivityConfig)
        }

        startActivity(intent)

        // finishView runs after the result intent is launched, so this screen is not left behind
        // it.
        finishView()
    }

    final override fun onErrorCardRemoved(data: ErrorDialogData) {
        // goToReadCardView is passed as the dialog callback, so card reading restarts only through
        // the dialog.
        showErrorDialog(this, data, ::goToReadCardView)
    }

    private fun goToReadCardView() {
        // Here flowProvider must hold a FlowManagerMposImpl, a narrower type than the
        // FlowNavigator cast in showError.
        val flowManager = flowProvider.value as FlowManagerMposImpl
        val readCardAction = Actions.ReadCard.name
        val sessionInfoSource = getService<SessionInfoSource>()
        // The factory picks the read-card activity class from session info. An instance is made by
        // reflection only so it can be passed to createIntentFromResources with the ReadCard
        // action name.
        val readCardActivityClass = ReadCardActivityFactory(sessionInfoSource).create() as Class<*>
        val readCardActivity = readCardActivityClass.newInstance() as Activity
        startActivity(flowManager.createIntentFromResources(readCardActivity, readCardAction))
        // finish removes this activity so back navigation from card reading does not return to the
        // failed payment screen.
        finish()
    }

    final override fun onDestroy() {
        // resetFlow runs after the superclass teardown. The cast throws ClassCastException if the
        // presenter is not a MposDoPaymentPresenter.
        super.onDestroy()
        (presenter as MposDoPaymentPresenter).resetFlow()
    }
}
