/*
 * Maps a numeric index to an object for the payment-method and financing wiring, so each index
 * acts as a small provider function. Most branches get their collaborators from the shared
 * ServiceInjector.INSTANCE at call time, so every type a branch resolves must be registered before
 * that branch runs. Several branches read client information (site, client id, operation mode) and
 * choose between implementations, so the result depends on the configuration at the moment of the
 * call. Cases 13 and 21 build holders of the types that cases 14 and 22 resolve to make those
 * choices, and cases 7, 8 and 9 form a chain from data source to repository to use case.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.google.android.gms.internal.mlkit_vision_face.i5
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.clientinformation.ClientInformationService
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.core.featurechecker.FeatureChecker
import com.mercadopago.selling.data.analytics.AnalyticsRepository
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingPlugin
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin
import com.mercadopago.selling.data.plugin.offlinedecline.OfflinePlugin
import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.OfflineResultMapper
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase
import com.mercadopago.selling.unifiedpaymentv2.data.factory.InjectorClientInfoHolder
import com.mercadopago.selling.unifiedpaymentv2.data.factory.InjectorClientInfoProvider
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AllowedPaymentMethodsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardDataMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardMappers
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationHolder
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DeviceMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FinanceTypeMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.HasChipMapperHolder
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PayerCostMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentActionsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PromotionMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.SecurityMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TransactionFlagsHolder
import com.mercadopago.selling.unifiedpaymentv2.data.provider.EmptyOptionalParametersProvider
import com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingDataSourceImpl
import com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingParametersProvider
import com.mercadopago.selling.unifiedpaymentv2.data.provider.OptionalParametersPatchProviderSmartMLMImpl
import com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
import com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepositoryImpl
import com.mercadopago.selling.unifiedpaymentv2.data.provider.RoundedOptionalParametersProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.ChipPaymentMexicoRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.DccMissingRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.DisabledRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.GetPaymentMethodsPlugin2
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.PaymentMethodsRule
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.RemotePaymentMethodsDataSource
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.NoOpPaymentMethodsProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.PaymentMethodsOptionalParametersProviderSmartMLMImpl
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.PaymentMethodsProvider
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.provider.ProviderDependencies
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository.PaymentMethodsRepository
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository.PaymentMethodsRepositoryImpl
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.service.PaymentMethodsApi
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di.GetPaymentMethodsPluginDependencies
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
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper
import com.mercadopago.selling.utils.formatters.currency.Currency
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2
import com.mercadopago.selling.utils.formatters.currency.CurrencySite
import com.mercadopago.selling.utils.coroutine.AppDispatchers
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import com.mercadopago.wallet.about.compose.AboutComposeFragment
import com.mercadopago.wallet.navigation.NavigationRoutes

/**
 * Builds the dependency registered under the given index.
 */
