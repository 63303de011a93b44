/*
 * Implements a function object whose integer action, fixed at construction, picks the branch that
 * invoke runs on its untyped input. Actions 0 to 12 either build chooser and payment presenters
 * from a DependencyResolver or drive navigation for the entrypoint activities, casting the input
 * to the activity each branch expects. Actions 13 to 28 pass the resolver to the TTP and TTE Crab
 * module factory methods, and any other number falls through to the file reader factory. Actions 3
 * and 11 create new instances with actions 2 and 10 to use as onboarding callbacks. The input's
 * runtime type must match the action, or the cast throws ClassCastException.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.presentation

import android.app.Activity
import android.content.Intent
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.mercadopago.android.isp.point.commons.presentation.extensions.NavigationExtensionsKt
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ChooserActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu.FtuPaymentActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback.OnBoardingCallbackActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.payment.PaymentActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.router.RouterActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.router.RouterPresenter
import com.mercadopago.android.isp.point.mpoc.tte.di.DataSourceCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.RepositoryCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.di.StatesCrabModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.di.StartTTPOnboardingModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.OnboardingActions
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.TtpOnboardingNavigatorImpl
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

/**
 * Runs one of several factory or view actions, selected by [action].
 */
class ModuleActionFunction(val action: Int) : (Any?) -> Any? {

