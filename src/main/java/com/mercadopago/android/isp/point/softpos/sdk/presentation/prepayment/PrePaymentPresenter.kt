/*
 * Drives a pre-payment screen that installs a dynamic module, reports install failures to
 * analytics and to the user, and confirms after a reported success that the module is really
 * present. installDynamicModule tracks an init event, clears moduleInstallAttempted and asks the
 * activity to install. The result then goes to onInstallModulesError or to one of the callable
 * objects. OnInstallModulesSuccessCheck looks the module up: if it is installed, it registers
 * payment flow dependencies and starts an NFC check; if not, it retries once, using
 * moduleInstallAttempted as shared state, then reports the module unavailable.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.prepayment

import com.google.android.play.core.splitinstall.SplitInstallException
import com.quanerex.android.dynamic.core.InMemoryDynamicModules
import com.quanerex.android.dynamic.models.DynamicModuleCatalog
import com.quanerex.android.dynamic.models.DynamicModuleFound
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.mercadopago.android.isp.point.softpos.di.module.PaymentFlowDiModule
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionActivity
import com.mercadopago.android.isp.point.softpos.sdk.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.InsufficientStorageError
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorCancelled
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorDomainWrapper
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ModuleInstallErrorUnknown
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker2
import com.mercadopago.android.isp.point.softpos.sdk.presentation.service.networkcallback.NetworkCallback
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector

/**
 * The use case's presenterDependencies supply the transaction view model and error mapper to the
 * base presenter, so they must be ready before construction.
 */
class PrePaymentPresenter(
    val prePaymentUseCase: PrepaymentViewModel,
    val analytics: AnalyticsTracker2,
    val selectedFlowUseCase: SelectedFlowUseCase,
    var networkCallback: NetworkCallback
) : SoftposActionPresenter<PrePaymentView>(
    prePaymentUseCase.presenterDependencies.trxViewModel,
    prePaymentUseCase.presenterDependencies.errorMapper
) {

    /**
     * Allows one retry per installDynamicModule call. It is cleared there and set by
     * OnInstallModulesSuccessCheck before its retry, so a second failed check ends in
     * onModuleUnavailable.
     */
    var moduleInstallAttempted = false

    /**
     * Tracks the failure as an analytics event, then shows an error chosen from the split install
     * error code.
     */
    fun onInstallModulesError(throwable: Throwable?) {

        // Null when throwable is null or of another type. Its errorCode is then null, the mapping
        // below falls to its else branch, and errorstatus becomes the string "null".
        val splitInstallException = throwable as? SplitInstallException

        // The message falls back to a fixed text, so the event always has a description.
        analytics.setEventData(
            "error",
            selectedFlowUseCase.getSelectedFlow(),
            "module install error",
            throwable?.message ?: "module install error"
        )
        analytics.trackEvent()

        timber.log.b.g()

        runView {

            // Maps split install error codes to the error shown to the user
            (it as SoftposActionActivity).showErrorCategory(
                when (splitInstallException?.errorCode) {
                    -6 -> ModuleInstallErrorUnknown
                    -10 -> InsufficientStorageError
                    -11,
                    -12,
                    -13 -> ModuleInstallErrorCancelled
                    else -> ErrorDomainWrapper(ErrorInfo("PTS", "07",
                        errorstatus = splitInstallException?.errorCode.toString()))
                }
            )
        }
    }

    fun installDynamicModule() {

        analytics.setEventData("init", selectedFlowUseCase.getSelectedFlow(), "", "")
        analytics.trackEvent()

        // Reset before each fresh install so the check object can retry once again.
        moduleInstallAttempted = false

        runView {
                (it as PrePaymentActivity).installModules(listOf("mpoc"))
        }
    }

    /**
     * Stateless callable that closes the screen when applied to a view.
     */
    object FinishPayment : Function1<PrePaymentView, Unit> {
        override fun invoke(it: PrePaymentView) = it.finishView()
    }

    /**
     * Runs after an install reports success and confirms the module really is installed before
     * continuing.
     */
    object OnInstallModulesSuccessCheck : Function1<PrePaymentView, Unit> {

        override fun invoke(it: PrePaymentView) {

            val activity = it as PrePaymentActivity
            activity.showLoading(true)

            val dynamicModulesContext = com.facebook.appevents.suggestedevents.a.X(activity)
            val lookupResult = (dynamicModulesContext.modules as InMemoryDynamicModules).find("mpoc")

           // False if the module is not in the catalog or the manager is not ready yet, and either
           // case sends control to the retry branch.
           val isInstalled = if (lookupResult is DynamicModuleFound<*>) {
               val module = lookupResult.value as DynamicModuleCatalog
               val manager = dynamicModulesContext.manager
               if (manager.isReady()) {
                   manager.getSession().installManager.getInstalledModules().contains(module.name)
               } else {
                   false
               }
           } else {
               false
           }

            if (isInstalled) {

                // An object holds no presenter, so it is read from the activity; the cast fails if
                // another presenter type is attached.
                val presenter: PrePaymentPresenter = activity.presenter as PrePaymentPresenter

                // Only the mpoc module needs its payment flow dependencies registered
                if ("mpoc" == "mpoc") {

                    // Registers into the shared DependencyInjector before NFC verification starts,
                    // so the payment flow can resolve its dependencies.
                    val paymentFlowDiModule = PaymentFlowDiModule()
                    paymentFlowDiModule.register(DependencyInjector)

                    presenter.runView {

                        val activity = it as PrePaymentActivity
                        activity.showLoading(true)
                        // This flag is set before verifyNfc runs, and verifyNfc's callback
                        // finishes the screen.
                        PrePaymentActivity.openedNfcSettings = true

                        activity.nfcHandler.verifyNfc(activity) { activity.finishView() }
                    }

                } else {

                    presenter.runView {
                        it as PrePaymentActivity
                        it.onModuleUnavailable()
                    }
                }

            } else {

                val presenter: PrePaymentPresenter = activity.presenter as PrePaymentPresenter

                // Retries the installation once before giving up
                if ("mpoc" == "mpoc" && !presenter.moduleInstallAttempted) {

                    // Set before the reinstall, so that if the module is still missing on the next
                    // check, the else branch runs instead.
                    presenter.moduleInstallAttempted = true

                    presenter.runView {
                        (it as PrePaymentActivity).installModules(listOf("mpoc"))
                    }
                } else {

                    presenter.runView {
                        (it as PrePaymentActivity).onModuleUnavailable()
                    }
                }
            }
        }
    }

    /**
     * Treats a success result as unavailable without checking installation.
     */
    object OnInstallModulesSuccessShow : Function1<PrePaymentView, Unit> {
        override fun invoke(it: PrePaymentView) = (it as PrePaymentActivity).onModuleUnavailable()
    }
}
