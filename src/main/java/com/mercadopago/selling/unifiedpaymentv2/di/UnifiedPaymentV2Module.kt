/*
 * Registers the Unified Payment v2 bindings in a DependencyContainer through a single inject call.
 * Most types are bound with withFactory to one of three factory classes, each built with an
 * integer argument. PaymentService is the only type bound with withProvider, to
 * UnifiedPaymentApiProvider. NavigationEntry and PluginIdentity use addFactory instead, and
 * PluginIdentity receives two such calls from different factory classes. The bindings cover the
 * network service and remote data source, the repositories, the request and response mappers, and
 * the use cases and feature checks built on them.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentDispatchUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.unified.congrats.plugin.timeout.di.TimeoutDependencyFactory
import com.mercadopago.selling.unifiedpaymentv2.data.RemoteUnifiedPaymentV2DataSource
import com.mercadopago.selling.unifiedpaymentv2.data.api.PaymentService
import com.mercadopago.selling.unifiedpaymentv2.data.factory.ResponseMapperContainer
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AddressMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AllowedPaymentMethodsMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.BankMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardDataMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardIssuerMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardMapperConstants
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardMappers
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationHolder
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DeviceMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FetchBankNameUseCase
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FetchFormUseCase
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.FinanceTypeMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.HasChipMapperHolder
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PayerCostMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PromotionMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ReceiptMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.SecurityMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TicketMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TransactionFlagsHolder
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.UnifiedPaymentV2PatchRequestMapper
import com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingDataSource
import com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentFinancingRepository
import com.mercadopago.selling.unifiedpaymentv2.data.repository.CardTypeRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.model.TransactionFlags
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentStateRepository
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.AnalyticsTracker
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.GetGzipCompressionHeadersUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Disabled
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Enabled
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PatchUnifiedPaymentV2UseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PostUnifiedPaymentV2Dependencies
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PostUnifiedPaymentV2UseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.SelectPaymentMethodUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.TrackUnifiedPaymentRequestUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPaymentUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPaymentV2UseCaseDefaults

/**
 * Module that registers all dependencies required by the Unified Payment v2 feature.
 */
internal class UnifiedPaymentV2Module : InjectorComponent {

