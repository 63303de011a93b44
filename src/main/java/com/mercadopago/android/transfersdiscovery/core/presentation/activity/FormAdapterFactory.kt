/*
 * Produces one kind of object on demand, chosen by an index fixed at construction, so each
 * instance acts as a Function0 for that object. Most branches build a new object on every call
 * from the FormActivity module, from plain constructors, or from types resolved through
 * ServiceInjector or ServiceLocator. Others only return Unit, read a shared holder value or run
 * calls on the image pipeline for their side effects. Nothing is cached here, so any reuse depends
 * on whoever holds the function. Several branches resolve by type what other branches construct;
 * for example, index 9 needs the rule and the use case built by indexes 17 and 8.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.activity

import android.app.Activity
import android.view.ViewGroup
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.core.g
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagCredential
import com.quanerex.android.app_monitoring.datadog_activator.DatadogCredential
import com.quanerex.android.app_monitoring.otel_activator.OtelDatadogCredential
import com.quanerex.android.app_monitoring.otel_activator.OtelNewRelicCredential
import com.quanerex.android.app_monitoring.setup.infra.credential.Credential
import com.quanerex.android.dogfooding.configure.core.utils.DomainHolder
import com.mercadopago.android.transfersdiscovery.core.common.adapter.DelegateListAdapter
import com.mercadopago.android.transfersdiscovery.core.data.repository.TransfersRepository
import com.mercadopago.android.transfersdiscovery.core.domain.usecases.GetAccountsUseCase
import com.mercadopago.android.transfersdiscovery.core.domain.usecases.GetFormUseCase
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.AutocompleteDelegateAdapter
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.DropdownDelegateAdapter
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.TextFieldDelegateAdapter
import com.mercadopago.android.transfersdiscovery.core.presentation.adapter.TitleDelegateAdapter
import com.mercadopago.android.transfersdiscovery.core.presentation.viewmodel.FormViewModel
import com.mercadopago.errors_public.di.ErrorListenerProvider
import com.mercadopago.errors_public.plugin.cancelpayment.CancelPaymentPluginImpl
import com.mercadopago.errors_public.plugin.cancelpayment.domain.CancelPaymentRule
import com.mercadopago.errors_public.plugin.cancelpayment.domain.CancelPaymentUseCase
import com.mercadopago.errors_public.plugin.validateorderexpiration.ValidateOrderExpirationPluginImpl
import com.mercadopago.errors_public.plugin.validateorderexpiration.domain.ValidateOrderExpirationRule
import com.mercadopago.errors_public.plugin.validateorderexpiration.domain.ValidateOrderExpirationUseCase
import com.mercadopago.errors_public.listeners.NavigationDependencies
import com.mercadopago.errors_public.system.paymentcancellation.PaymentCancellationNavigation
import com.mercadopago.errors_public.system.paymentcancellation.presentation.PaymentCancellationFragment
import com.mercadopago.errors_public.system.paymentcancellation.presentation.PaymentCancellationViewModel
import com.mercadopago.errors_public.system.paymentcancelled.PaymentCancelledNavigation
import com.mercadopago.errors_public.system.paymentcancelled.presentation.PaymentCancelledFeedbackFragment
import com.mercadopago.errors_public.system.paymentcancelled.presentation.PaymentCancelledFeedbackViewModel
import com.mercadopago.ml_esc_manager.di.Dependencies
import com.mercadopago.mpos.fcu.di.factories.ReadCardActivityFactory
import com.mercadopago.mpos.fcu.setting.viewholder.IntegrationSwitchViewHolder
import com.mercadopago.mpos.fcu.setting.viewholder.SleepModeViewHolder
import com.mercadopago.payment.flow.fcu.architecture.FlowStateAccess.DefaultFlowStateAccess
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.calculator.CalculatorPaymentFragment
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.plugin.cancelpayment.CancelPaymentPlugin
import com.mercadopago.selling.data.plugin.extensions.PluginExtensionSupport
import com.mercadopago.selling.data.plugin.validateorderexpiration.ValidateOrderExpirationPlugin
import com.mercadopago.selling.data.system.paymentcancelledfeedback.PaymentCancelledFeedbackScreen
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FormAdapterFactory(@JvmField val index: Int) : Function0<Any?> {

    // Always builds the initializer for index 27; the view group is not used.
    constructor(group: ViewGroup) : this(27)

    /**
     * Indexes 0 to 28 each have a branch, and any other value, negatives included, falls to the
     * else branch. ActivityLazyInitializer invokes index 0 through ViewModelFactory2.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // Both factories come from the shared FormActivity.module, and each cast throws
                // ClassCastException if the factory holds a different type.
                val module = FormActivity.module
                val useCase = module.getFormUseCaseFactory.value as GetFormUseCase
                val repository = module.trackingRepositoryFactory.value as TransfersRepository
                val accounts = GetAccountsUseCase(repository)

                // The view model gets the module's form use case and a new accounts use case over
                // the module's repository.
                return FormViewModel(useCase, accounts)
            }
            1 -> {
                // Registers one instance of each of the four delegate adapters, and the builder's
                // collected list is handed to DelegateListAdapter.
                val builder = DelegateListAdapter.Builder().apply {
                    addDelegate(AutocompleteDelegateAdapter())
                    addDelegate(DropdownDelegateAdapter())
                    addDelegate(TextFieldDelegateAdapter())
                    addDelegate(TitleDelegateAdapter())
                }
                // An empty builder is rejected with IllegalArgumentException, so no adapter is
                // ever built without delegates.
                if (builder.delegateCount == 0) {
                    throw IllegalArgumentException("Register at least one adapter")
                }
                return DelegateListAdapter(builder.delegates)
            }
            2 -> {
                // Package prefixes given only to the first credential, as its projectPackages.
                val projectPackages = listOf(
                        "com.quanerex.crashtracking_configurer",
                        "com.quanerex.android.commons.core.abstractactivity",
                        "com.quanerex.android.in_app_report.core.infrastructure.services.InAppUncaughtExceptionHandler"
                )
                // Returns four credentials in a fixed order: the first two take string arguments,
                // and the last two use their default constructors.
                return listOf<Credential>(
                        BugsnagCredential("YOUR_BUGSNAG_API_KEY", projectPackages = projectPackages),
                        DatadogCredential("YOUR_DATADOG_CLIENT_TOKEN", "YOUR_DATADOG_APPLICATION_ID"),
                        OtelNewRelicCredential(),
                        OtelDatadogCredential()
                )
            }
            3 -> {
                // Read at call time, so each invocation returns whatever the holder has then.
                return DomainHolder.domain
            }
            4 -> {
                // Indexes 4, 5 and 27 do no work and return Unit.
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                // Throws a NullPointerException with a message when the factory has not been set
                // up, before any call on the pipeline.
                val factory = ImagePipelineFactory.s
                    ?: throw NullPointerException("ImagePipelineFactory was not initialized!")
                val pipeline = factory.e()
                val predicate = g(pipeline)
                pipeline.d_3.b(predicate)
                pipeline.e.b(predicate)
                pipeline.f.c()
                pipeline.g_3.c()

                // The result is Unit, and the calls above matter only for their effects on the
                // pipeline.
                return Unit
            }
            7 -> {
                val plugin = ServiceInjector.INSTANCE.resolve<CancelPaymentPlugin>(CancelPaymentPlugin::class.java)
                // Builds the CancelPaymentRule type that index 14 resolves by type.
                return CancelPaymentRule(plugin)
            }
            8 -> {
                val plugin = ServiceInjector.INSTANCE.resolve<ValidateOrderExpirationPlugin>(ValidateOrderExpirationPlugin::class.java)
                // Builds the use case type that index 9 resolves; index 17 builds the matching
                // rule from the same plugin type.
                return ValidateOrderExpirationUseCase(plugin)
            }
            9 -> {
                val plugin1 = ServiceInjector.INSTANCE.resolve<ValidateOrderExpirationRule>(ValidateOrderExpirationRule::class.java)
                val useCase = ServiceInjector.INSTANCE.resolve<ValidateOrderExpirationUseCase>(ValidateOrderExpirationUseCase::class.java)
                // Both inputs are resolved by type, and they are the same types that indexes 17
                // and 8 construct.
                return ValidateOrderExpirationPluginImpl(plugin1, useCase)
            }
            10 -> {
                val plugin2 = ServiceInjector.INSTANCE.resolve<CancelPaymentPlugin>(CancelPaymentPlugin::class.java)
                // ErrorListenerProvider.INSTANCE is the initializer of a Kotlin Lazy, so it runs
                // on the first read of the Lazy's value rather than here, and at most once under
                // lazy's default synchronized mode.
                return CancelPaymentUseCase(plugin2, lazy(ErrorListenerProvider.INSTANCE))
            }
            11 -> {
                val pluginFramework = ServiceInjector.INSTANCE.resolve<PluginFramework>(PluginFramework::class.java)
                val navigation = ServiceInjector.INSTANCE.resolve<NavigationRouter>(NavigationRouter::class.java)
                val router = ServiceInjector.INSTANCE.resolve<ChipTransactionRequest>(ChipTransactionRequest::class.java)
                val screen = ServiceInjector.INSTANCE.resolve<PaymentCancelledFeedbackScreen>(PaymentCancelledFeedbackScreen::class.java)
                val tracker = ServiceInjector.INSTANCE.resolve<CashScreenTracker>(CashScreenTracker::class.java)
                // Arguments are passed positionally in the order resolved, so the argument order
                // must follow the constructor's parameter order.
                return PaymentCancellationViewModel(pluginFramework, navigation, router, screen, tracker)
            }
            12 -> {
                val plugin4 = ServiceInjector.INSTANCE.resolve<NavigationRouter>(NavigationRouter::class.java)
                val screen1 = ServiceInjector.INSTANCE.resolve<PaymentCancelledFeedbackScreen>(PaymentCancelledFeedbackScreen::class.java)
                val tracker1 = ServiceInjector.INSTANCE.resolve<CashScreenTracker>(CashScreenTracker::class.java)
                return PaymentCancelledFeedbackViewModel(plugin4, screen1, tracker1)
            }
            13 -> {
                val navigation1 = ServiceInjector.INSTANCE.resolve<NavigationRouter>(NavigationRouter::class.java)
                val presentation = ServiceInjector.INSTANCE.resolve<NavigationPresentationContract>(NavigationPresentationContract::class.java)
                val plugin3 = ServiceInjector.INSTANCE.resolve<PluginExtensionSupport>(PluginExtensionSupport::class.java)
                return NavigationDependencies(navigation1, presentation, plugin3)
            }
            14 -> {
                val rule = ServiceInjector.INSTANCE.resolve<CancelPaymentRule>(CancelPaymentRule::class.java)
                val useCase1 = ServiceInjector.INSTANCE.resolve<CancelPaymentUseCase>(CancelPaymentUseCase::class.java)
                // Builds the plugin from the rule and use case types that indexes 7 and 10
                // construct.
                return CancelPaymentPluginImpl(rule, useCase1)
            }
            15 -> {
                // Indexes 15, 16, 18 and 19 return a new navigation or fragment instance on every
                // call.
                return PaymentCancellationNavigation()
            }
            16 -> {
                return PaymentCancelledNavigation()
            }
            17 -> {
                val plugin5 = ServiceInjector.INSTANCE.resolve<ValidateOrderExpirationPlugin>(ValidateOrderExpirationPlugin::class.java)
                return ValidateOrderExpirationRule(plugin5)
            }
            18 -> {
                return PaymentCancellationFragment()
            }
            19 -> {
                return PaymentCancelledFeedbackFragment()
            }
            20 -> {
                return Dependencies.createRemoteWriterService()
            }
            21 -> {
                return Dependencies.createInstance()
            }
            22 -> {
                // Resolved with null params, and the cast throws ClassCastException if another
                // type comes back.
                val sessionInfoSource = ServiceLocator.resolveWithParams(SessionInfoSource::class.java, null) as SessionInfoSource
                val activityClass = ReadCardActivityFactory(sessionInfoSource).create() as Class<*>
                // The factory returns a Class that is instantiated reflectively through its
                // no-argument constructor, and Class.newInstance throws if that constructor is
                // missing or inaccessible.
                return activityClass.newInstance() as Activity
            }
            23 -> {
                // Indexes 23 to 25 forward to static providers on the settings view holders.
                return SleepModeViewHolder.provideDefaultValue()
            }
            24 -> {
                return SleepModeViewHolder.provideCurrentValue()
            }
            25 -> {
                return IntegrationSwitchViewHolder.provideCurrentValue()
            }
            26 -> {
                // The receiver is always null, so this throws a NullPointerException.
                val flowState: DefaultFlowStateAccess? = null
                return flowState!!.instance.value
            }
            27 -> {
                return Unit
            }
            28 -> {
                return CalculatorPaymentFragment.newInstance()
            }
            else -> {
                // Any index above 28, or below 0, gets a new CoroutineScope on Dispatchers.IO.
                // Nothing here cancels it, so the receiver owns its lifetime.
                return CoroutineScope(Dispatchers.IO)
            }
        }
    }
}