    /**
     * Factory actions return the created object, actions 2 and 10 return an Intent, and every
     * navigation or view action returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (action) {
            0 -> return FtuPresentationModule.createPaymentPresenter(input as DependencyResolver)
            1 -> return FtuPresentationModule.createChooserPresenter(input as DependencyResolver)
            2 -> {
                val intent = input as Intent
                // Intent.setData returns the same Intent, so the caller gets back the intent it
                // passed in, with its data set to the value it already held.
                return intent.setData(intent.data)
            }
            3 -> {
                val activity = input as ChooserActivity
                // The provided OnboardingActions is cast on to TtpOnboardingNavigatorImpl to call
                // startOnboarding, so a provider returning any other implementation throws here; a
                // new instance with action 2 is passed as the callback.
                val onboardingActions = StartTTPOnboardingModule.startTTPOnboarding.provide() as OnboardingActions
                (onboardingActions as TtpOnboardingNavigatorImpl).startOnboarding(activity, ModuleActionFunction(2))
                // The chooser is finished right after onboarding starts, so it does not stay in
                // the back stack behind the onboarding screens.
                activity.finish()
                return Unit
            }
            4 -> {
                val activity = input as ChooserActivity
                val intent = Intent(activity, LoaderActivity::class.java)
                // The loader receives the chooser's own deep-link data. Passing false here differs
                // from the true passed to startWithExtras in actions 6 and 7.
                intent.data = activity.intent.data
                NavigationExtensionsKt.startWithExtras(activity, intent, false)
                return Unit
            }
            // Shows the chooser's progress layout and navigates nowhere.
            5 -> {
                (input as ChooserActivity).showProgressLayout()
                return Unit
            }
            6 -> {
                val activity = input as FtuPaymentActivity
                val intent = Intent(activity, ChooserActivity::class.java)
                // The FTU screen forwards its incoming data to the chooser, so the URI follows the
                // chain FTU, then chooser, then loader.
                intent.data = activity.intent.data
                NavigationExtensionsKt.startWithExtras(activity, intent, true)
                return Unit
            }
            7 -> {
                val activity = input as LoaderActivity
                // Unlike actions 4 and 6, the PaymentActivity intent gets no data copied from the
                // loader.
                NavigationExtensionsKt.startWithExtras(activity, Intent(activity, PaymentActivity::class.java), true)
                // The flag defaults to false, so the normal transition animation stays unless the
                // remote flag is on; overridePendingTransition(0, 0) removes both the enter and
                // the exit animation.
                if (FeatureFlagChecker.isFeatureEnabled("is_mpos_override_transition_enabled", false)) {
                    activity.overridePendingTransition(0, 0)
                }
                return Unit
            }
            8 -> {
                (input as OnBoardingCallbackActivity).showProgressLayout()
                return Unit
            }
            9 -> {
                val activity: Activity = input as OnBoardingCallbackActivity
                // On a missing dependency, log it, reset and register the modules again before retrying.
                val resolved: Any? = try {
                    // This first attempt succeeds when the StatusRepo binding is already
                    // registered, and the catch block is skipped.
                    ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e("DI", e)
                    // CommonsDi.init runs before the second resolve, and that resolved repo is
                    // needed for installSellerModule ahead of the other module installs and the
                    // feature registration.
                    CommonsDi.init(activity)
                    val statusRepo = ServiceLocator.resolveWithParams(StatusRepo::class.java, null) as StatusRepo
                    EntrypointDi.installSellerModule(statusRepo)
                    EntrypointDi.installModules()
                    MposModuleRegistrar.registerFeatureModules()
                    // The app navigates home before the last resolve; if that final resolve throws
                    // again, the exception leaves invoke uncaught.
                    HomeNavigator().navigateHome(activity)
                    ServiceLocator.resolveWithParams(StatusRepo::class.java, null)
                }
                // Both paths end here with the resolved value, so the seller module is installed
                // again even after the recovery path has already installed it once.
                EntrypointDi.installSellerModule(resolved as StatusRepo)
                // The reauth runnable is posted to the UI thread with the activity and the fixed
                // argument 16.
                activity.runOnUiThread(ReauthActionRunnable(activity, 16))
                return Unit
            }
            10 -> {
                val intent = input as Intent
                return intent.setData(intent.data)
            }
            11 -> {
                val activity = input as RouterActivity
                val onboardingActions = StartTTPOnboardingModule.startTTPOnboarding.provide() as OnboardingActions
                (onboardingActions as TtpOnboardingNavigatorImpl).startOnboarding(activity, ModuleActionFunction(10))
                activity.finish()
                return Unit
            }
            12 -> {
                val activity = input as RouterActivity
                val data = activity.intent.data
                if (data != null) {
                    // Only an exact match on both scheme and host takes the TTP branch; every
                    // other URI, including one with a matching scheme alone, goes to method
                    // extraction.
                    if (data.scheme == "mercadopago_fcu" && data.host == "softpos") {
                        activity.presenter.setSellerFlow("ttp")
                        // Opens a fixed deep link with the flag true, after the presenter has been
                        // given the "ttp" seller flow.
                        NavigationExtensionsKt.openDeeplink(
                            activity,
                            "mercadopago_fcu://start_new_payment?method=ttp&utm_source=organic&utm_medium=modal-app-complemento#from=app_external&oc.component=shortcut_point_tap",
                            true
                        )
                        if (FeatureFlagChecker.isFeatureEnabled("is_mpos_override_transition_enabled", false)) {
                            activity.overridePendingTransition(0, 0)
                        }
                    } else {
                        val routerPresenter = activity.presenter as RouterPresenter
                        val intent = activity.intent
                        var method: String? = null
                        val intentData = intent.data
                        if (intentData != null) {
                            val queryParameterNames = intentData.queryParameterNames
                            if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
                                method = intentData.getQueryParameter("method")
                                if (method == null) {
                                    method = intentData.getQueryParameter("from")
                                }
                            } else {
                                val extras = intent.extras
                                if (extras != null) {
                                    method = extras.getString("method")
                                }
                            }
                        }
                        // The dispatcher gets the extracted method, which may be null, the
                        // presenter and the fixed argument 29, and is then handed to runView.
                        routerPresenter.runView(InputDataDispatcher(method, routerPresenter, 29))
                    }
                } else {
                    // An intent with no data skips all routing and goes straight home.
                    activity.goToHome()
                }
                return Unit
            }
            // From here on, each action passes the resolver to a single Crab module factory method
            // and returns its result unchanged.
            13 -> return DataSourceCrabModule.createWvaChallengeLocalDataSource(input as DependencyResolver)
            14 -> return FacadeCrabModule.createTtpValidatorFacade(input as DependencyResolver)
            15 -> return FacadeCrabModule.createTtpAnalytics(input as DependencyResolver)
            16 -> return FacadeCrabModule.createReturnIntegratorsDataAnalytics(input as DependencyResolver)
            17 -> return FacadeCrabModule.createTtpSdkDynamicModuleFacade(input as DependencyResolver)
            18 -> return FacadeCrabModule.createWvaChallengeValidatorAnalytics(input as DependencyResolver)
            19 -> return FacadeCrabModule.createTtpTokenizeFacade(input as DependencyResolver)
            20 -> return FacadeCrabModule.createTtpStatesFacade(input as DependencyResolver)
            21 -> return FacadeCrabModule.createInstallDynamicFeatureBackground(input as DependencyResolver)
            22 -> return FacadeCrabModule.createTtpCardReaderAnalytics(input as DependencyResolver)
            23 -> return FacadeCrabModule.createTtpAttestationAnalytics(input as DependencyResolver)
            24 -> return FacadeCrabModule.createTteTokenizationAnalytics(input as DependencyResolver)
            25 -> return RepositoryCrabModule.createTteTokenizationRepository(input as DependencyResolver)
            26 -> return StatesCrabModule.createTtpStringProvider(input as DependencyResolver)
            27 -> return StatesCrabModule.createTtpAnimationMapper(input as DependencyResolver)
            // Every action not matched above, negative numbers included, builds the file reader,
            // so an unknown action still needs a DependencyResolver input.
            28 -> return StatesCrabModule.createTtpFileProvider(input as DependencyResolver)
            else -> return StatesCrabModule.createTtpFileReader(input as DependencyResolver)
        }
    }
}
