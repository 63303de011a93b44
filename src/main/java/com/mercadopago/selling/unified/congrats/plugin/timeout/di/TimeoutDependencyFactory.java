/*
 * Builds one dependency per call, chosen by the integer given to the constructor, so a single
 * class can back many registrations. Most cases construct a fresh object on each invoke and pull
 * their constructor arguments from ServiceInjector.INSTANCE at that moment. Several of those
 * arguments are types that other cases here also build: case 4, for example, combines the rule and
 * the use case that cases 3 and 2 produce. Only TimeoutData is treated as optional, so a failed
 * lookup for it becomes null, while any other failed resolve propagates out of invoke.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.di;

import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.ChipReadingUtilsKt;
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics;
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract;
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse;
import com.mercadopago.selling.payment.presentation.PaymentFragment;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.clientinformation.ClientInformationSource;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.unified.congrats.plugin.timeout.ExecuteExtensionsTimeoutPlugin;
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.rule.ExtensionsTimeoutRule;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutPluginUseCase;
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel;
import com.mercadopago.selling.unified.congrats.utils.timer.DefaultTimerStarter;
import com.mercadopago.selling.unified.congrats.utils.timer.TimerCallback;
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerHelper;
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerImpl;
import com.mercadopago.selling.unified.congrats.utils.timer.TimerListener;
import com.mercadopago.selling.unified.payment.data.RemoteUnifiedPaymentDataSource;
import com.mercadopago.selling.unified.payment.data.api.UnifiedPaymentApi;
import com.mercadopago.selling.unified.payment.data.mapper.PaymentAmountMapper;
import com.mercadopago.selling.unified.payment.data.mapper.PaymentMethodMapper;
import com.mercadopago.selling.unified.payment.data.mapper.PaymentStatusMapper;
import com.mercadopago.selling.unified.payment.data.mapper.UnifiedMappers;
import com.mercadopago.selling.unified.payment.data.repository.UnifiedPaymentRepositoryImpl;
import com.mercadopago.selling.unified.payment.domain.model.PostUnifiedPaymentPlugin;
import com.mercadopago.selling.unified.payment.domain.repository.PaymentRepository;
import com.mercadopago.selling.unified.payment.domain.usecase.PostUnifiedPaymentUseCase;
import com.mercadopago.selling.unified.payment.domain.usecase.UnifiedPaymentTracker;
import com.mercadopago.selling.unified.payment.presentation.UnifiedPaymentPlugin;
import com.mercadopago.selling.unifiedpaymentv2.UnifiedPaymentV2Plugin;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.AddressMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardDataMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.CardMapperConstants;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.ClientInformationHolder;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.HasChipMapperHolder;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TimeoutMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.TransactionFlagsHolder;
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.UnifiedPaymentV2PatchRequestMapper;
import com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingDataSource;
import com.mercadopago.selling.unifiedpaymentv2.domain.model.TransactionFlags;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.IsUnifiedPaymentV2Disabled;
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.PostUnifiedPaymentV2UseCase;

import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's Function0 so an instance can be passed wherever a no-argument provider is
 * expected. Because invoke returns a raw Object, callers must cast the result.
 */
public final class TimeoutDependencyFactory implements Function0 {
    // Selects which dependency invoke() builds.
    public final int factoryId;

