/*
 * Turns a numeric kind and a target object into one result per invoke call, so one Function0 type
 * serves as many different factories and callbacks. Each branch casts target to the type it
 * expects and combines it with services looked up through ServiceInjector.resolve. Some branches
 * build objects or fragment-scoped view models, some return a value the target already holds, and
 * some only cause a side effect and return Unit. NavigationModule passes kind 0 to get its
 * NavigationDiModule on demand.
 */
package com.mercadopago.selling.navigation_framework.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mercadopago_login.login.proxy.di.LoginProxyDependencies
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.startupinitializer.splash.SplashFlow
import com.quanerex.android.startupinitializer.splash.flows.ActivitySplashFlow
import com.quanerex.android.startupinitializer.splash.flows.CoroutineSplashFlow
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.CatalogLambdaGroup
import com.mercadopago.selling.clientinformation.ClientInformationProvider
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.model.IntegrationMode
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionsProvider
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.navigation_framework.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationStateRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationFrameworkUseCases
import com.mercadopago.selling.network.AndroidNetworkClient
import com.mercadopago.selling.network.DefaultNetworkClient
import com.mercadopago.selling.network.NetworkConfig
import com.mercadopago.selling.network.di.NetworkClientDependencies
import com.mercadopago.selling.network.di.NetworkModule2
import com.mercadopago.selling.payment.actions.plugin.selectbank.di.SelectBankDiModule
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.SelectBankFragment
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModelFactory
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyFragment
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyViewModel
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyViewModelFactory
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsModule
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.SelectInstallmentsFragment
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModelFactory
import com.mercadopago.selling.payment.errors.presentation.PaymentErrorFragment
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModelProviderFactory
import com.mercadopago.selling.payment.presentation.PaymentFragment
import com.mercadopago.selling.payment.presentation.PaymentModelFactory
import com.mercadopago.selling.payment.presentation.PaymentViewModel
import com.mercadopago.selling.payment.presentation.domain.PaymentRepositoryPlugin
import com.mercadopago.selling.pluginframework.di.OnFinishNavigationDiModule
import com.mercadopago.selling.pluginframework.di.PluginDiModule
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteNavigablePluginUseCase
import com.mercadopago.selling.qr.di.QrDependencies
import com.mercadopago.selling.qr.domain.usecase.get.method.GetQrOrderWithPollingUseCase
import com.mercadopago.selling.qr.presentation.QrPaymentFragment
import com.mercadopago.selling.qr.presentation.provider.QrBitmapProvider
import com.mercadopago.selling.qr.presentation.viewmodel.QrPaymentViewModel
import com.mercadopago.selling.qr.presentation.viewmodel.QrPaymentViewModelFactory
import com.mercadopago.selling.unified.congrats.di.CongratsExtensionsModule
import com.mercadopago.selling.unified.congrats.di.CongratsUseCaseModule
import com.mercadopago.selling.unified.congrats.domain.CongratsUnifiedOutputState
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutPluginUseCase
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedTexts
import com.mercadopago.selling.unified.congrats.presentation.SelfServiceCongratsUnifiedTexts
import com.mercadopago.selling.unified.congrats.utils.timer.DefaultTimerStarter
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerImpl
import com.mercadopago.selling.utils.audio.PaymentSoundManager
import com.mercadopago.selling.utils.coroutine.CoroutineContextProvider
import com.mercadopago.selling.utils.di.AudioDependencies
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import com.mercadopago.selling.voucher.payment.presentation.VoucherPaymentViewModel
import com.mercadopago.wallet.BottomBarActivity
import com.mercadopago.wallet.about.compose.AboutComposeFragment
import com.mercadopago.wallet.splash.SplashActivity
import com.mercadopago.wallet.splash.flows.GooglePlayServicesSplashFlow
import com.mercadopago.wallet.splash.flows.LoginProxySplashFlow
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.serialization.descriptors.SerialDescriptor
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Builds one dependency per call; [kind] selects which one, [target] is the owner it is built from.
 */
