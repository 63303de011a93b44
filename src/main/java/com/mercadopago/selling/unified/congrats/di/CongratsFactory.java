/*
 * Acts as one Function0 whose integer kind picks which congrats-module object invoke builds, so a
 * single class can back many factory registrations. Each call constructs a new object and pulls
 * its collaborators from the ServiceInjector singleton at that moment. A lookup wrapped in a try
 * that catches DependencyNotFoundException is optional and becomes null when nothing is
 * registered. A bare resolve call is required and lets that exception escape. Several products
 * consume others through the injector: the timeout notifier and timeout invoice feed the
 * extensions use cases, which feed the view model. Those must be registered for the consumer to
 * receive non-null values.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.clientinformation.ClientInformationSource;
import com.mercadopago.selling.configuration.domain.ConfigurationContract;
import com.mercadopago.selling.core.domain.model.PaymentDetails;
import com.mercadopago.selling.core.domain.repository.PaymentRepository;
import com.mercadopago.selling.core.domain.repository.StateFlowRepository;
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryHolder;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.extensions.congrats.CongratsApi;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.pluginframework.PluginFramework;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.unified.congrats.CongratsExtensions;
import com.mercadopago.selling.unified.congrats.CongratsUnifiedNavigation;
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptLocalDataSource;
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptService;
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptUnifiedDataSource;
import com.mercadopago.selling.unified.congrats.data.repository.ReceiptUnifiedRepositoryImpl;
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener;
import com.mercadopago.selling.unified.congrats.domain.model.CongratsScreenFactories;
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts;
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository;
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepositoryImpl;
import com.mercadopago.selling.unified.congrats.domain.repository.PaymentRepositoryImpl;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCases;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetPaymentSummary;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFinanceOptions;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsConfigUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetSellerInfo;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsModelsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetReceiptData;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsInvoiceUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFormattedInstallmentsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetInvoiceWarningUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInstallmentsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.ListenCongratsClientDialogUseCase;
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.CongratsExtensionsUseCases;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.ExecuteTimeOutPluginUseCase;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice.TimeoutInvoice;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.invoice.TimeoutInvoiceImpl;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.notifier.TimeoutNotifier;
import com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase.notifier.TimeoutNotifierImpl;
import com.mercadopago.selling.unified.congrats.presentation.CongratsExtensionsViewModel;
import com.mercadopago.selling.unified.congrats.presentation.factory.CardComponentAltImpl;
import com.mercadopago.selling.unified.congrats.presentation.factory.CurrencyComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.ParcelTipComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.PlainTextComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.TextComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.TipComponentFactory;
import com.mercadopago.selling.utils.audio.PaymentSoundManager;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkUrlFactory;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds the congrats module's dependencies; {@code kind} selects which one.
 */
public final class CongratsFactory implements Function0 {

    /**
     * Fixed at construction and read on every invoke. Values 0 through 28 select a specific
     * product, and any other value, including a negative one, falls to the default branch.
     */
    public final int kind;