    /**
     * The id is stored unchecked. Values outside 0 to 28, negatives included, are not rejected and
     * fall through to the default branch.
     */
    public TimeoutDependencyFactory(int i) {
        this.factoryId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so two calls with the same id build separate objects, apart from
        // cases that return what a static method gives.
        switch (this.factoryId) {
            case 0:
                // TimerControllerHelper is resolved at call time, so it must be registered before
                // this id is invoked.
                return new TimerControllerImpl((TimerControllerHelper) ServiceInjector.INSTANCE.resolve(TimerControllerHelper.class));
            case 1:
                return new DefaultTimerStarter((TimerListener) ServiceInjector.INSTANCE.resolve(TimerListener.class));
            case 2:
                ServiceInjector instance = ServiceInjector.INSTANCE;
                // TimerCallback and NavigationRouter are required: if either is missing, the
                // exception from resolve escapes invoke.
                TimerCallback timerCallback = (TimerCallback) instance.resolve(TimerCallback.class);
                NavigationRouter navigationRouter = (NavigationRouter) instance.resolve(NavigationRouter.class);
                TimeoutData timeoutData = null;
                // A missing TimeoutData registration becomes null here, so the use case is still
                // built without timeout data. Other exception types are not caught.
                try {
                    timeoutData = (TimeoutData) instance.resolve(TimeoutData.class);
                } catch (DependencyNotFoundException ignored) {
                }
                return new ExecuteTimeOutPluginUseCase(timerCallback, navigationRouter, timeoutData, null, null, 24, null);
            case 3:
                TimeoutData timeoutData2 = null;
                try {
                    // Same optional lookup as case 2: when no TimeoutData is registered,
                    // ExtensionsTimeoutRule receives null.
                    timeoutData2 = (TimeoutData) ServiceInjector.INSTANCE.resolve(TimeoutData.class);
                } catch (DependencyNotFoundException ignored) {
                }
                return new ExtensionsTimeoutRule(timeoutData2);
            case 4:
                ServiceInjector instance2 = ServiceInjector.INSTANCE;
                // Both arguments are resolved rather than constructed, so what arrives depends on
                // how those types are registered, not directly on cases 3 and 2.
                return new ExecuteExtensionsTimeoutPlugin((ExtensionsTimeoutRule) instance2.resolve(ExtensionsTimeoutRule.class), (ExecuteTimeOutPluginUseCase) instance2.resolve(ExecuteTimeOutPluginUseCase.class));
            case 5:
                // Cases 5 and 6 return whatever the static methods of CongratsUnifiedViewModel
                // give, rather than building an object here.
                return CongratsUnifiedViewModel.returnUnitNoOp();
            case 6:
                return CongratsUnifiedViewModel.returnUnit();
            case 7:
                return new UnifiedPaymentPlugin();
            case 8:
                ServiceInjector instance3 = ServiceInjector.INSTANCE;
                return new UnifiedPaymentTracker((Analytics2) instance3.resolve(Analytics2.class), (PostPaymentAnalytics) instance3.resolve(PostPaymentAnalytics.class));
            case 9:
                ServiceInjector instance4 = ServiceInjector.INSTANCE;
                // Takes the UnifiedPaymentPlugin from the data.plugin.unifiedpayment package, a
                // different type from the one case 7 constructs. It also takes the
                // UnifiedPaymentTracker type that case 8 builds.
                return new PostUnifiedPaymentUseCase((com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin) instance4.resolve(com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentPlugin.class), (PaymentRepository) instance4.resolve(PaymentRepository.class), (PostPaymentContract) instance4.resolve(PostPaymentContract.class), (ProceedWithPaymentResponse) instance4.resolve(ProceedWithPaymentResponse.class), (UnifiedPaymentTracker) instance4.resolve(UnifiedPaymentTracker.class));
            case 10:
                // Wraps the PostUnifiedPaymentUseCase type that case 9 builds.
                return new PostUnifiedPaymentPlugin((PostUnifiedPaymentUseCase) ServiceInjector.INSTANCE.resolve(PostUnifiedPaymentUseCase.class));
            case 11:
                ServiceInjector instance5 = ServiceInjector.INSTANCE;
                return new RemoteUnifiedPaymentDataSource((UnifiedPaymentApi) instance5.resolve(UnifiedPaymentApi.class), (NetworkDataSource) instance5.resolve(NetworkDataSource.class));
            case 12:
                ServiceInjector instance6 = ServiceInjector.INSTANCE;
                // Needs the data source, mapper bundle and amount mapper types that cases 11, 13
                // and 17 build.
                return new UnifiedPaymentRepositoryImpl((RemoteUnifiedPaymentDataSource) instance6.resolve(RemoteUnifiedPaymentDataSource.class), (UnifiedMappers) instance6.resolve(UnifiedMappers.class), (PaymentAmountMapper) instance6.resolve(PaymentAmountMapper.class));
            case 13:
                ServiceInjector instance7 = ServiceInjector.INSTANCE;
                // Uses the HasChipMapperHolder from the unified.payment package, built by case 14,
                // together with the status and method mappers from cases 16 and 15.
                return new UnifiedMappers((PaymentStatusMapper) instance7.resolve(PaymentStatusMapper.class), (PaymentMethodMapper) instance7.resolve(PaymentMethodMapper.class), (com.mercadopago.selling.unified.payment.data.mapper.HasChipMapperHolder) instance7.resolve(com.mercadopago.selling.unified.payment.data.mapper.HasChipMapperHolder.class));
            case 14:
                // Cases 14 and 21 take the same ChipReadingUtilsKt argument but build
                // HasChipMapperHolder classes from different packages.
                return new com.mercadopago.selling.unified.payment.data.mapper.HasChipMapperHolder((ChipReadingUtilsKt) ServiceInjector.INSTANCE.resolve(ChipReadingUtilsKt.class));
            case 15:
                return new PaymentMethodMapper();
            case 16:
                return new PaymentStatusMapper();
            case 17:
                return new PaymentAmountMapper();
            case 18:
                // Ids 18 and 19 both produce a new PaymentFragment, and each call returns a
                // separate instance.
                return new PaymentFragment();
            case 19:
                return new PaymentFragment();
            case 20:
                return new UnifiedPaymentV2Plugin();
            case 21:
                return new HasChipMapperHolder((ChipReadingUtilsKt) ServiceInjector.INSTANCE.resolve(ChipReadingUtilsKt.class));
            case 22:
                ServiceInjector instance8 = ServiceInjector.INSTANCE;
                // This PostUnifiedPaymentPlugin comes from the unifiedpaymentv2 package, unlike
                // the one case 10 builds, and it also needs IsUnifiedPaymentV2Disabled.
                return new com.mercadopago.selling.unifiedpaymentv2.domain.model.PostUnifiedPaymentPlugin((PostUnifiedPaymentV2UseCase) instance8.resolve(PostUnifiedPaymentV2UseCase.class), (IsUnifiedPaymentV2Disabled) instance8.resolve(IsUnifiedPaymentV2Disabled.class));
            case 23:
                ServiceInjector instance9 = ServiceInjector.INSTANCE;
                // Resolves TransactionFlags, the type case 24 constructs, plus a TimeoutMapper.
                return new TransactionFlagsHolder((TransactionFlags) instance9.resolve(TransactionFlags.class), (TimeoutMapper) instance9.resolve(TimeoutMapper.class));
            case 24:
                return new TransactionFlags();
            case 25:
                return new UnifiedPaymentV2PatchRequestMapper((FinancingDataSource) ServiceInjector.INSTANCE.resolve(FinancingDataSource.class));
            case 26:
                return new ClientInformationHolder((ClientInformationSource) ServiceInjector.INSTANCE.resolve(ClientInformationSource.class));
            case 27:
                ServiceInjector instance10 = ServiceInjector.INSTANCE;
                // Resolves AddressMapper and CardMapperConstants, the types that the default
                // branch and case 28 construct.
                return new CardDataMapper((AddressMapper) instance10.resolve(AddressMapper.class), (CardMapperConstants) instance10.resolve(CardMapperConstants.class));
            case 28:
                return new CardMapperConstants();
            default:
                // Any id not matched above, such as 29 or -1, lands here and yields an
                // AddressMapper.
                return new AddressMapper();
        }
    }
}
