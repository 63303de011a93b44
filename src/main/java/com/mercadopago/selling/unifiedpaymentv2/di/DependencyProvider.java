/*
 * Maps an integer index, fixed at construction, to the creation of one component of the
 * unifiedpaymentv2 package. Each call to invoke runs one branch of a switch, resolves that
 * component's collaborators from the shared ServiceInjector.INSTANCE, and returns a newly created
 * object. Many branches build types that other branches later resolve, such as the mappers of
 * cases 2, 3 and 5 feeding case 0. The injector must therefore already supply those types when
 * invoke runs, because every resolve happens inside invoke and none happens in the constructor.
 */
package com.mercadopago.selling.unifiedpaymentv2.di;

import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.core.featurechecker.FeatureChecker;
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository;
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper;
import com.mercadopago.selling.data.plugin.postpayment.PostPaymentPlugin;
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentV2Plugin;
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.UnifiedPaymentV2PatchPlugin;
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics;
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract;
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse;
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentReportUseCase;
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase;
import com.mercadopago.selling.unifiedpaymentv2.data.RemoteUnifiedPaymentV2DataSource;
import com.mercadopago.selling.unifiedpaymentv2.data.api.PaymentService;
import com.mercadopago.selling.unifiedpaymentv2.data.factory.ResponseMapperContainer;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AllowedPaymentMethodsMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.BankMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardIssuerMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentMethodMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResponseMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TicketMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardMappers;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ReceiptMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PromotionMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PayerCostMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentActionsMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.SecurityMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TimeoutMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.DeviceMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.UnifiedPaymentV2PatchRequestMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.repository.CardTypeRepository;
import com.mercadopago.selling.unifiedpaymentv2.data.repository.PostUnifiedPaymentRepositoryImpl;
import com.mercadopago.selling.unifiedpaymentv2.data.repository.UnifiedPaymentV2RepositoryImpl;
import com.mercadopago.selling.unifiedpaymentv2.domain.model.PatchUnifiedPaymentPlugin;
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentRepository;
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentStateRepository;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.GetGzipCompressionHeadersUseCase;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Disabled;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Enabled;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PatchUnifiedPaymentV2UseCase;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PostUnifiedPaymentV2Dependencies;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PostUnifiedPaymentV2UseCase;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.SelectPaymentMethodUseCase;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.TrackUnifiedPaymentRequestUseCase;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.AnalyticsTracker;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPaymentUseCase;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPaymentV2PostPaymentHandler;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.UnifiedPaymentV2UseCaseDefaults;

import kotlin.jvm.functions.Function0;

/* Builds the dependency selected by index, resolving its collaborators from the injector. */
public final class DependencyProvider implements Function0 {
    /**
     * Selects the branch that invoke takes; being final, it can be read but never changed after
     * construction. Values 0 to 28 each have their own case, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int index;

    /**
     * Only stores the index with no range check, so an out-of-range value is accepted here and
     * only takes effect when invoke runs the default branch.
     */
    public DependencyProvider(int i) {
        this.index = i;
    }