    /**
     * Within this method, each UnifiedPaymentV2Factory argument from 0 to 29 is used exactly once.
     * UnifiedPaymentV2MapperFactory takes 0 to 6 once each, and TimeoutDependencyFactory takes 20
     * to 29 once each, so a new binding should respect that pattern.
     */
    override fun inject(container: DependencyContainer) {
        // NavigationEntry and PluginIdentity are the only types registered here through addFactory
        // rather than withFactory.
        container.bindingFor(NavigationEntry::class.java)
            .addFactory(TimeoutDependencyFactory(20))
        container.bindingFor(PluginIdentity::class.java)
            .addFactory(TimeoutDependencyFactory(22))
        // The second PluginIdentity contribution comes from UnifiedPaymentV2Factory, not from
        // TimeoutDependencyFactory.
        container.bindingFor(PluginIdentity::class.java).addFactory(UnifiedPaymentV2Factory(4))

        // This group holds the data layer: the response mapper container, the service, the remote
        // data source, and the card type and payment repositories.
        container.bindingFor(ResponseMapperContainer::class.java).withFactory(UnifiedPaymentV2Factory(16))
        // Resolving PaymentService runs UnifiedPaymentApiProvider.invoke, which builds the
        // Retrofit service from the interceptors registered with RestServiceFactory.
        container.bindingFor(PaymentService::class.java).withProvider(UnifiedPaymentApiProvider)
        container.bindingFor(RemoteUnifiedPaymentV2DataSource::class.java).withFactory(UnifiedPaymentV2Factory(25))
        // CardTypeRepository takes a UnifiedPaymentV2PostPlugin and a CardTypeMapper in its
        // constructor, and neither type is bound in this method.
        container.bindingFor(CardTypeRepository::class.java).withFactory(UnifiedPaymentV2Factory(26))
        // PostUnifiedPaymentV2RepositoryImpl implements this interface, so callers of
        // postUnifiedPayment resolve it through this binding.
        container.bindingFor(UnifiedPaymentStateRepository::class.java).withFactory(UnifiedPaymentV2Factory(27))
        container.bindingFor(UnifiedPaymentRepository::class.java).withFactory(UnifiedPaymentV2Factory(28))
        container.bindingFor(FetchBankNameUseCase::class.java).withFactory(UnifiedPaymentV2Factory(29))

        // This group alternates between two factories. UnifiedPaymentV2MapperFactory takes
        // arguments 0 to 6 in order, while PromotionMapper, PayerCostMapper and ReceiptMapper use
        // UnifiedPaymentV2Factory.
        container.bindingFor(AllowedPaymentMethodsMapper::class.java).withFactory(UnifiedPaymentV2MapperFactory(0))
        container.bindingFor(PromotionMapper::class.java).withFactory(UnifiedPaymentV2Factory(1))
        container.bindingFor(PayerCostMapper::class.java).withFactory(UnifiedPaymentV2Factory(12))
        container.bindingFor(ReceiptMapper::class.java).withFactory(UnifiedPaymentV2Factory(23))
        container.bindingFor(SecurityMapper::class.java).withFactory(UnifiedPaymentV2MapperFactory(1))
        container.bindingFor(DeviceMapper::class.java).withFactory(UnifiedPaymentV2MapperFactory(2))
        container.bindingFor(PaymentFinancingRepository::class.java).withFactory(UnifiedPaymentV2MapperFactory(3))
        container.bindingFor(FinancingDataSource::class.java).withFactory(UnifiedPaymentV2MapperFactory(4))
        // ClientInformationMapper turns a PostUnifiedPaymentV2Input into the POST body that
        // PostUnifiedPaymentV2RepositoryImpl sends.
        container.bindingFor(ClientInformationMapper::class.java).withFactory(UnifiedPaymentV2MapperFactory(5))
        container.bindingFor(FinanceTypeMapper::class.java).withFactory(UnifiedPaymentV2MapperFactory(6))

        // TimeoutDependencyFactory builds every type in this group through AddressMapper, using
        // argument 21 and then 23 to 29.
        container.bindingFor(HasChipMapperHolder::class.java).withFactory(TimeoutDependencyFactory(21))
        container.bindingFor(TransactionFlagsHolder::class.java).withFactory(TimeoutDependencyFactory(23))
        container.bindingFor(TransactionFlags::class.java).withFactory(TimeoutDependencyFactory(24))
        container.bindingFor(UnifiedPaymentV2PatchRequestMapper::class.java).withFactory(TimeoutDependencyFactory(25))
        container.bindingFor(ClientInformationHolder::class.java).withFactory(TimeoutDependencyFactory(26))
        container.bindingFor(CardDataMapper::class.java).withFactory(TimeoutDependencyFactory(27))
        container.bindingFor(CardMapperConstants::class.java).withFactory(TimeoutDependencyFactory(28))
        container.bindingFor(AddressMapper::class.java).withFactory(TimeoutDependencyFactory(29))

        // The card, issuer, bank and ticket mappers all come from UnifiedPaymentV2Factory, as does
        // the payment response mapper.
        container.bindingFor(CardMappers::class.java).withFactory(UnifiedPaymentV2Factory(0))
        container.bindingFor(CardIssuerMapper::class.java).withFactory(UnifiedPaymentV2Factory(2))
        container.bindingFor(BankMapper::class.java).withFactory(UnifiedPaymentV2Factory(3))
        container.bindingFor(TicketMapper::class.java).withFactory(UnifiedPaymentV2Factory(5))
        // After a successful post, PaymentResponseMapper.toPaymentModel receives the HTTP code,
        // the response DTO and the request's amount input.
        container.bindingFor(PaymentResponseMapper::class.java).withFactory(UnifiedPaymentV2Factory(6))

        // Use cases and feature checks make up the rest of the method, all bound with
        // UnifiedPaymentV2Factory.
        container.bindingFor(TrackUnifiedPaymentRequestUseCase::class.java).withFactory(UnifiedPaymentV2Factory(7))
        container.bindingFor(AnalyticsTracker::class.java).withFactory(UnifiedPaymentV2Factory(8))
        container.bindingFor(PostUnifiedPaymentV2UseCase::class.java).withFactory(UnifiedPaymentV2Factory(9))
        container.bindingFor(PatchUnifiedPaymentV2UseCase::class.java).withFactory(UnifiedPaymentV2Factory(10))
        container.bindingFor(UnifiedPaymentV2UseCaseDefaults::class.java).withFactory(UnifiedPaymentV2Factory(11))
        container.bindingFor(SelectPaymentMethodUseCase::class.java).withFactory(UnifiedPaymentV2Factory(13))
        container.bindingFor(UnifiedPaymentUseCase::class.java).withFactory(UnifiedPaymentV2Factory(14))
        // Each postUnifiedPayment call invokes this use case to fill the compression field of the
        // header model.
        container.bindingFor(GetGzipCompressionHeadersUseCase::class.java).withFactory(UnifiedPaymentV2Factory(15))
        container.bindingFor(PostUnifiedPaymentV2Dependencies::class.java).withFactory(UnifiedPaymentV2Factory(17))
        container.bindingFor(PostPaymentDispatchUseCase::class.java).withFactory(UnifiedPaymentV2Factory(18))
        container.bindingFor(FetchBankNameUseCase::class.java).withFactory(UnifiedPaymentV2Factory(19))
        // IsUnifiedPaymentV2Disabled and IsUnifiedPaymentV2Enabled are separate bindings that use
        // separate factory arguments, 20 and 21.
        container.bindingFor(IsUnifiedPaymentV2Disabled::class.java).withFactory(UnifiedPaymentV2Factory(20))
        container.bindingFor(IsUnifiedPaymentV2Enabled::class.java).withFactory(UnifiedPaymentV2Factory(21))
        container.bindingFor(FetchFormUseCase::class.java).withFactory(UnifiedPaymentV2Factory(22))
        container.bindingFor(PaymentMethodMapper::class.java).withFactory(UnifiedPaymentV2Factory(24))
    }
}