    public CongratsFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is built in advance: collaborators are resolved during the call, so the injector's
     * registrations at that moment decide what the result holds.
     */
    @Override
    public final Object invoke() {
        // Scratch slot shared by every optional lookup. Each try assigns it on both the success
        // and the catch path before it is cast, so a value never carries over from one lookup into
        // the next.
        Object resolved;
        switch (this.kind) {
            // Kinds with no collaborators construct directly and cannot fail on a missing
            // registration; this also holds for kinds 1, 6, 8, 12, 13, 14, 22, 23, 25 and 26.
            case 0:
                return new DeeplinkUrlFactory();
            case 1:
                return new CongratsExtensions();
            case 2:
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(CongratsApi.class);
                } catch (DependencyNotFoundException e) {
                    resolved = null;
                }
                // A registered CongratsApi is rejected; the notifier gets no extension source.
                if (resolved != null) {
                    throw new ClassCastException();
                }
                // TimeoutData is optional. When it is unregistered, the notifier receives null for
                // it as well as for the extension source.
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(TimeoutData.class);
                } catch (DependencyNotFoundException e2) {
                    resolved = null;
                }
                return new TimeoutNotifierImpl(null, (TimeoutData) resolved);
            // Uses the same optional TimeoutData lookup as kind 2, so a missing registration
            // yields an invoice built around null.
            case 3:
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(TimeoutData.class);
                } catch (DependencyNotFoundException e3) {
                    resolved = null;
                }
                return new TimeoutInvoiceImpl((TimeoutData) resolved);
            // Combines the products of kinds 2 and 3, looked up through the injector by their
            // interfaces. If either interface is unregistered, its slot is null rather than
            // failing.
            case 4:
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(TimeoutNotifier.class);
                } catch (DependencyNotFoundException e4) {
                    resolved = null;
                }
                TimeoutNotifier timeoutNotifier = (TimeoutNotifier) resolved;
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(TimeoutInvoice.class);
                } catch (DependencyNotFoundException e5) {
                    resolved = null;
                }
                return new CongratsExtensionsUseCases(timeoutNotifier, (TimeoutInvoice) resolved);
            // The view model mixes required and optional collaborators. The ten bare resolve calls
            // throw DependencyNotFoundException when a registration is missing.
            // HardwareButtonHandler, ExecuteTimeOutPluginUseCase, TimeoutData and
            // CongratsExtensionsUseCases fall back to null instead.
            case 5:
                CongratsUnifiedUseCases congratsUnifiedUseCases = (CongratsUnifiedUseCases) ServiceInjector.INSTANCE.resolve(CongratsUnifiedUseCases.class);
                CongratsActionListener congratsActionListener = (CongratsActionListener) ServiceInjector.INSTANCE.resolve(CongratsActionListener.class);
                NavigationRouter navigationRouter = (NavigationRouter) ServiceInjector.INSTANCE.resolve(NavigationRouter.class);
                Analytics2 analytics2 = (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class);
                TrackFrictionUseCase trackFrictionUseCase = (TrackFrictionUseCase) ServiceInjector.INSTANCE.resolve(TrackFrictionUseCase.class);
                PluginFramework pluginFramework = (PluginFramework) ServiceInjector.INSTANCE.resolve(PluginFramework.class);
                CashScreenTracker cashScreenTracker = (CashScreenTracker) ServiceInjector.INSTANCE.resolve(CashScreenTracker.class);
                // InvoiceModel is not looked up here. The Lazy defers InvoiceModelProvider's
                // lookup until the view model first reads the value, and Kotlin's lazy caches that
                // first result. A missing InvoiceModel therefore surfaces at first access, not at
                // construction.
                Lazy lazy = LazyKt.lazy(InvoiceModelProvider.INSTANCE);
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(HardwareButtonHandler.class);
                } catch (DependencyNotFoundException e13) {
                    resolved = null;
                }
                HardwareButtonHandler hardwareButtonHandler = (HardwareButtonHandler) resolved;
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(ExecuteTimeOutPluginUseCase.class);
                } catch (DependencyNotFoundException e14) {
                    resolved = null;
                }
                ExecuteTimeOutPluginUseCase executeTimeOutPluginUseCase = (ExecuteTimeOutPluginUseCase) resolved;
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(TimeoutData.class);
                } catch (DependencyNotFoundException e15) {
                    resolved = null;
                }
                TimeoutData timeoutData = (TimeoutData) resolved;
                // Required even though it sits among optional lookups. If it is missing,
                // construction aborts after the earlier lookups have already run.
                ScreenListenerRepositoryHolder screenListenerRepositoryHolder = (ScreenListenerRepositoryHolder) ServiceInjector.INSTANCE.resolve(ScreenListenerRepositoryHolder.class);
                try {
                    resolved = ServiceInjector.INSTANCE.resolve(CongratsExtensionsUseCases.class);
                } catch (DependencyNotFoundException e17) {
                    resolved = null;
                }
                CongratsExtensionsUseCases congratsExtensionsUseCases = (CongratsExtensionsUseCases) resolved;
                IsSmartPosUseCase isSmartPosUseCase = (IsSmartPosUseCase) ServiceInjector.INSTANCE.resolve(IsSmartPosUseCase.class);
                PaymentSoundManager paymentSoundManager = (PaymentSoundManager) ServiceInjector.INSTANCE.resolve(PaymentSoundManager.class);
                // Argument order differs from lookup order: the holder and the Lazy come right
                // after the cash tracker. Reordering the lookups above is harmless, but reordering
                // these arguments is not.
                return new CongratsExtensionsViewModel(congratsUnifiedUseCases, congratsActionListener, navigationRouter, analytics2, trackFrictionUseCase, pluginFramework, cashScreenTracker, screenListenerRepositoryHolder, lazy, hardwareButtonHandler, executeTimeOutPluginUseCase, timeoutData, congratsExtensionsUseCases, isSmartPosUseCase, paymentSoundManager);
            case 6:
                return new CongratsUnifiedNavigation();
            // Kinds 7 and 28 build identical CongratsConfigUseCase instances from the required
            // ConfigurationContract.
            case 7:
                return new CongratsConfigUseCase((ConfigurationContract) ServiceInjector.INSTANCE.resolve(ConfigurationContract.class));
            case 8:
                return new StateFlowRepository();
            case 9:
                // Both the receipt service and the network data source are required.
                ReceiptService receiptService = (ReceiptService) ServiceInjector.INSTANCE.resolve(ReceiptService.class);
                return new ReceiptUnifiedDataSource(receiptService, (NetworkDataSource) ServiceInjector.INSTANCE.resolve(NetworkDataSource.class));
            case 10:
                return new ReceiptLocalDataSource((PaymentDetails) ServiceInjector.INSTANCE.resolve(PaymentDetails.class));
            case 11:
                // Takes the data sources built by kinds 9 and 10 through the injector, so both
                // must be registered, along with their own required collaborators.
                return new ReceiptUnifiedRepositoryImpl((ReceiptUnifiedDataSource) ServiceInjector.INSTANCE.resolve(ReceiptUnifiedDataSource.class), (ReceiptLocalDataSource) ServiceInjector.INSTANCE.resolve(ReceiptLocalDataSource.class), null, 4, null);
            case 12:
                return new CongratsRepositoryImpl();
            case 13:
                return new PaymentRepositoryImpl();
            case 14:
                return new CardComponentAltImpl();
            case 15:
                return new ListenCongratsClientDialogUseCase((PaymentRepository) ServiceInjector.INSTANCE.resolve(PaymentRepository.class));
            case 16:
                // Kinds 16 and 20 both depend on the installments use case of kind 27, which in
                // turn requires GetFormattedInstallmentsUseCase.
                CurrencyFormatter2 currencyFormatter2 = (CurrencyFormatter2) ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                GetCongratsInstallmentsUseCase getCongratsInstallmentsUseCase = (GetCongratsInstallmentsUseCase) ServiceInjector.INSTANCE.resolve(GetCongratsInstallmentsUseCase.class);
                return new ParcelTipComponentFactory(currencyFormatter2, getCongratsInstallmentsUseCase, (GetFinanceOptions) ServiceInjector.INSTANCE.resolve(GetFinanceOptions.class));
            case 17:
                // Kinds 17 through 20 all require CongratsTexts, so a missing registration fails
                // each of them.
                CurrencyFormatter2 currencyFormatter22 = (CurrencyFormatter2) ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                return new CurrencyComponentFactory((CongratsTexts) ServiceInjector.INSTANCE.resolve(CongratsTexts.class), currencyFormatter22);
            case 18:
                return new PlainTextComponentFactory((CongratsTexts) ServiceInjector.INSTANCE.resolve(CongratsTexts.class));
            case 19:
                return new TextComponentFactory((CongratsTexts) ServiceInjector.INSTANCE.resolve(CongratsTexts.class));
            case 20:
                CurrencyFormatter2 currencyFormatter23 = (CurrencyFormatter2) ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                GetCongratsInstallmentsUseCase getCongratsInstallmentsUseCase2 = (GetCongratsInstallmentsUseCase) ServiceInjector.INSTANCE.resolve(GetCongratsInstallmentsUseCase.class);
                CongratsTexts congratsTexts = (CongratsTexts) ServiceInjector.INSTANCE.resolve(CongratsTexts.class);
                return new TipComponentFactory(currencyFormatter23, getCongratsInstallmentsUseCase2, congratsTexts, (GetPaymentSummary) ServiceInjector.INSTANCE.resolve(GetPaymentSummary.class));
            case 21:
                CongratsConfigUseCase congratsConfigUseCase = (CongratsConfigUseCase) ServiceInjector.INSTANCE.resolve(CongratsConfigUseCase.class);
                ClientInformationSource clientInformationSource = (ClientInformationSource) ServiceInjector.INSTANCE.resolve(ClientInformationSource.class);
                // Unlike kind 7, this resolves CongratsConfigUseCase from the injector rather than
                // constructing it. The invoice plugin model is again wrapped in a Lazy, so its
                // supplier only runs on first use.
                return new CongratsInvoiceUseCase(congratsConfigUseCase, clientInformationSource, LazyKt.lazy(InvoicePluginModelProvider.INSTANCE));
            case 22:
                return new GetReceiptData();
            case 23:
                return new GetSellerInfo();
            case 24:
                // Both the repository and the screen factories are required.
                CongratsRepository congratsRepository = (CongratsRepository) ServiceInjector.INSTANCE.resolve(CongratsRepository.class);
                return new GetCongratsModelsUseCase(congratsRepository, (CongratsScreenFactories) ServiceInjector.INSTANCE.resolve(CongratsScreenFactories.class));
            case 25:
                return new GetPaymentSummary();
            case 26:
                return new GetFinanceOptions();
            case 27:
                return new GetCongratsInstallmentsUseCase((GetFormattedInstallmentsUseCase) ServiceInjector.INSTANCE.resolve(GetFormattedInstallmentsUseCase.class));
            // Same construction as kind 7.
            case 28:
                return new CongratsConfigUseCase((ConfigurationContract) ServiceInjector.INSTANCE.resolve(ConfigurationContract.class));
            // Catches every kind not listed, so an out-of-range kind yields a
            // GetInvoiceWarningUseCase rather than throwing. Its Lazy likewise delays the supplier
            // until first access.
            default:
                return new GetInvoiceWarningUseCase(LazyKt.lazy(InvoicePluginModelSupplier.INSTANCE));
        }
    }
}
