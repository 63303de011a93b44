/*
 * Builds objects on demand for a dependency container, one kind of object per classId. Ids 0 to 7
 * only return Unit, id 8 returns a configured Gson, and id 9 returns a coroutine scope. The other
 * ids build printing, analytics, selling-flow and currency objects, and they pull their own
 * dependencies by type from the shared ServiceInjector singleton at call time. Several ids need
 * what others build: id 18 bundles the types made by ids 14 to 17, id 24 needs those of id 27 and
 * the default branch, and id 27 needs id 26's mapper.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.RuleTypeAdapters;
import com.mercadopago.payment.flow.fcu.utils.network.RetrofitClient;
import com.mercadopago.point.sdk.newland.adapter.CrashTrackingExceptionHandler;
import com.mercadopago.printbuyer.di.PrintBuyerListenerProvider;
import com.mercadopago.printbuyer.di.PrintBuyerSingletonProvider;
import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback;
import com.mercadopago.printbuyer.domain.listener.PrinterStateFlowListener;
import com.mercadopago.printbuyer.domain.usecase.PrintSellerAutomaticallyUseCase;
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCase;
import com.mercadopago.printbuyer.domain.usecase.TrackAutomaticPrintUseCase;
import com.mercadopago.selling.activity.domain.model.SellingUseCases;
import com.mercadopago.selling.activity.domain.usecase.ActivityUseCase;
import com.mercadopago.selling.activity.domain.usecase.AnalyticsTrackerUseCase;
import com.mercadopago.selling.activity.domain.usecase.GetPaymentTypeUseCase;
import com.mercadopago.selling.activity.domain.usecase.SystemIdNavigationUseCase;
import com.mercadopago.selling.activity.domain.usecase.TrackEventUseCase;
import com.mercadopago.selling.activity.domain.usecase.TrackingUseCase;
import com.mercadopago.selling.activity.presentation.viewmodel.SellingViewModel;
import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateContract;
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel;
import com.mercadopago.selling.activity.ui.state.presentation.SellingActivityStateHolder;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.analytics.provider.TrackingProvider;
import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyAmountMapper;
import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyFormatMapper;
import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase;
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySubscriber;
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencyUpdater;
import com.mercadopago.selling.andes.currency.presentation.AndesSiteProvider;
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrentCountryFactory;
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCountryFactory;
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFactory;
import com.mercadopago.selling.core.domain.model.PaymentLabeled;
import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase;
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest;
import com.mercadopago.selling.data.domain.repository.SellingRepository;
import com.mercadopago.selling.data.printer.Printer;
import com.mercadopago.selling.data.util.paymenttype.PaymentTypeDataSource;
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsRepository;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.utils.coroutine.DispatcherProvider;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

// Provides one of several values or dependencies, selected by classId.
public final class ServiceFactory implements Function0 {
    /**
     * Selects the branch of invoke. It is fixed at construction, so one instance always yields the
     * same kind of object.
     */
    public final int classId;

    public ServiceFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Dependencies are resolved when invoke runs, not when the factory is built, so the
        // injector must already hold them at that moment.
        int i = this.classId;
        switch (i) {
            // Ids 0 to 7 do nothing beyond returning Unit.INSTANCE.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                GsonBuilder gsonBuilder = new GsonBuilder();
                // Java field names map to lower-case snake case in JSON, so a field sellerId is
                // read and written as the key seller_id. Characters such as < and & are written
                // as-is instead of as unicode escapes.
                gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).disableHtmlEscaping();
                // The registered factory supplies adapters for the rule types it recognizes; all
                // other types keep Gson's default handling.
                gsonBuilder.registerTypeAdapterFactory(RuleTypeAdapters.ruleAdapterFactory.createFactory());
                // The trailing Z in the pattern writes a numeric zone offset such as +0000 with no
                // colon.
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                return gsonBuilder.create();
            case 9:
                // The SupervisorJob keeps one failed child coroutine from cancelling its siblings
                // or the scope. The IO dispatcher, the job and the exception handler are merged
                // into one context, so uncaught failures in coroutines launched from this scope
                // reach that handler.
                Job job = SupervisorKt.SupervisorJob(null);
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                CrashTrackingExceptionHandler exceptionHandler = new CrashTrackingExceptionHandler(key);
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job).plus(exceptionHandler));
            case 10:
                ServiceInjector me = ServiceInjector.INSTANCE;
                // The listener provider is wrapped in lazy, so it is only invoked on first access
                // and its value is then cached. The printer and the tracking use case are resolved
                // right away.
                return new PrintSellerAutomaticallyUseCase((Printer) me.resolve(Printer.class), LazyKt.lazy(PrintBuyerListenerProvider.INSTANCE), (TrackAutomaticPrintUseCase) me.resolve(TrackAutomaticPrintUseCase.class));
            case 11:
                ServiceInjector me2 = ServiceInjector.INSTANCE;
                // This has the same shape as id 10: the singleton provider is deferred through
                // lazy, and the buyer callback is resolved immediately.
                return new PrinterUseCase((Printer) me2.resolve(Printer.class), LazyKt.lazy(PrintBuyerSingletonProvider.INSTANCE), (PrintBuyerCallback) me2.resolve(PrintBuyerCallback.class));
            case 12:
                ServiceInjector me3 = ServiceInjector.INSTANCE;
                Analytics2 analytics = (Analytics2) me3.resolve(Analytics2.class);
                // This needs an Analytics2, the type that id 23 builds. It is resolved before the
                // other two, although the constructor takes it second.
                return new TrackAutomaticPrintUseCase((AnalyticsRepository) me3.resolve(AnalyticsRepository.class), analytics, (CashScreenTracker) me3.resolve(CashScreenTracker.class));
            case 13:
                return new PrinterStateFlowListener();
            case 14:
                // Ids 14 to 16 each pair the analytics repository with Analytics2, but id 16 takes
                // them in the opposite argument order.
                ServiceInjector me4 = ServiceInjector.INSTANCE;
                return new TrackEventUseCase((AnalyticsRepository) me4.resolve(AnalyticsRepository.class), (Analytics2) me4.resolve(Analytics2.class));
            case 15:
                ServiceInjector me5 = ServiceInjector.INSTANCE;
                return new TrackingUseCase((AnalyticsRepository) me5.resolve(AnalyticsRepository.class), (Analytics2) me5.resolve(Analytics2.class));
            case 16:
                ServiceInjector me6 = ServiceInjector.INSTANCE;
                return new AnalyticsTrackerUseCase((Analytics2) me6.resolve(Analytics2.class), (AnalyticsRepository) me6.resolve(AnalyticsRepository.class));
            case 17:
                ServiceInjector me7 = ServiceInjector.INSTANCE;
                return new GetPaymentTypeUseCase((PaymentTypeDataSource) me7.resolve(PaymentTypeDataSource.class));
            case 18:
                ServiceInjector me8 = ServiceInjector.INSTANCE;
                // The use cases are resolved in one order and passed to SellingUseCases in another
                // (tracking, analytics tracker, track event, and so on), so keep each argument
                // matched to its constructor position when editing.
                TrackEventUseCase trackEventUseCase = (TrackEventUseCase) me8.resolve(TrackEventUseCase.class);
                TrackingUseCase trackingUseCase = (TrackingUseCase) me8.resolve(TrackingUseCase.class);
                AnalyticsTrackerUseCase analyticsTrackerUseCase = (AnalyticsTrackerUseCase) me8.resolve(AnalyticsTrackerUseCase.class);
                ActivityUseCase activityUseCase = (ActivityUseCase) me8.resolve(ActivityUseCase.class);
                FirstPaymentSystemUseCase firstPaymentSystemUseCase = (FirstPaymentSystemUseCase) me8.resolve(FirstPaymentSystemUseCase.class);
                CurrencyUseCase currencyUseCase = (CurrencyUseCase) me8.resolve(CurrencyUseCase.class);
                GetPaymentTypeUseCase getPaymentTypeUseCase = (GetPaymentTypeUseCase) me8.resolve(GetPaymentTypeUseCase.class);
                return new SellingUseCases(trackingUseCase, analyticsTrackerUseCase, trackEventUseCase, activityUseCase, firstPaymentSystemUseCase, currencyUseCase, getPaymentTypeUseCase);
            case 19:
                ServiceInjector me9 = ServiceInjector.INSTANCE;
                return new SystemIdNavigationUseCase((NavigationRepository) me9.resolve(NavigationRepository.class), (NavigationRouter) me9.resolve(NavigationRouter.class));
            case 20:
                ServiceInjector me10 = ServiceInjector.INSTANCE;
                // Seven dependencies are resolved, and the injector itself is also passed to
                // SellingViewModel as its third argument.
                NavigationRouter navigationRouter = (NavigationRouter) me10.resolve(NavigationRouter.class);
                NavigationPresentationContract navigationPresentationContract = (NavigationPresentationContract) me10.resolve(NavigationPresentationContract.class);
                SellingUseCases sellingUseCases = (SellingUseCases) me10.resolve(SellingUseCases.class);
                NavigationRepository navigationRepository = (NavigationRepository) me10.resolve(NavigationRepository.class);
                DeveloperSettingsRepository developerSettingsRepository = (DeveloperSettingsRepository) me10.resolve(DeveloperSettingsRepository.class);
                PaymentLabeled paymentLabeled = (PaymentLabeled) me10.resolve(PaymentLabeled.class);
                ActivityUiStateContract activityUiStateContract = (ActivityUiStateContract) me10.resolve(ActivityUiStateContract.class);
                // The chip transaction request is optional here
                ChipTransactionRequest obj;
                // Only this resolve is caught: a DependencyNotFoundException leaves obj null and
                // the view model is still built. Any exception from the resolves above propagates
                // out of invoke.
                try {
                    obj = (ChipTransactionRequest) me10.resolve(ChipTransactionRequest.class);
                } catch (DependencyNotFoundException unused) {
                    obj = null;
                }
                return new SellingViewModel(navigationRouter, sellingUseCases, me10, navigationPresentationContract, navigationRepository, developerSettingsRepository, paymentLabeled, activityUiStateContract, obj);
            case 21:
                ServiceInjector me11 = ServiceInjector.INSTANCE;
                // Here the chip transaction request is required, since a failed resolve is not
                // caught as it is in id 20.
                return new ChipReadingCheckUseCase((ChipTransactionRequest) me11.resolve(ChipTransactionRequest.class), (SellingRepository) me11.resolve(SellingRepository.class));
            case 22:
                ServiceInjector me12 = ServiceInjector.INSTANCE;
                // A SellingActivityUiModel must be resolvable; it is fetched on every call, so
                // each holder gets whatever model the injector returns at that moment.
                return new SellingActivityStateHolder((SellingActivityUiModel) me12.resolve(SellingActivityUiModel.class));
            case 23:
                // One tracking provider; both it and Analytics2 run on the IO dispatcher.
                return new Analytics2(CollectionsKt.listOf(new TrackingProvider(Dispatchers.getIO())), Dispatchers.getIO());
            case 24:
                ServiceInjector me13 = ServiceInjector.INSTANCE;
                // The currency factory is resolved before the country factory, but
                // AndesCurrencyUpdater takes the country factory first. The currency factory and
                // the subscriber are the types built by id 27 and by the default branch.
                AndesCurrencyFactory currencyFactory = (AndesCurrencyFactory) me13.resolve(AndesCurrencyFactory.class);
                AndesCountryFactory countryFactory = (AndesCountryFactory) me13.resolve(AndesCountryFactory.class);
                AndesCurrentCountryFactory currentCountryFactory = (AndesCurrentCountryFactory) me13.resolve(AndesCurrentCountryFactory.class);
                AndesCurrencySubscriber subscriber = (AndesCurrencySubscriber) me13.resolve(AndesCurrencySubscriber.class);
                return new AndesCurrencyUpdater(countryFactory, currencyFactory, currentCountryFactory, subscriber);
            case 25:
                ServiceInjector me14 = ServiceInjector.INSTANCE;
                // Wraps whichever SiteId the injector holds.
                return new AndesSiteProvider((SiteId) me14.resolve(SiteId.class));
            case 26:
                // Ids 26 and 28 build mappers that need no dependencies.
                return new CurrencyAmountMapper();
            case 27:
                ServiceInjector me15 = ServiceInjector.INSTANCE;
                // Depends on the CurrencyAmountMapper type that id 26 builds.
                return new AndesCurrencyFactory((CurrencyAmountMapper) me15.resolve(CurrencyAmountMapper.class));
            case 28:
                return new CurrencyFormatMapper();
            default:
                // Every classId outside 0 to 28, negatives included, lands here, so an unexpected
                // id yields an AndesCurrencySubscriber rather than an error.
                ServiceInjector me16 = ServiceInjector.INSTANCE;
                return new AndesCurrencySubscriber((AndesCurrentCountryFactory) me16.resolve(AndesCurrentCountryFactory.class), (DispatcherProvider) me16.resolve(DispatcherProvider.class));
        }
    }
}
