/*
 * Builds one object per call for the payment plugins, chosen by the index fixed at construction:
 * delete-token trackers, invoice validation, offline decline, post advice and post-payment
 * mappers. Each case asks ServiceInjector for its collaborators at invoke time, so those types
 * must be resolvable when invoke runs. Many cases resolve exactly the types other cases construct,
 * forming chains: data source and mapper feed a repository, the repository feeds a use case, and
 * the use case feeds a plugin. Every call constructs a new instance; any reuse is up to whoever
 * holds this function.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.di;

import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.plugin.invoice.InvoicePlugin;
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePlugin;
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.payment.plugin.deletecardtoken.DeleteCardTokenPlugin;
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteCardTokenUseCase;
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteTokenRequestTracker;
import com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase.DeleteTokenResponseTracker;
import com.mercadopago.selling.payment.plugin.invoice.InvoiceValidationPlugin;
import com.mercadopago.selling.payment.plugin.invoice.di.InvoiceModelProvider;
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceValidationPluginBusinessRule;
import com.mercadopago.selling.payment.plugin.invoice.domain.usecase.InvoiceValidationUseCase;
import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper2;
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineDataSource;
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService;
import com.mercadopago.selling.payment.plugin.offlinedecline.data.repository.OfflineDeclineRepositoryImpl;
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.repository.OfflineDeclineRepository;
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.GetOfflineDeclineInput;
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.PostOfflineDeclineUseCase;
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.TrackOfflineDeclineRequest;
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.TrackOfflineDeclineResponse;
import com.mercadopago.selling.payment.plugin.postadvice.PostAdviceSelfServicePlugin;
import com.mercadopago.selling.payment.plugin.postadvice.data.mapper.PostAdviceMapper;
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource.RemotePostAdviceDataSource;
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService;
import com.mercadopago.selling.payment.plugin.postadvice.domain.PostAdviceEligibility;
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel;
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository;
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceSelfServiceUseCase;
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.PostAdviceUseCase;
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.TrackAdviceRequestUseCase;
import com.mercadopago.selling.payment.plugin.postadvice.domain.usecase.TrackAdviceResponseUseCase;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.ErrorMapperDefaults;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.FinanceFeeMapper;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.FinanceFeeMapperWrapper;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentAmountMapper;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentItemMapper;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PostPaymentStatusMapper;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingFeeApi;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApi;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingFeeDataSource;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemotePaymentDataSource;
import com.mercadopago.selling.payment.plugin.reverse.ReverseRule;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DeleteCardTokenProviders implements Function0 {

    /**
     * Selects the case in invoke: 0 through 28 pick a specific type, and any other value,
     * negatives included, falls to the default PostPaymentItemMapper, so a wrong index yields that
     * mapper instead of an error.
     */
    public final int index;

    public DeleteCardTokenProviders(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                ServiceInjector injector = ServiceInjector.INSTANCE;
                // Each resolve result is cast to the expected type, so a binding of the wrong type
                // fails here with ClassCastException.
                Analytics2 analytics = (Analytics2) injector.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) injector.resolve(AnalyticsRepository.class);
                // Analytics2 is resolved first, but the constructor takes the repository first;
                // keep this argument order when editing.
                return new DeleteTokenRequestTracker(analyticsRepository, analytics);
            }
            case 1: {
                // Same two collaborators and argument order as case 0, wrapped in
                // DeleteTokenResponseTracker.
                ServiceInjector injector1 = ServiceInjector.INSTANCE;
                Analytics2 analytics = (Analytics2) injector1.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) injector1.resolve(AnalyticsRepository.class);
                return new DeleteTokenResponseTracker(analyticsRepository, analytics);
            }
            case 2:
                // Needs DeleteCardTokenUseCase, which no case in this switch constructs, to be
                // resolvable.
                return new DeleteCardTokenPlugin((DeleteCardTokenUseCase) ServiceInjector.INSTANCE.resolve(DeleteCardTokenUseCase.class));
            case 3:
                // ReverseRule is likewise not built by any case here.
                return new InvoiceValidationPluginBusinessRule((ReverseRule) ServiceInjector.INSTANCE.resolve(ReverseRule.class));
            case 4:
                // LazyKt.lazy wraps InvoiceModelProvider.INSTANCE as an initializer, so the
                // invoice model is computed on the first read of the Lazy, not during this call;
                // later reads reuse that value.
                return new InvoiceValidationUseCase(LazyKt.lazy(InvoiceModelProvider.INSTANCE), (InvoicePlugin) ServiceInjector.INSTANCE.resolve(InvoicePlugin.class));
            case 5:
                ServiceInjector injector2 = ServiceInjector.INSTANCE;
                // Resolves the types built by cases 3 and 4, in the constructor's parameter order.
                return new InvoiceValidationPlugin(
                        (InvoiceValidationPluginBusinessRule) injector2.resolve(InvoiceValidationPluginBusinessRule.class),
                        (InvoiceValidationUseCase) injector2.resolve(InvoiceValidationUseCase.class)
                );
            case 6:
                ServiceInjector injector3 = ServiceInjector.INSTANCE;
                // NetworkDataSource is an input to cases 6, 13, 23 and 24, and each of them asks
                // the injector for it separately.
                return new OfflineDeclineDataSource(
                        (OfflineDeclineService) injector3.resolve(OfflineDeclineService.class),
                        (NetworkDataSource) injector3.resolve(NetworkDataSource.class)
                );
            case 7:
                // Takes no collaborators, so this case never touches the injector; the same holds
                // for cases 15, 25, 28 and the default.
                return new OfflineDeclineMapper2();
            case 8:
                ServiceInjector injector4 = ServiceInjector.INSTANCE;
                // Consumes the outputs of cases 6 and 7 by resolving their concrete classes.
                return new OfflineDeclineRepositoryImpl(
                        (OfflineDeclineDataSource) injector4.resolve(OfflineDeclineDataSource.class),
                        (OfflineDeclineMapper2) injector4.resolve(OfflineDeclineMapper2.class)
                );
            case 9:
                ServiceInjector injector5 = ServiceInjector.INSTANCE;
                // The repository is requested by its domain interface OfflineDeclineRepository,
                // not by the class case 8 builds; the other three inputs are the types from cases
                // 10, 11 and 12.
                return new PostOfflineDeclineUseCase(
                        (OfflineDeclineRepository) injector5.resolve(OfflineDeclineRepository.class),
                        (GetOfflineDeclineInput) injector5.resolve(GetOfflineDeclineInput.class),
                        (TrackOfflineDeclineRequest) injector5.resolve(TrackOfflineDeclineRequest.class),
                        (TrackOfflineDeclineResponse) injector5.resolve(TrackOfflineDeclineResponse.class)
                );
            case 10:
                // OfflineDeclinePlugin here is the imported data.plugin.offlinedecline type, which
                // no case constructs.
                return new GetOfflineDeclineInput((OfflineDeclinePlugin) ServiceInjector.INSTANCE.resolve(OfflineDeclinePlugin.class));
            case 11: {
                ServiceInjector injector6 = ServiceInjector.INSTANCE;
                Analytics2 analytics = (Analytics2) injector6.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) injector6.resolve(AnalyticsRepository.class);
                // Mirrors case 0: Analytics2 is resolved first, but the repository is passed
                // first.
                return new TrackOfflineDeclineRequest(analyticsRepository, analytics);
            }
            case 12: {
                ServiceInjector injector7 = ServiceInjector.INSTANCE;
                Analytics2 analytics = (Analytics2) injector7.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) injector7.resolve(AnalyticsRepository.class);
                // Same pattern as case 11, for TrackOfflineDeclineResponse.
                return new TrackOfflineDeclineResponse(analyticsRepository, analytics);
            }
            case 13:
                ServiceInjector injector8 = ServiceInjector.INSTANCE;
                // Pairs PostAdviceService with NetworkDataSource, the same shape as cases 6, 23
                // and 24.
                return new RemotePostAdviceDataSource(
                        (PostAdviceService) injector8.resolve(PostAdviceService.class),
                        (NetworkDataSource) injector8.resolve(NetworkDataSource.class)
                );
            case 14:
                ServiceInjector injector9 = ServiceInjector.INSTANCE;
                // Written fully qualified because the simple name PostAdviceRepository is imported
                // from domain.repository. This is the data-layer class, built from the types of
                // cases 13 and 15, while cases 16 and 19 resolve the domain type.
                return new com.mercadopago.selling.payment.plugin.postadvice.data.repository.PostAdviceRepository(
                        (RemotePostAdviceDataSource) injector9.resolve(RemotePostAdviceDataSource.class),
                        (PostAdviceMapper) injector9.resolve(PostAdviceMapper.class)
                );
            case 15:
                return new PostAdviceMapper();
            case 16:
                ServiceInjector injector10 = ServiceInjector.INSTANCE;
                // The only post-advice consumer that also needs PostAdviceModel, which no case
                // here builds; PostAdvicePlugin is the imported data.plugin type, not the one case
                // 21 constructs.
                return new PostAdviceUseCase(
                        (PostAdviceRepository) injector10.resolve(PostAdviceRepository.class),
                        (PostAdvicePlugin) injector10.resolve(PostAdvicePlugin.class),
                        (PostAdviceModel) injector10.resolve(PostAdviceModel.class),
                        (TrackAdviceRequestUseCase) injector10.resolve(TrackAdviceRequestUseCase.class),
                        (TrackAdviceResponseUseCase) injector10.resolve(TrackAdviceResponseUseCase.class)
                );
            case 17:
                ServiceInjector injector11 = ServiceInjector.INSTANCE;
                // Resolves AnalyticsRepository first, unlike cases 0, 1, 11 and 12, but passes the
                // same argument order.
                return new TrackAdviceRequestUseCase(
                        (AnalyticsRepository) injector11.resolve(AnalyticsRepository.class),
                        (Analytics2) injector11.resolve(Analytics2.class)
                );
            case 18:
                ServiceInjector injector12 = ServiceInjector.INSTANCE;
                return new TrackAdviceResponseUseCase(
                        (AnalyticsRepository) injector12.resolve(AnalyticsRepository.class),
                        (Analytics2) injector12.resolve(Analytics2.class)
                );
            case 19:
                ServiceInjector injector13 = ServiceInjector.INSTANCE;
                // Same inputs as case 16 except PostAdviceModel.
                return new PostAdviceSelfServiceUseCase(
                        (PostAdviceRepository) injector13.resolve(PostAdviceRepository.class),
                        (PostAdvicePlugin) injector13.resolve(PostAdvicePlugin.class),
                        (TrackAdviceRequestUseCase) injector13.resolve(TrackAdviceRequestUseCase.class),
                        (TrackAdviceResponseUseCase) injector13.resolve(TrackAdviceResponseUseCase.class)
                );
            case 20:
                // Reads the data.plugin PostAdvicePlugin shared with cases 16 and 19; the plugins
                // of cases 21 and 22 both resolve this eligibility type.
                return new PostAdviceEligibility((PostAdvicePlugin) ServiceInjector.INSTANCE.resolve(PostAdvicePlugin.class));
            case 21:
                ServiceInjector injector14 = ServiceInjector.INSTANCE;
                // Fully qualified to avoid clashing with the imported data.plugin
                // PostAdvicePlugin; combines case 16's use case with case 20's eligibility.
                return new com.mercadopago.selling.payment.plugin.postadvice.PostAdvicePlugin(
                        (PostAdviceUseCase) injector14.resolve(PostAdviceUseCase.class),
                        (PostAdviceEligibility) injector14.resolve(PostAdviceEligibility.class)
                );
            case 22:
                ServiceInjector injector15 = ServiceInjector.INSTANCE;
                // Counterpart of case 21, taking case 19's use case and the same eligibility type.
                return new PostAdviceSelfServicePlugin(
                        (PostAdviceSelfServiceUseCase) injector15.resolve(PostAdviceSelfServiceUseCase.class),
                        (PostAdviceEligibility) injector15.resolve(PostAdviceEligibility.class)
                );
            case 23:
                ServiceInjector injector16 = ServiceInjector.INSTANCE;
                // PaymentApi and FinancingFeeApi, like NetworkDataSource, are not constructed by
                // any case here.
                return new RemotePaymentDataSource(
                        (PaymentApi) injector16.resolve(PaymentApi.class),
                        (NetworkDataSource) injector16.resolve(NetworkDataSource.class)
                );
            case 24:
                ServiceInjector injector17 = ServiceInjector.INSTANCE;
                return new RemoteFinancingFeeDataSource(
                        (FinancingFeeApi) injector17.resolve(FinancingFeeApi.class),
                        (NetworkDataSource) injector17.resolve(NetworkDataSource.class)
                );
            case 25:
                return new PostPaymentAmountMapper();
            case 26:
                // Requires PostPaymentStatusMapper, which no case here constructs.
                return new FinanceFeeMapper((PostPaymentStatusMapper) ServiceInjector.INSTANCE.resolve(PostPaymentStatusMapper.class));
            case 27:
                // Wraps the type built by case 26, resolved through the injector rather than
                // created inline.
                return new FinanceFeeMapperWrapper((FinanceFeeMapper) ServiceInjector.INSTANCE.resolve(FinanceFeeMapper.class));
            case 28:
                return new ErrorMapperDefaults();
            default:
                // Catches 29 and every out-of-range index.
                return new PostPaymentItemMapper();
        }
    }
}