    /**
     * Every branch uses new, so invoking the same provider twice yields two distinct objects. Each
     * resolve result is cast to the expected type, and a mismatch throws ClassCastException at
     * that cast before the constructor runs.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Resolves the issuer mapper before the bank mapper, but the argument order follows
            // the constructor's (bank, issuer, ticket), not the order of resolution. These three
            // mappers are the ones built with no arguments in cases 3, 2 and 5.
            case 0:
                ServiceInjector serviceInjector = ServiceInjector.INSTANCE;
                CardIssuerMapper cardIssuerMapper = (CardIssuerMapper) serviceInjector.resolve(CardIssuerMapper.class);
                BankMapper bankMapper = (BankMapper) serviceInjector.resolve(BankMapper.class);
                TicketMapper ticketMapper = (TicketMapper) serviceInjector.resolve(TicketMapper.class);
                return new CardMappers(bankMapper, cardIssuerMapper, ticketMapper);
            // Cases 1, 2, 3, 5, 6, 11, 14, 19, 22, 23 and 24 construct their objects with no
            // arguments and never touch the injector.
            case 1:
                return new PromotionMapper();
            case 2:
                return new CardIssuerMapper();
            case 3:
                return new BankMapper();
            case 4:
                // Combines the patch use case built by case 10 with the enabled check built by
                // case 21; both are fetched through the injector rather than by calling this
                // provider directly.
                ServiceInjector serviceInjector2 = ServiceInjector.INSTANCE;
                return new PatchUnifiedPaymentPlugin((PatchUnifiedPaymentV2UseCase) serviceInjector2.resolve(PatchUnifiedPaymentV2UseCase.class), (IsUnifiedPaymentV2Enabled) serviceInjector2.resolve(IsUnifiedPaymentV2Enabled.class));
            case 5:
                return new TicketMapper();
            case 6:
                return new PaymentResponseMapper();
            case 7:
                // Needs both analytics interfaces, whereas case 8 builds its tracker from
                // Analytics2 alone; the use case built here is in turn resolved by cases 9 and 10.
                ServiceInjector serviceInjector3 = ServiceInjector.INSTANCE;
                return new TrackUnifiedPaymentRequestUseCase((Analytics2) serviceInjector3.resolve(Analytics2.class), (PostPaymentAnalytics) serviceInjector3.resolve(PostPaymentAnalytics.class));
            case 8:
                return new AnalyticsTracker((Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class));
            case 9:
                // Differs from case 10 only in its first two arguments: here the post plugin and
                // the state repository, there the patch plugin and the plain repository; the last
                // three collaborators are the same types in both cases.
                ServiceInjector serviceInjector4 = ServiceInjector.INSTANCE;
                return new PostUnifiedPaymentV2UseCase((UnifiedPaymentV2PostPlugin) serviceInjector4.resolve(UnifiedPaymentV2PostPlugin.class), (UnifiedPaymentStateRepository) serviceInjector4.resolve(UnifiedPaymentStateRepository.class), (PostPaymentContract) serviceInjector4.resolve(PostPaymentContract.class), (ProceedWithPaymentResponse) serviceInjector4.resolve(ProceedWithPaymentResponse.class), (TrackUnifiedPaymentRequestUseCase) serviceInjector4.resolve(TrackUnifiedPaymentRequestUseCase.class));
            case 10:
                ServiceInjector serviceInjector5 = ServiceInjector.INSTANCE;
                return new PatchUnifiedPaymentV2UseCase((UnifiedPaymentV2PatchPlugin) serviceInjector5.resolve(UnifiedPaymentV2PatchPlugin.class), (UnifiedPaymentRepository) serviceInjector5.resolve(UnifiedPaymentRepository.class), (PostPaymentContract) serviceInjector5.resolve(PostPaymentContract.class), (ProceedWithPaymentResponse) serviceInjector5.resolve(ProceedWithPaymentResponse.class), (TrackUnifiedPaymentRequestUseCase) serviceInjector5.resolve(TrackUnifiedPaymentRequestUseCase.class));
            case 11:
                return new UnifiedPaymentV2UseCaseDefaults();
            case 12:
                // Worked example: new DependencyProvider(12).invoke() resolves one ReceiptMapper,
                // a type case 23 builds without arguments, and wraps it in a new PayerCostMapper.
                return new PayerCostMapper((ReceiptMapper) ServiceInjector.INSTANCE.resolve(ReceiptMapper.class));
            case 13:
                // Takes the same post plugin type as cases 9, 17 and 26; the use case built here
                // is itself resolved by case 17.
                return new SelectPaymentMethodUseCase((UnifiedPaymentV2PostPlugin) ServiceInjector.INSTANCE.resolve(UnifiedPaymentV2PostPlugin.class));
            case 14:
                return new UnifiedPaymentUseCase();
            case 15:
                // The feature checker is the only collaborator; case 27 resolves this use case
                // when it builds the post repository.
                return new GetGzipCompressionHeadersUseCase((FeatureChecker) ServiceInjector.INSTANCE.resolve(FeatureChecker.class));
            case 16:
                ServiceInjector serviceInjector6 = ServiceInjector.INSTANCE;
                // Of the four mappers, the actions mapper and the payment method mapper are built
                // by cases 19 and 24; the container built here is resolved by case 25.
                return new ResponseMapperContainer((PaymentActionsMapper) serviceInjector6.resolve(PaymentActionsMapper.class), (AllowedPaymentMethodsMapper) serviceInjector6.resolve(AllowedPaymentMethodsMapper.class), (SecurityMapper) serviceInjector6.resolve(SecurityMapper.class), (PaymentMethodMapper) serviceInjector6.resolve(PaymentMethodMapper.class));
            case 17:
                ServiceInjector serviceInjector7 = ServiceInjector.INSTANCE;
                // Bundles six collaborators, including the select use case from case 13 and the
                // unified use case from case 14, so that case 18 can take them as a single object.
                return new PostUnifiedPaymentV2Dependencies((PostPaymentUseCase) serviceInjector7.resolve(PostPaymentUseCase.class), (PostPaymentReportUseCase) serviceInjector7.resolve(PostPaymentReportUseCase.class), (UnifiedPaymentV2PostPlugin) serviceInjector7.resolve(UnifiedPaymentV2PostPlugin.class), (SelectPaymentMethodUseCase) serviceInjector7.resolve(SelectPaymentMethodUseCase.class), (PostPaymentPlugin) serviceInjector7.resolve(PostPaymentPlugin.class), (UnifiedPaymentUseCase) serviceInjector7.resolve(UnifiedPaymentUseCase.class));
            case 18:
                ServiceInjector serviceInjector8 = ServiceInjector.INSTANCE;
                // Resolves the bundle before the defaults but passes the defaults first, following
                // the handler's constructor order; the two objects come from cases 17 and 11.
                PostUnifiedPaymentV2Dependencies postUnifiedPaymentV2Dependencies = (PostUnifiedPaymentV2Dependencies) serviceInjector8.resolve(PostUnifiedPaymentV2Dependencies.class);
                UnifiedPaymentV2UseCaseDefaults unifiedPaymentV2UseCaseDefaults = (UnifiedPaymentV2UseCaseDefaults) serviceInjector8.resolve(UnifiedPaymentV2UseCaseDefaults.class);
                return new UnifiedPaymentV2PostPaymentHandler(unifiedPaymentV2UseCaseDefaults, postUnifiedPaymentV2Dependencies);
            case 19:
                return new PaymentActionsMapper();
            case 20:
                // Cases 20 and 21 wrap the same plugin type, and each resolves it separately on
                // every call.
                return new IsUnifiedPaymentV2Disabled((UnifiedPaymentV2Plugin) ServiceInjector.INSTANCE.resolve(UnifiedPaymentV2Plugin.class));
            case 21:
                return new IsUnifiedPaymentV2Enabled((UnifiedPaymentV2Plugin) ServiceInjector.INSTANCE.resolve(UnifiedPaymentV2Plugin.class));
            case 22:
                return new TimeoutMapper();
            case 23:
                return new ReceiptMapper();
            case 24:
                return new PaymentMethodMapper();
            case 25:
                ServiceInjector serviceInjector9 = ServiceInjector.INSTANCE;
                // The data source built here is taken as the first argument by both case 27 and
                // case 28.
                return new RemoteUnifiedPaymentV2DataSource((PaymentService) serviceInjector9.resolve(PaymentService.class), (NetworkDataSource) serviceInjector9.resolve(NetworkDataSource.class), (ResponseMapperContainer) serviceInjector9.resolve(ResponseMapperContainer.class), (ClientInformationRepository) serviceInjector9.resolve(ClientInformationRepository.class));
            case 26:
                ServiceInjector serviceInjector10 = ServiceInjector.INSTANCE;
                // Pairs the post plugin with a card type mapper; cases 27 and 28 both resolve the
                // repository built here.
                return new CardTypeRepository((UnifiedPaymentV2PostPlugin) serviceInjector10.resolve(UnifiedPaymentV2PostPlugin.class), (CardTypeMapper) serviceInjector10.resolve(CardTypeMapper.class));
            case 27:
                ServiceInjector serviceInjector11 = ServiceInjector.INSTANCE;
                // Shares the data source, the device mapper, the response mapper from case 6 and
                // the card type repository with case 28, and adds the client information mapper
                // and the gzip headers use case from case 15.
                return new PostUnifiedPaymentRepositoryImpl((RemoteUnifiedPaymentV2DataSource) serviceInjector11.resolve(RemoteUnifiedPaymentV2DataSource.class), (DeviceMapper) serviceInjector11.resolve(DeviceMapper.class), (ClientInformationMapper) serviceInjector11.resolve(ClientInformationMapper.class), (PaymentResponseMapper) serviceInjector11.resolve(PaymentResponseMapper.class), (CardTypeRepository) serviceInjector11.resolve(CardTypeRepository.class), (GetGzipCompressionHeadersUseCase) serviceInjector11.resolve(GetGzipCompressionHeadersUseCase.class));
            case 28:
                ServiceInjector serviceInjector12 = ServiceInjector.INSTANCE;
                // Unlike case 27, takes the patch request mapper and the analytics tracker from
                // case 8 in place of the client information mapper and the gzip headers use case.
                return new UnifiedPaymentV2RepositoryImpl((RemoteUnifiedPaymentV2DataSource) serviceInjector12.resolve(RemoteUnifiedPaymentV2DataSource.class), (DeviceMapper) serviceInjector12.resolve(DeviceMapper.class), (UnifiedPaymentV2PatchRequestMapper) serviceInjector12.resolve(UnifiedPaymentV2PatchRequestMapper.class), (PaymentResponseMapper) serviceInjector12.resolve(PaymentResponseMapper.class), (AnalyticsTracker) serviceInjector12.resolve(AnalyticsTracker.class), (CardTypeRepository) serviceInjector12.resolve(CardTypeRepository.class));
            default:
                // Any index outside 0 to 28 lands here and builds the same PaymentActionsMapper as
                // case 19, so index 29 or -1, for example, returns a new mapper rather than
                // failing.
                return new PaymentActionsMapper();
        }
    }
}