class DependencyFactory(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Each call runs its kind's branch again. The only reuse comes from the currency format cache
     * and ViewModelProvider's per-owner storage, so a caller that needs one shared instance must
     * wrap the factory, as the lazy singleton binding does. A target of the wrong type for its
     * kind throws ClassCastException. Any kind not listed, negative ones included, falls into the
     * last branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 is what NavigationModule binds for NavigationDiModule.
        0 -> NavigationDiModule((target as NavigationModule))
        // The four collaborators come from the global injector. The injector passed last belongs
        // to the target module, so each controller uses its own module's injector.
        1 -> NavigationController(
            ServiceInjector.resolve(NavigationPresentationContract::class.java),
            ServiceInjector.resolve(NavigationFrameworkUseCases::class.java),
            ServiceInjector.resolve(NavigationStateRepository::class.java),
            ServiceInjector.resolve(GenericErrorMapper::class.java),
            (target as NavigationFrameworkModule).injector
        )
        2 -> {
            // Client information is optional; without it the default client is used.
            val clientInformationRepository = try {
                ServiceInjector.resolve(ClientInformationRepository::class.java)
            } catch (e: DependencyNotFoundException) {
                null
            }
            // Only a missing repository is tolerated. A missing NetworkConfig still throws here,
            // even when the default client ends up chosen.
            val dependencies = NetworkClientDependencies(
                clientInformationRepository,
                ServiceInjector.resolve(NetworkConfig::class.java),
                (target as NetworkModule2).context
            )
            // platform is null when there is no repository or when the configuration result holds
            // no value.
            val platform = dependencies.clientInformationRepository
                ?.getConfiguration()
                ?.getOrNull()
                ?.platform
            // Only MOBILE gets the Android client with config and context; POS and null both get
            // DefaultNetworkClient and ignore them. Every enum value plus null is listed, so a new
            // platform value must be handled here before this compiles.
            when (platform) {
                SellingFrameworkPlatform.MOBILE -> AndroidNetworkClient(dependencies.networkConfig, dependencies.context)
                SellingFrameworkPlatform.POS -> DefaultNetworkClient()
                null -> DefaultNetworkClient()
            }
        }
        // Same provider type as kind 6, but built from the select bank module's context.
        3 -> AndroidInstallmentStringProvider((target as SelectBankDiModule).context)
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // kind must run after attachment. The same holds for kinds 7 and 9.
        4 -> SelectBankViewModelFactory((target as SelectBankFragment).requireContext())
        // A ViewModelProvider owned by the fragment returns the view model already stored for it,
        // so the factory is used only on the first request per fragment. Kinds 7, 9, 10 and 16
        // behave the same way.
        5 -> ViewModelProvider((target as SelectCurrencyFragment), SelectCurrencyViewModelFactory()).get(SelectCurrencyViewModel::class.java)
        6 -> AndroidInstallmentStringProvider((target as SelectInstallmentsModule).context)
        7 -> {
            val fragment = target as SelectInstallmentsFragment
            ViewModelProvider(fragment, SelectInstallmentsViewModelFactory(fragment.requireContext()))
                .get(SelectInstallmentsViewModel::class.java)
        }
        // Hands the view model to SelectInstallmentsViewModel.onBackRequested and returns whatever
        // that call yields.
        8 -> SelectInstallmentsViewModel.onBackRequested(target as SelectInstallmentsViewModel)
        9 -> {
            val fragment = target as PaymentErrorFragment
            ViewModelProvider(fragment, PaymentErrorViewModelProviderFactory(fragment.requireContext()))
                .get(PaymentErrorViewModel::class.java)
        }
        10 -> ViewModelProvider((target as PaymentFragment), PaymentModelFactory()).get(PaymentViewModel::class.java)
        11 -> {
            (target as PaymentRepositoryPlugin).cancelJob()
            // Action-only branches return Unit so that invoke always yields a value.
            Unit
        }
        // Returns what the module's property holds rather than constructing anything here.
        12 -> (target as OnFinishNavigationDiModule).onFinishNavigationPlugin
        // Pairs the plugin module's own injector with the navigation contract and router from the
        // global injector.
        13 -> ExecuteNavigablePluginUseCase(
            (target as PluginDiModule).injector,
            ServiceInjector.resolve(NavigationPresentationContract::class.java),
            ServiceInjector.resolve(NavigationRouter::class.java)
        )
        14 -> QrBitmapProvider((target as QrDependencies).context)
        15 -> {
            (target as GetQrOrderWithPollingUseCase).cancelPolling()
            Unit
        }
        16 -> ViewModelProvider((target as QrPaymentFragment), QrPaymentViewModelFactory()).get(QrPaymentViewModel::class.java)
        // The self-service texts also need the plugin extensions provider; the plain texts of kind
        // 18 do not.
        17 -> SelfServiceCongratsUnifiedTexts(
            (target as CongratsExtensionsModule).context,
            ServiceInjector.resolve(ClientInformationProvider::class.java),
            ServiceInjector.resolve(PluginExtensionsProvider::class.java)
        )
        18 -> CongratsUnifiedTexts(
            (target as CongratsUseCaseModule).context,
            ServiceInjector.resolve(ClientInformationProvider::class.java)
        )
        19 -> {
            val useCase = target as ExecuteTimeOutPluginUseCase
            // Both casts assume these concrete timer classes. Any other controller or starter
            // throws ClassCastException before anything is cancelled or navigated.
            val timerStarter = (useCase.timerController as TimerControllerImpl).timerStarter as DefaultTimerStarter
            // A running timer job is cancelled before navigating; when no job exists, the safe
            // call skips the cancel.
            timerStarter.timerState.job?.cancel()
            val integrationMode = useCase.timeoutData?.getConfiguration()?.integrationMode
            // Example: INTENT maps to GO_ACTIVITY, while EMBEDDED, or missing timeout data or
            // configuration, maps to NEW_PAYMENT. Every enum value is listed, so a new integration
            // mode must be added here.
            val state = when (integrationMode) {
                IntegrationMode.STANDALONE, IntegrationMode.EMBEDDED -> CongratsUnifiedOutputState.NEW_PAYMENT
                IntegrationMode.DEEPLINK, IntegrationMode.INTENT -> CongratsUnifiedOutputState.GO_ACTIVITY
                null -> CongratsUnifiedOutputState.NEW_PAYMENT
            }
            // The navigation framework receives the state's id, not the enum value itself.
            useCase.navigationFramework.navigate(state.stateId)
            Unit
        }
        // The Android context comes from the audio dependencies and the coroutine context from the
        // global injector.
        20 -> PaymentSoundManager(
            (target as AudioDependencies).context,
            ServiceInjector.resolve(CoroutineContextProvider::class.java)
        )
        21 -> {
            val descriptor = (target as CurrencyFormatter).descriptor
            // Formats are cached by descriptor. The block runs once per distinct descriptor, and
            // later calls return that same DecimalFormat instance.
            CurrencyFormatter.formatCache.getOrPut(descriptor) {
                // Symbols start from the default locale; only the two separators are overridden.
                val symbols = DecimalFormatSymbols()
                symbols.decimalSeparator = descriptor.decimalSeparator
                symbols.groupingSeparator = descriptor.thousandsSeparator
                // DecimalFormat() takes its pattern, including grouping, from the default locale;
                // only symbols, fraction digits and rounding are set here.
                val format = DecimalFormat()
                format.decimalFormatSymbols = symbols
                // Minimum and maximum fraction digits are equal, so output always shows exactly
                // decimalPlaces decimals. Example: 2 places, ',' as decimal and '.' as thousands
                // separator turn 1234.5 into 1.234,50 when the pattern groups by three.
                format.minimumFractionDigits = descriptor.decimalPlaces
                format.maximumFractionDigits = descriptor.decimalPlaces
                format.roundingMode = descriptor.roundingMode
                format
            }
        }
        // Hands the view model to VoucherPaymentViewModel.emitDefaultOutputState and returns that
        // call's result.
        22 -> VoucherPaymentViewModel.emitDefaultOutputState(target as VoucherPaymentViewModel)
        23 -> {
            (target as BottomBarActivity).inject(null)
            Unit
        }
        24 -> {
            val fragment = target as AboutComposeFragment
            val context = fragment.requireContext()
            // The fifth tap crashes the app on purpose when the safe mode test flag is on.
            if (++fragment.tapCount == 5 &&
                FeatureFlagChecker.isFeatureEnabled(context, "is_safe_mode_test_enabled", false)
            ) {
                // The count is cleared before throwing, so a later sequence of taps starts again
                // from zero.
                fragment.tapCount = 0
                throw NullPointerException()
            }
            Unit
        }
        25 -> {
            val activity = target as SplashActivity
            val coroutineFlow = CoroutineSplashFlow(activity.lifecycleScope)
            val activityFlow = ActivitySplashFlow(activity)
            val applicationContext = activity.applicationContext
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val playServicesFlow = GooglePlayServicesSplashFlow(applicationContext, googleApiAvailability)
            val loginContext = activity.applicationContext
            val loginProxyUseCase = LoginProxyDependencies(activity.applicationContext).loginProxyUseCase
            // The list keeps this order: coroutine, activity, Play services, then login proxy.
            // loginContext and applicationContext are both the activity's application context, and
            // each call creates a fresh LoginProxyDependencies.
            listOf<SplashFlow>(
                coroutineFlow,
                activityFlow,
                playServicesFlow,
                LoginProxySplashFlow(loginContext, loginProxyUseCase)
            )
        }
        26 -> {
            val kind = kotlinx.serialization.descriptors.b.a.a
            val descriptors = arrayOf<SerialDescriptor>()
            val serializer = target as kotlinx.serialization.b
            // Builds a descriptor with the serial name kotlinx.serialization.Polymorphic and an
            // empty element array, passing the target serializer into the lambda group.
            val descriptor = kotlinx.serialization.descriptors.i.c(
                "kotlinx.serialization.Polymorphic",
                kind,
                descriptors,
                CatalogLambdaGroup(serializer, 18)
            )
            // Returns the built descriptor combined with a value read from the same serializer.
            kotlinx.serialization.descriptors.a(descriptor, serializer.a)
        }
        else -> {
            // The target must be this descriptor type; it is passed together with one of its own
            // fields, and the helper's result is returned.
            val descriptor = target as kotlinx.serialization.descriptors.d
            kotlinx.serialization.internal.c0.e(descriptor, descriptor.k)
        }
    }

}
