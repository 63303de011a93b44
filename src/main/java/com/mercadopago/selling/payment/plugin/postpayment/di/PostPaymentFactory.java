/*
 * Builds many post-payment objects lazily through a single Function0 class: each instance holds an
 * integer id, and invoke switches on that id to construct exactly one kind of object.
 * Collaborators are fetched from ServiceInjector.INSTANCE when invoke runs, not when the factory
 * is created, so every type a case resolves must be registered by that time. Cases form dependency
 * chains through the injector. For example, case 0 resolves the trackers that cases 1 to 4 build,
 * and the card-token mappers of cases 10, 11 and 12 each wrap the previous one. Any id outside 0
 * to 28 reaches the default branch and yields a PaymentRepositoryPlugin.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di;

import com.mercadopago.printbuyer.domain.usecase.PrintSellerAutomaticallyUseCase;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.core.featurechecker.FeatureChecker;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest;
import com.mercadopago.selling.data.domain.repository.SellingRepository;
import com.mercadopago.selling.data.plugin.extensions.PluginExtensions;
import com.mercadopago.selling.data.plugin.pdv.PdvData;
import com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackPlugin;
import com.mercadopago.selling.data.plugin.putcardtokens.PutCardTokensData;
import com.mercadopago.selling.data.plugin.reverse.ReverseData;
import com.mercadopago.selling.data.system.paymentpresentation.PaymentPresentationSystem;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.MapperDefaults;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PostPaymentApi;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemotePostPaymentDataSource;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.AnalyticsHub;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentApprovedTracker;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentErrorTracker;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentRejectedTracker;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PaymentRequestTracker;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentTrackers;
import com.mercadopago.selling.payment.plugin.print.PrintSellerTicketPlugin;
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketBusinessRule;
import com.mercadopago.selling.payment.plugin.putcardtokens.PutCardTokensBusinessRuleImpl;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensCardHolderMapper;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensIdentificationMapper;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensMapper;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.RemotePutCardTokensDataSource;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.repository.PutCardTokensRepositoryImpl;
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.CardDataValidator;
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.repository.PutCardTokensRepository;
import com.mercadopago.selling.payment.plugin.putcardtokens.domain.usecase.PutCardTokensUseCase;
import com.mercadopago.selling.payment.plugin.reverse.ReversePlugin;
import com.mercadopago.selling.payment.plugin.reverse.ReverseProvider;
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseApi;
import com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource.RemoteReverseDataSource;
import com.mercadopago.selling.payment.plugin.reverse.data.repository.RemoteReverseRepository;
import com.mercadopago.selling.payment.plugin.reverse.domain.model.ConfigReverseParams;
import com.mercadopago.selling.payment.plugin.reverse.domain.repository.ReverseRepository;
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReversePaymentUseCase;
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.TrackReverseRequestUseCase;
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.TrackReverseResponseUseCase;
import com.mercadopago.selling.payment.presentation.PaymentViewModel;
import com.mercadopago.selling.payment.presentation.domain.PaymentRepositoryPlugin;
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvDependencies;
import com.mercadopago.selling.payment.presentation.domain.usecases.GetCongratsOutputStateUseCaseImpl;
import com.mercadopago.selling.payment.presentation.domain.usecases.NavigateCongratsUseCase;
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentPresentationUseCase;
import com.mercadopago.selling.payment.presentation.domain.usecases.PaymentStatusUseCase;
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider;
import com.mercadopago.selling.payment.presentation.provider.PaymentStateProvider;
import com.mercadopago.selling.pluginframework.PluginManager;
import com.mercadopago.selling.ptm.domain.PtmRepository;
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase;
import com.mercadopago.selling.ptm.domain.usecase.PtmValidateUseCase;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

/**
 * Each invoke call constructs a new object, and the factory keeps no reference to what it returns.
 * The only state it holds is the id.
 */