class UnifiedPaymentProviderFactory(val index: Int) : () -> Any? {
    /**
     * Evaluates the when on index at every call and caches nothing, so each constructor branch
     * returns a new instance per call, while branch 25 returns the shared AppDispatchers.INSTANCE.
     * Any index outside 0 to 28, negatives included, reaches the else branch and returns an
     * AboutComposeFragment.Factory instead of failing.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // The three mappers are resolved in the order the constructor takes them. Case 26
                // shows that resolve can throw DependencyNotFoundException, and nothing in this
                // branch catches it, so a missing mapper makes invoke throw.
                val injector = ServiceInjector.INSTANCE
                AllowedPaymentMethodsMapper(
                    injector.resolve(PromotionMapper::class.java),
                    injector.resolve(PayerCostMapper::class.java),
                    injector.resolve(SecurityMapper::class.java)
                )
            }
            // Built with no injector lookups; case 0 resolves this SecurityMapper type as its
            // third constructor argument.
            1 -> SecurityMapper()
            2 -> DeviceMapper()
            // Chooses a financing parameters implementation from the client's site and whether the
            // client id is SMART_POS.
            3 -> {
                val injector = ServiceInjector.INSTANCE
                // The holder keeps the injector itself beside the client information source. Each
                // branch resolves its dependencies only once it is chosen, so
                // DynamicFinancingPlugin and FeatureChecker are needed only when the third branch
                // is taken.
                val lazyHolder = InjectorClientInfoProvider(
                    injector,
                    injector.resolve(ClientInformationSource::class.java)
                )
                // The source must be a ClientInformationService. If it is not, the cast throws
                // ClassCastException before any branch is chosen.
                val clientInformation = (lazyHolder.clientInformationSource as ClientInformationService).getClientInformation()
                // This is an exact equality test against SellingFrameworkPlatform.SMART_POS. Every
                // other client id makes both smart-POS branches fail.
                val isSmartPosFinancingType = clientInformation.getClientId() == SellingFrameworkPlatform.SMART_POS
                val siteId = clientInformation.getSiteId()
                val injector2 = lazyHolder.injector
                // The first matching test wins. The MLB test ignores the client id, so an MLB
                // client that is not a smart POS gets EmptyOptionalParametersProvider, but an MLB
                // site that also passes i5.e with a smart POS gets
                // RoundedOptionalParametersProvider.
                if (i5.e(siteId) && isSmartPosFinancingType) {
                    RoundedOptionalParametersProvider(
                        (injector2 as ServiceInjector).resolve(FinanceTypeMapper::class.java)
                    )
                } else if (siteId == SiteId.MLB) {
                    EmptyOptionalParametersProvider(
                        (injector2 as ServiceInjector).resolve(FinanceTypeMapper::class.java)
                    )
                } else if (i5.f(siteId) && isSmartPosFinancingType) {
                    // The plugin is resolved before the feature checker but passed after it,
                    // because the FinancingParametersProvider constructor takes its arguments in
                    // that order.
                    val serviceInjector = injector2 as ServiceInjector
                    val financeTypeMapper = serviceInjector.resolve(FinanceTypeMapper::class.java)
                    val dynamicFinancingPlugin = serviceInjector.resolve(DynamicFinancingPlugin::class.java)
                    val featureChecker = serviceInjector.resolve(FeatureChecker::class.java)
                    FinancingParametersProvider(
                        financeTypeMapper,
                        featureChecker,
                        dynamicFinancingPlugin
                    )
                } else {
                    // Fallback when no test matches; it takes no dependencies, so this path needs
                    // nothing registered beyond the client information source.
                    PaymentFinancingRepositoryImpl()
                }
            }
            // Follows the same pattern as case 3 with a different holder type, but only the i5.f
            // test and the smart-POS check decide the result.
            4 -> {
                val injector = ServiceInjector.INSTANCE
                val lazyHolder = InjectorClientInfoHolder(
                    injector,
                    injector.resolve(ClientInformationSource::class.java)
                )
                val clientInformation = (lazyHolder.clientInformationSource as ClientInformationService).getClientInformation()
                val isSmartPosFinancingType = clientInformation.getClientId() == SellingFrameworkPlatform.SMART_POS
                // Both conditions must hold. A client that is not a smart POS gets
                // FinancingDataSourceImpl whatever its site.
                if (i5.f(clientInformation.getSiteId()) && isSmartPosFinancingType) {
                    val injector2 = lazyHolder.injector as ServiceInjector
                    val financeTypeMapper = injector2.resolve(FinanceTypeMapper::class.java)
                    val dynamicFinancingPlugin = injector2.resolve(DynamicFinancingPlugin::class.java)
                    val featureChecker = injector2.resolve(FeatureChecker::class.java)
                    OptionalParametersPatchProviderSmartMLMImpl(
                        financeTypeMapper,
                        featureChecker,
                        dynamicFinancingPlugin
                    )
                } else {
                    FinancingDataSourceImpl()
                }
            }
            // Resolves seven collaborators for ClientInformationMapper; any missing one makes
            // invoke throw.
            5 -> {
                val injector = ServiceInjector.INSTANCE
                val cardDataMapper = injector.resolve(CardDataMapper::class.java)
                val transactionFlagsHolder = injector.resolve(TransactionFlagsHolder::class.java)
                val hasChipMapperHolder = injector.resolve(HasChipMapperHolder::class.java)
                val ptmTrackMapper = injector.resolve(PtmTrackMapper::class.java)
                val clientInformationHolder = injector.resolve(ClientInformationHolder::class.java)
                val cardMappers = injector.resolve(CardMappers::class.java)
                val paymentFinancingRepository = injector.resolve(PaymentFinancingRepository::class.java)
                // Arguments are positional: paymentFinancingRepository is resolved last but passed
                // sixth, and cardMappers is resolved sixth but passed last.
                ClientInformationMapper(
                    cardDataMapper,
                    transactionFlagsHolder,
                    hasChipMapperHolder,
                    ptmTrackMapper,
                    clientInformationHolder,
                    paymentFinancingRepository,
                    cardMappers
                )
            }
            6 -> FinanceTypeMapper()
            7 -> {
                val injector = ServiceInjector.INSTANCE
                // Case 8 resolves this RemotePaymentMethodsDataSource type as the first argument
                // of PaymentMethodsRepositoryImpl.
                RemotePaymentMethodsDataSource(
                    injector.resolve(PaymentMethodsApi::class.java),
                    injector.resolve(NetworkDataSource::class.java)
                )
            }
            8 -> {
                val injector = ServiceInjector.INSTANCE
                // Combines the remote data source with three mappers, one of them the
                // AllowedPaymentMethodsMapper type that case 0 builds.
                PaymentMethodsRepositoryImpl(
                    injector.resolve(RemotePaymentMethodsDataSource::class.java),
                    injector.resolve(PaymentActionsMapper::class.java),
                    injector.resolve(AllowedPaymentMethodsMapper::class.java),
                    injector.resolve(PaymentMethodMapper::class.java)
                )
            }
            9 -> {
                val injector = ServiceInjector.INSTANCE
                // Ten collaborators are resolved inline, directly in constructor order, so their
                // order here is the parameter order of GetPaymentMethodsUseCaseImpl.
                GetPaymentMethodsUseCaseImpl(
                    injector.resolve(PaymentMethodsDomainRepository::class.java),
                    injector.resolve(GetPaymentMethodsPlugin::class.java),
                    injector.resolve(TrackPaymentMethodsRequest::class.java),
                    injector.resolve(TrackPaymentMethodsResponse::class.java),
                    injector.resolve(CardTypeMapper::class.java),
                    injector.resolve(OfflineResultMapper::class.java),
                    injector.resolve(TrackFrictionUseCase::class.java),
                    injector.resolve(OfflineDeclineUseCase::class.java),
                    injector.resolve(ApiExceptionMapper::class.java),
                    injector.resolve(PaymentMethodsProvider::class.java)
                )
            }
            // Built with no dependencies; case 14 returns this type for any site ordinal other
            // than 4 or 2.
            10 -> DisabledRule()
            11 -> {
                val injector = ServiceInjector.INSTANCE
                // Both site rules in cases 11 and 12 depend on GetPaymentMethodsPlugin; this one
                // also needs CountryCodeMapper.
                ChipPaymentMexicoRule(
                    injector.resolve(GetPaymentMethodsPlugin::class.java),
                    injector.resolve(CountryCodeMapper::class.java)
                )
            }
            12 -> {
                val injector = ServiceInjector.INSTANCE
                DccMissingRule(
                    injector.resolve(GetPaymentMethodsPlugin::class.java)
                )
            }
            13 -> {
                val injector = ServiceInjector.INSTANCE
                // The holder keeps the injector so case 14 can resolve only the one rule it picks,
                // rather than building all three.
                GetPaymentMethodsPluginDependencies(
                    injector,
                    injector.resolve(ClientInformationSource::class.java)
                )
            }
            14 -> {
                val lazyHolder = ServiceInjector.INSTANCE.resolve(
                    GetPaymentMethodsPluginDependencies::class.java
                )
                // The site is read afresh from client information each time this branch runs, so a
                // changed site gives a different rule on the next call.
                val siteId = (lazyHolder.clientInformationSource as ClientInformationService).getClientInformation().getSiteId()
                // Selection rests on the declaration order of SiteId constants, not on their
                // names, so reordering that enum changes which rule is returned. For example, a
                // site whose ordinal is 0 gets DisabledRule.
                when (siteId.ordinal) {
                    4 -> (lazyHolder.injector as ServiceInjector).resolve(ChipPaymentMexicoRule::class.java)
                    2 -> (lazyHolder.injector as ServiceInjector).resolve(DccMissingRule::class.java)
                    else -> (lazyHolder.injector as ServiceInjector).resolve(DisabledRule::class.java)
                }
            }
            15 -> {
                val injector = ServiceInjector.INSTANCE
                // Pairs the selected payment-methods use case with a PaymentMethodsRule, which are
                // the types that cases 22 and 14 return.
                GetPaymentMethodsPlugin2(
                    injector.resolve(GetPaymentMethodsUseCase::class.java),
                    injector.resolve(PaymentMethodsRule::class.java)
                )
            }
            16 -> {
                val injector = ServiceInjector.INSTANCE
                // Cases 16 and 17 take the same two analytics dependencies in the same order.
                TrackPaymentMethodsRequest(
                    injector.resolve(Analytics2::class.java),
                    injector.resolve(AnalyticsRepository::class.java)
                )
            }
            17 -> {
                val injector = ServiceInjector.INSTANCE
                TrackPaymentMethodsResponse(
                    injector.resolve(Analytics2::class.java),
                    injector.resolve(AnalyticsRepository::class.java)
                )
            }
            18 -> {
                val injector = ServiceInjector.INSTANCE
                // Follows the same smart-POS and i5.f pattern as case 4, but the chosen provider
                // takes no FinanceTypeMapper.
                val lazyHolder = ProviderDependencies(
                    injector,
                    injector.resolve(ClientInformationSource::class.java)
                )
                val clientInformation = (lazyHolder.clientInformationSource as ClientInformationService).getClientInformation()
                val isSmartPosFinancingType = clientInformation.getClientId() == SellingFrameworkPlatform.SMART_POS
                if (i5.f(clientInformation.getSiteId()) && isSmartPosFinancingType) {
                    val injector2 = lazyHolder.injector as ServiceInjector
                    val dynamicFinancingPlugin = injector2.resolve(DynamicFinancingPlugin::class.java)
                    val featureChecker = injector2.resolve(FeatureChecker::class.java)
                    PaymentMethodsOptionalParametersProviderSmartMLMImpl(
                        featureChecker,
                        dynamicFinancingPlugin
                    )
                } else {
                    // Fallback for any other site or client; it resolves nothing.
                    NoOpPaymentMethodsProvider()
                }
            }
            // Resolves thirteen collaborators. Constructor order differs from resolve order, for
            // example trackRequest is resolved sixth but passed second, so new arguments must be
            // placed by constructor position.
            19 -> {
                val injector = ServiceInjector.INSTANCE
                val domainRepository = injector.resolve(PaymentMethodsDomainRepository::class.java)
                val getPaymentMethodsPlugin = injector.resolve(GetPaymentMethodsPlugin::class.java)
                val cardTypeMapper = injector.resolve(CardTypeMapper::class.java)
                val offlineResultMapper = injector.resolve(OfflineResultMapper::class.java)
                val paymentMethodsRepository = injector.resolve(PaymentMethodsRepository::class.java)
                val trackRequest = injector.resolve(TrackPaymentMethodsRequest::class.java)
                val trackResponse = injector.resolve(TrackPaymentMethodsResponse::class.java)
                val trackFrictionUseCase = injector.resolve(TrackFrictionUseCase::class.java)
                val featureChecker = injector.resolve(FeatureChecker::class.java)
                val ptmEventScope = injector.resolve(PtmEventScope::class.java)
                val offlineDeclineUseCase = injector.resolve(OfflineDeclineUseCase::class.java)
                val apiExceptionMapper = injector.resolve(ApiExceptionMapper::class.java)
                val paymentMethodsProvider = injector.resolve(PaymentMethodsProvider::class.java)
                GetPaymentMethodsMLCUseCase(
                    domainRepository,
                    trackRequest,
                    trackResponse,
                    trackFrictionUseCase,
                    offlineDeclineUseCase,
                    getPaymentMethodsPlugin,
                    cardTypeMapper,
                    offlineResultMapper,
                    paymentMethodsRepository,
                    featureChecker,
                    ptmEventScope,
                    apiExceptionMapper,
                    paymentMethodsProvider
                )
            }
            // Takes the same collaborators as case 19 except PaymentMethodsRepository,
            // FeatureChecker and PtmEventScope, again passed in constructor order rather than
            // resolve order.
            20 -> {
                val injector = ServiceInjector.INSTANCE
                val domainRepository = injector.resolve(PaymentMethodsDomainRepository::class.java)
                val getPaymentMethodsPlugin = injector.resolve(GetPaymentMethodsPlugin::class.java)
                val cardTypeMapper = injector.resolve(CardTypeMapper::class.java)
                val offlineResultMapper = injector.resolve(OfflineResultMapper::class.java)
                val trackRequest = injector.resolve(TrackPaymentMethodsRequest::class.java)
                val trackResponse = injector.resolve(TrackPaymentMethodsResponse::class.java)
                val trackFrictionUseCase = injector.resolve(TrackFrictionUseCase::class.java)
                val offlineDeclineUseCase = injector.resolve(OfflineDeclineUseCase::class.java)
                val apiExceptionMapper = injector.resolve(ApiExceptionMapper::class.java)
                val paymentMethodsProvider = injector.resolve(PaymentMethodsProvider::class.java)
                InitialPaymentMethodUseCaseImpl(
                    domainRepository,
                    trackRequest,
                    trackResponse,
                    trackFrictionUseCase,
                    offlineDeclineUseCase,
                    getPaymentMethodsPlugin,
                    cardTypeMapper,
                    offlineResultMapper,
                    apiExceptionMapper,
                    paymentMethodsProvider
                )
            }
            21 -> {
                val injector = ServiceInjector.INSTANCE
                // Case 22 resolves this holder type and reads client information and the injector
                // from it.
                PaymentMethodsUseCaseConfig(
                    injector,
                    injector.resolve(ClientInformationSource::class.java)
                )
            }
            22 -> {
                val lazyHolder = ServiceInjector.INSTANCE.resolve(
                    PaymentMethodsUseCaseConfig::class.java
                )
                // Site, client id and operation mode all come from the same client information
                // snapshot.
                val clientInformation = (lazyHolder.clientInformationSource as ClientInformationService).getClientInformation()
                val siteId = clientInformation.getSiteId()
                val clientId = clientInformation.getClientId()
                val operationMode = clientInformation.getOperationMode()
                val injector = lazyHolder.injector as ServiceInjector
                // Operation mode is checked first and overrides site and client. For example, an
                // MLC smart POS in SELF_SERVICE gets InitialPaymentMethodUseCaseImpl. An MLC
                // client that is not a smart POS, or a smart POS on any other site, gets
                // GetPaymentMethodsUseCaseImpl.
                if (operationMode == OperationMode.SELF_SERVICE) {
                    injector.resolve(InitialPaymentMethodUseCaseImpl::class.java)
                } else if (siteId == SiteId.MLC && clientId == SellingFrameworkPlatform.SMART_POS) {
                    injector.resolve(GetPaymentMethodsMLCUseCase::class.java)
                } else {
                    injector.resolve(GetPaymentMethodsUseCaseImpl::class.java)
                }
            }
            23 -> {
                val injector = ServiceInjector.INSTANCE
                // Case 19 resolves this PtmEventScope type; it needs a PtmUpdateUseCase and a
                // DispatcherProvider.
                PtmEventScope(
                    injector.resolve(PtmUpdateUseCase::class.java),
                    injector.resolve(DispatcherProvider::class.java)
                )
            }
            24 -> {
                val injector = ServiceInjector.INSTANCE
                // Cases 9, 19 and 20 all resolve this OfflineDeclineUseCase type.
                OfflineDeclineUseCase(
                    injector.resolve(OfflinePlugin::class.java),
                    injector.resolve(OfflineDeclineRepository::class.java)
                )
            }
            // Returns the same AppDispatchers.INSTANCE on every call instead of building a new
            // object.
            25 -> AppDispatchers.INSTANCE
            26 -> {
                val injector = ServiceInjector.INSTANCE
                // Unlike the currency below, the SiteId lookup has no catch, so an unregistered
                // site makes invoke throw.
                val siteId = injector.resolve(SiteId::class.java)
                val currencySite = CurrencySite(
                    siteId,
                    // The currency is optional; fall back to the site's default when it is not registered
                    try {
                        injector.resolve(Currency::class.java)
                    } catch (e: DependencyNotFoundException) {
                        null
                    }
                )
                // Only MLA consults the currency. For example, MLA with USD gives
                // CurrencyDescriptor.USD, while MLA with null or another currency gives
                // CurrencyDescriptor.MLA. Any site not listed gives DEFAULT.
                when (currencySite.siteId) {
                    SiteId.MLA -> {
                        if (currencySite.currency == Currency.USD) CurrencyDescriptor.USD else CurrencyDescriptor.MLA
                    }
                    SiteId.MLB -> CurrencyDescriptor.MLB
                    SiteId.MLM -> CurrencyDescriptor.MLM
                    SiteId.MLC -> CurrencyDescriptor.MLC
                    SiteId.MCO -> CurrencyDescriptor.MCO
                    SiteId.MLU -> CurrencyDescriptor.MLU
                    SiteId.MPE -> CurrencyDescriptor.MPE
                    SiteId.MLV -> CurrencyDescriptor.MLV
                    else -> CurrencyDescriptor.DEFAULT
                }
            }
            // Depends on a CurrencyDescriptor being resolvable, which is the type case 26
            // produces.
            27 -> CurrencyFormatter2(
                ServiceInjector.INSTANCE.resolve(CurrencyDescriptor::class.java)
            )
            // Calls buildRouteMap on every invoke and returns its result unchanged.
            28 -> NavigationRoutes.buildRouteMap()
            else -> AboutComposeFragment.Factory()
        }
    }
}
