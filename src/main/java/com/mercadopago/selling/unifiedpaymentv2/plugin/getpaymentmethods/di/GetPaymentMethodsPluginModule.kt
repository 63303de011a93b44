/*
 * Registers in a DependencyContainer the factories for the payment-methods plugin: the Retrofit
 * API, the remote data source, the repositories, the use cases, the three rule classes, the
 * tracking helpers and the plugin itself. inject hands over factories rather than built objects,
 * so each type is constructed by the container when it is resolved. Almost every binding passes
 * the type's own companion as its factory. PaymentMethodsRepository alone gets a hand-written
 * factory, because it needs the Android Context that this module holds.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di

import android.content.Context
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.ChipPaymentMexicoRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.DccMissingRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.DisabledRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.RemotePaymentMethodsDataSource
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.PaymentMethodsProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository.PaymentMethodsRepository
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.service.PaymentMethodsApi
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.repository.PaymentMethodsDomainRepository
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.GetPaymentMethodsMLCUseCase
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.GetPaymentMethodsUseCase
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.InitialPaymentMethodUseCaseImpl
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.OfflineDeclineUseCase
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.PaymentMethodsUseCaseConfig
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.PtmEventScope
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.TrackPaymentMethodsRequest
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.TrackPaymentMethodsResponse

/**
 * The Context is used only to build the raw-file reader handed to PaymentMethodsRepository; no
 * other binding reads it.
 */
class GetPaymentMethodsPluginModule(
    private val context: Context,
) : InjectorComponent {

    override fun inject(container: DependencyContainer) {
        // This is the only binding that goes through fromFactory with a separate factory object
        // instead of provides.
        container.bindingFor<PaymentMethodsApi>().fromFactory(PaymentMethodsServiceFactory)

        // A bare class name used as a value resolves in Kotlin to that class's companion object,
        // so here, and in each later provides call, the companion acts as the factory for its
        // type.
        container
            .bindingFor<RemotePaymentMethodsDataSource>()
            .provides(
                RemotePaymentMethodsDataSource,
            )

        container
            .bindingFor<PaymentMethodsDomainRepository>()
            .provides(
                PaymentMethodsDomainRepository,
            )

        container
            .bindingFor<GetPaymentMethodsUseCaseImpl>()
            .provides(
                GetPaymentMethodsUseCaseImpl,
            )

        // DisabledRule, ChipPaymentMexicoRule and DccMissingRule are each bound under their own
        // concrete type, so consumers request each rule by that exact class.
        container
            .bindingFor<DisabledRule>()
            .provides(
                DisabledRule,
            )

        container
            .bindingFor<ChipPaymentMexicoRule>()
            .provides(
                ChipPaymentMexicoRule,
            )

        container
            .bindingFor<DccMissingRule>()
            .provides(
                DccMissingRule,
            )

        container
            .bindingFor<GetPaymentMethodsPluginDependencies>()
            .provides(
                GetPaymentMethodsPluginDependencies,
            )

        container
            .bindingFor<GetPaymentMethodsPlugin>()
            .provides(
                GetPaymentMethodsPlugin,
            )

        // PluginIdentity is the one binding registered through providesMany rather than provides.
        container
            .bindingFor<PluginIdentity>()
            .providesMany(
                PluginIdentity,
            )

        container
            .bindingFor<TrackPaymentMethodsRequest>()
            .provides(
                TrackPaymentMethodsRequest,
            )

        container
            .bindingFor<TrackPaymentMethodsResponse>()
            .provides(
                TrackPaymentMethodsResponse,
            )

        container
            .bindingFor<PaymentMethodsProvider>()
            .provides(
                PaymentMethodsProvider,
            )

        container
            .bindingFor<GetPaymentMethodsMLCUseCase>()
            .provides(
                GetPaymentMethodsMLCUseCase,
            )

        container
            .bindingFor<InitialPaymentMethodUseCaseImpl>()
            .provides(
                InitialPaymentMethodUseCaseImpl,
            )

        container
            .bindingFor<PaymentMethodsUseCaseConfig>()
            .provides(
                PaymentMethodsUseCaseConfig,
            )

        container
            .bindingFor<GetPaymentMethodsUseCase>()
            .provides(
                GetPaymentMethodsUseCase,
            )

        // This factory ignores its container argument p1 and builds the repository from the
        // module's Context alone.
        container
            .bindingFor<PaymentMethodsRepository>()
            .provides(
                object : Function1<DependencyContainer, PaymentMethodsRepository> {
                    // The repository receives the Context wrapped as an (Int) -> String function,
                    // so it passes a raw resource id and gets the file text back without taking a
                    // Context parameter.
                    override fun invoke(p1: DependencyContainer): PaymentMethodsRepository =
                        PaymentMethodsRepository(
                            readFileFromRaw = ReadFileFromRawFunction(this@GetPaymentMethodsPluginModule.context),
                        )
                },
            )

        container
            .bindingFor<PtmEventScope>()
            .provides(
                PtmEventScope,
            )

        container
            .bindingFor<OfflineDeclineUseCase>()
            .provides(
                OfflineDeclineUseCase,
            )
    }
}