public final class PostPaymentFactory implements Function0 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 match explicit cases. Every other value,
     * including negatives, falls through to the default branch.
     */
    public final int id;

    /**
     * No range check happens here, and invoke returns Object, so a wrong id is not rejected. It
     * only produces a different type than the caller may expect.
     */
    public PostPaymentFactory(int i) {
        this.id = i;
    }

    // Builds the dependency selected by id, resolving its collaborators from the injector.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is resolved before the switch, so each branch resolves only its own
        // collaborators. Within one constructor call, the resolve calls run in argument order from
        // left to right.
        switch (this.id) {
            case 0:
                // Case 0 resolves all four trackers by their concrete classes. It therefore
                // depends on the objects that cases 1 to 4 produce being registered under exactly
                // those class keys.
                return new PostPaymentTrackers((PaymentRequestTracker) ServiceInjector.INSTANCE.resolve(PaymentRequestTracker.class), (PaymentApprovedTracker) ServiceInjector.INSTANCE.resolve(PaymentApprovedTracker.class), (PaymentRejectedTracker) ServiceInjector.INSTANCE.resolve(PaymentRejectedTracker.class), (PaymentErrorTracker) ServiceInjector.INSTANCE.resolve(PaymentErrorTracker.class));
            case 1:
                return new PaymentRequestTracker((Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class), (PostPaymentAnalytics) ServiceInjector.INSTANCE.resolve(PostPaymentAnalytics.class));
            case 2:
                // Cases 2 and 3 take identical argument lists of five collaborators and differ
                // only in the class constructed.
                return new PaymentApprovedTracker((PtmTrackPlugin) ServiceInjector.INSTANCE.resolve(PtmTrackPlugin.class), (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class), (PostPaymentAnalytics) ServiceInjector.INSTANCE.resolve(PostPaymentAnalytics.class), (PtmValidateUseCase) ServiceInjector.INSTANCE.resolve(PtmValidateUseCase.class), (PtmFetchUseCase) ServiceInjector.INSTANCE.resolve(PtmFetchUseCase.class));
            case 3:
                return new PaymentRejectedTracker((PtmTrackPlugin) ServiceInjector.INSTANCE.resolve(PtmTrackPlugin.class), (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class), (PostPaymentAnalytics) ServiceInjector.INSTANCE.resolve(PostPaymentAnalytics.class), (PtmValidateUseCase) ServiceInjector.INSTANCE.resolve(PtmValidateUseCase.class), (PtmFetchUseCase) ServiceInjector.INSTANCE.resolve(PtmFetchUseCase.class));
            case 4:
                // The error tracker receives the same five collaborators as cases 2 and 3, plus
                // MapperDefaults as a sixth argument.
                return new PaymentErrorTracker((PtmTrackPlugin) ServiceInjector.INSTANCE.resolve(PtmTrackPlugin.class), (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class), (PostPaymentAnalytics) ServiceInjector.INSTANCE.resolve(PostPaymentAnalytics.class), (PtmValidateUseCase) ServiceInjector.INSTANCE.resolve(PtmValidateUseCase.class), (PtmFetchUseCase) ServiceInjector.INSTANCE.resolve(PtmFetchUseCase.class), (MapperDefaults) ServiceInjector.INSTANCE.resolve(MapperDefaults.class));
            case 5:
                return new AnalyticsHub((Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class), (AnalyticsRepository) ServiceInjector.INSTANCE.resolve(AnalyticsRepository.class));
            case 6:
                // Pairs the resolved PostPaymentApi with the shared NetworkDataSource. Cases 9 and
                // 17 use the same pairing for their own APIs.
                return new RemotePostPaymentDataSource((PostPaymentApi) ServiceInjector.INSTANCE.resolve(PostPaymentApi.class), (NetworkDataSource) ServiceInjector.INSTANCE.resolve(NetworkDataSource.class));
            case 7:
                // Case 7 needs the ReverseProvider that case 18 builds, and case 8 in turn
                // resolves this business rule.
                return new PrintSellerTicketBusinessRule((ReverseProvider) ServiceInjector.INSTANCE.resolve(ReverseProvider.class));
            case 8:
                return new PrintSellerTicketPlugin((PrintSellerTicketBusinessRule) ServiceInjector.INSTANCE.resolve(PrintSellerTicketBusinessRule.class), (PrintSellerAutomaticallyUseCase) ServiceInjector.INSTANCE.resolve(PrintSellerAutomaticallyUseCase.class));
            case 9:
                return new RemotePutCardTokensDataSource((PutCardTokensApi) ServiceInjector.INSTANCE.resolve(PutCardTokensApi.class), (NetworkDataSource) ServiceInjector.INSTANCE.resolve(NetworkDataSource.class));
            case 10:
                // Case 10 is the base of the mapper chain: 10 feeds 11, 11 feeds 12, and case 15
                // consumes 12. Apart from case 23, it is the only branch that needs no
                // collaborators.
                return new PutCardTokensMapper();
            case 11:
                return new PutCardTokensIdentificationMapper((PutCardTokensMapper) ServiceInjector.INSTANCE.resolve(PutCardTokensMapper.class));
            case 12:
                return new PutCardTokensCardHolderMapper((PutCardTokensIdentificationMapper) ServiceInjector.INSTANCE.resolve(PutCardTokensIdentificationMapper.class));
            case 13:
                // The validator reads the resolved PutCardTokensData. Case 14 then combines the
                // validator with the use case from case 16.
                return new CardDataValidator((PutCardTokensData) ServiceInjector.INSTANCE.resolve(PutCardTokensData.class));
            case 14:
                return new PutCardTokensBusinessRuleImpl((PutCardTokensUseCase) ServiceInjector.INSTANCE.resolve(PutCardTokensUseCase.class), (CardDataValidator) ServiceInjector.INSTANCE.resolve(CardDataValidator.class));
            case 15:
                // Both collaborators are resolved by their concrete classes, not by interfaces, so
                // the data source from case 9 and the mapper from case 12 must be registered under
                // those concrete class keys.
                return new PutCardTokensRepositoryImpl((RemotePutCardTokensDataSource) ServiceInjector.INSTANCE.resolve(RemotePutCardTokensDataSource.class), (PutCardTokensCardHolderMapper) ServiceInjector.INSTANCE.resolve(PutCardTokensCardHolderMapper.class));
            case 16:
                // Resolves the PutCardTokensRepository interface rather than
                // PutCardTokensRepositoryImpl. Whatever is registered for that interface, not
                // necessarily case 15's object, is what this use case receives.
                return new PutCardTokensUseCase((PutCardTokensRepository) ServiceInjector.INSTANCE.resolve(PutCardTokensRepository.class), (PutCardTokensData) ServiceInjector.INSTANCE.resolve(PutCardTokensData.class));
            case 17:
                return new RemoteReverseDataSource((ReverseApi) ServiceInjector.INSTANCE.resolve(ReverseApi.class), (NetworkDataSource) ServiceInjector.INSTANCE.resolve(NetworkDataSource.class));
            case 18:
                return new ReverseProvider((ReverseData) ServiceInjector.INSTANCE.resolve(ReverseData.class));
            case 19:
                // ReversePlugin and case 7 both resolve ReverseProvider, so both see whatever
                // single registration the injector holds for that class.
                return new ReversePlugin((ReversePaymentUseCase) ServiceInjector.INSTANCE.resolve(ReversePaymentUseCase.class), (ReverseProvider) ServiceInjector.INSTANCE.resolve(ReverseProvider.class));
            case 20:
                // Case 20 has the widest set of collaborators, eight in all. Among them are the
                // tracking use cases from cases 21 and 22 and the ConfigReverseParams from case
                // 23, so all three must be resolvable before this branch runs.
                return new ReversePaymentUseCase((ReverseData) ServiceInjector.INSTANCE.resolve(ReverseData.class), (ReverseRepository) ServiceInjector.INSTANCE.resolve(ReverseRepository.class), (PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class), (TrackReverseRequestUseCase) ServiceInjector.INSTANCE.resolve(TrackReverseRequestUseCase.class), (TrackReverseResponseUseCase) ServiceInjector.INSTANCE.resolve(TrackReverseResponseUseCase.class), (PostPaymentAnalytics) ServiceInjector.INSTANCE.resolve(PostPaymentAnalytics.class), (ConfigReverseParams) ServiceInjector.INSTANCE.resolve(ConfigReverseParams.class), (ApiExceptionMapper) ServiceInjector.INSTANCE.resolve(ApiExceptionMapper.class));
            case 21: {
                // The analytics service is resolved first, but the constructor takes the
                // repository as its first argument. Keep that argument order when editing, because
                // the two types differ.
                Analytics2 analyticsService = (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) ServiceInjector.INSTANCE.resolve(AnalyticsRepository.class);
                return new TrackReverseRequestUseCase(analyticsRepository, analyticsService);
            }
            case 22: {
                // Mirrors case 21 with the same resolve order and the same swapped constructor
                // order, building the response-side tracker instead.
                Analytics2 analyticsService = (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) ServiceInjector.INSTANCE.resolve(AnalyticsRepository.class);
                return new TrackReverseResponseUseCase(analyticsRepository, analyticsService);
            }
            case 23:
                // Built from literal values, with no injector lookup. Each invoke therefore yields
                // a config with the same two values, and changing these literals changes what case
                // 20 receives. The second argument is a long.
                return new ConfigReverseParams(5, 10000L);
            case 24:
                // Wraps the RemoteReverseDataSource from case 17. Case 20 resolves the resulting
                // object through the ReverseRepository type.
                return new RemoteReverseRepository((RemoteReverseDataSource) ServiceInjector.INSTANCE.resolve(RemoteReverseDataSource.class));
            case 25:
                return new GetCongratsOutputStateUseCaseImpl((PluginExtensions) ServiceInjector.INSTANCE.resolve(PluginExtensions.class));
            case 26:
                // Case 26 produces the PaymentPresentationUseCase that case 27 resolves for the
                // view model.
                return new PaymentPresentationUseCase((PaymentPresentationSystem) ServiceInjector.INSTANCE.resolve(PaymentPresentationSystem.class));
            case 27: {
                // The six collaborators are resolved into locals first. The constructor call below
                // then passes them in a different order than they were fetched.
                PluginManager pluginManager = (PluginManager) ServiceInjector.INSTANCE.resolve(PluginManager.class);
                PaymentStateProvider paymentStateProvider = (PaymentStateProvider) ServiceInjector.INSTANCE.resolve(PaymentStateProvider.class);
                NavigationContract navigationContract = (NavigationContract) ServiceInjector.INSTANCE.resolve(NavigationContract.class);
                PaymentDataProvider paymentDataProvider = (PaymentDataProvider) ServiceInjector.INSTANCE.resolve(PaymentDataProvider.class);
                PaymentPresentationUseCase paymentPresentationUseCase = (PaymentPresentationUseCase) ServiceInjector.INSTANCE.resolve(PaymentPresentationUseCase.class);
                NavigateCongratsUseCase navigateCongratsUseCase = (NavigateCongratsUseCase) ServiceInjector.INSTANCE.resolve(NavigateCongratsUseCase.class);
                // The constructor expects navigateCongratsUseCase before
                // paymentPresentationUseCase, the reverse of their resolution order above.
                // Swapping them back would hand each parameter the wrong type.
                return new PaymentViewModel(pluginManager, paymentStateProvider, navigationContract, paymentDataProvider, navigateCongratsUseCase, paymentPresentationUseCase);
            }
            case 28:
                // Case 28 builds the NavigateCongratsUseCase consumed by case 27. Its four
                // collaborators include the feature checker and both PDV-related objects.
                return new NavigateCongratsUseCase((PaymentStatusUseCase) ServiceInjector.INSTANCE.resolve(PaymentStatusUseCase.class), (FeatureChecker) ServiceInjector.INSTANCE.resolve(FeatureChecker.class), (PdvDependencies) ServiceInjector.INSTANCE.resolve(PdvDependencies.class), (PdvData) ServiceInjector.INSTANCE.resolve(PdvData.class));
            // The default branch catches every id not listed above, so an out-of-range id silently
            // builds a PaymentRepositoryPlugin instead of failing.
            default:
                // The coroutine IO dispatcher is passed directly from kotlinx.coroutines rather
                // than resolved from the injector. The other two arguments come from
                // ServiceInjector as usual.
                return new PaymentRepositoryPlugin((ChipTransactionRequest) ServiceInjector.INSTANCE.resolve(ChipTransactionRequest.class), (SellingRepository) ServiceInjector.INSTANCE.resolve(SellingRepository.class), Dispatchers.getIO());
        }
    }
}
