/*
 * Builds one object for the congrats screen each time invoke runs. Which type it builds depends on
 * the index fixed at construction, so one class can act as many Kotlin no-argument factory
 * functions. Every case gets its collaborators from the shared ServiceInjector.instance, so the
 * types a case resolves must already be registered before that case runs. Many of those types are
 * ones that other cases in this switch build. For example, the CongratsUnifiedUseCases that case
 * 24 asks for is what case 14 assembles from the products of cases 3, 4, 7, 11 and 13. Optional
 * collaborators are looked up inside try blocks and become null when the injector reports them
 * missing.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback;
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCase;
import com.mercadopago.printbuyer.domain.usecase.TrackAutomaticPrintUseCase;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.clientinformation.ClientInformationSource;
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryHolder;
import com.mercadopago.selling.data.plugin.extensions.PluginExtension;
import com.mercadopago.selling.data.printer.Printer;
import com.mercadopago.selling.data.system.congrats.CongratsScreen;
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.navigation_framework.domain.hardwarebuttons.HardwareButtonHandler;
import com.mercadopago.selling.payment.plugin.invoice.domain.model.InvoiceModel;
import com.mercadopago.selling.pluginframework.PluginFramework;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.unified.congrats.domain.model.CongratsActionListener;
import com.mercadopago.selling.unified.congrats.domain.model.CongratsScreenFactories;
import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAction;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardAmount;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBadge;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardBody;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardDetail;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardFooter;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardHeader;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardLogo;
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardStatus2;
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository;
import com.mercadopago.selling.unified.congrats.domain.repository.ReceiptRepository;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsConfigUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsInvoiceUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsStringProviderUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCaseFactory;
import com.mercadopago.selling.unified.congrats.domain.usecase.CongratsUnifiedUseCases;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetBodyViewToggleUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsBodyUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsData;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsErrorUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsHeaderUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInputUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsInstallmentsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsModelAnalyticsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsModelsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetCongratsUiStateUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFeedbackScreenContentUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFinanceOptions;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetFormattedInstallmentsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetInvoiceWarningUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetPrintTicket;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetReceiptData;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetSharedPdfActionUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.GetTypeCongratsUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.ListenCongratsClientDialogUseCase;
import com.mercadopago.selling.unified.congrats.domain.usecase.PrinterStateUseCase;
import com.mercadopago.selling.unified.congrats.plugin.print.PrintTicketExtensionsPlugin;
import com.mercadopago.selling.unified.congrats.plugin.print.di.PrintListenerProvider;
import com.mercadopago.selling.unified.congrats.plugin.print.domain.PrintTicketExtensionsChecker;
import com.mercadopago.selling.unified.congrats.plugin.print.domain.usecase.PrinterTicketExtensionsUseCase;
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutDataImpl;
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedViewModel;
import com.mercadopago.selling.unified.congrats.presentation.factory.CardComponentImpl;
import com.mercadopago.selling.unified.congrats.presentation.factory.ClientInfoComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.CongratsUseCaseProvider;
import com.mercadopago.selling.unified.congrats.presentation.factory.LabelComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.ParcelTipComponentFactory;
import com.mercadopago.selling.unified.congrats.presentation.factory.ScreenShareComponentFactory;
import com.mercadopago.selling.unified.congrats.utils.timer.TimerControllerHelper;
import com.mercadopago.selling.utils.audio.PaymentSoundManager;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

/**
 * Implements the raw Function0, so invoke returns Object, and callers must cast the result to the
 * type their chosen index builds.
 */
public final class CongratsDependencyFactory implements Function0 {
    /**
     * Chooses the case in invoke. Each value from 0 to 28 builds one type, and any other value,
     * negative ones included, falls to the default branch and yields a TimerControllerHelper.
     * Because the field is final, a given instance always builds the same type.
     */
    public final int index;

    /**
     * Stores the index without any range check, so an out-of-range value shows up only as the
     * default object being returned.
     */
    public CongratsDependencyFactory(int i) {
        this.index = i;
    }

    /**
     * Creates a new object on every call rather than caching one. A lookup outside a try block has
     * no fallback, so whatever the injector throws for a missing type leaves this method and no
     * object is built.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Scratch holders for optional lookups, reused across cases: obj in cases 8 and 28, and
        // obj2 in cases 24 to 28. Each case assigns them before reading, so no value carries over
        // between calls.
        Object obj;
        Object obj2;
        switch (this.index) {
            // Cases 0 to 7 pass straight injector lookups into one constructor. The string
            // provider resolved in case 0 is the type case 6 builds, and ClientInformationSource
            // is shared by cases 1, 5, 8 and 15.
            case 0:
                return new ScreenShareComponentFactory((CongratsStringProviderUseCase) ServiceInjector.instance.resolve(CongratsStringProviderUseCase.class));
            case 1:
                return new ClientInfoComponentFactory((CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (ClientInformationSource) ServiceInjector.instance.resolve(ClientInformationSource.class));
            case 2:
                return new ParcelTipComponentFactory((CurrencyFormatter2) ServiceInjector.instance.resolve(CurrencyFormatter2.class), (GetCongratsInstallmentsUseCase) ServiceInjector.instance.resolve(GetCongratsInstallmentsUseCase.class), (GetFinanceOptions) ServiceInjector.instance.resolve(GetFinanceOptions.class));
            case 3:
                return new GetSharedPdfActionUseCase((ReceiptRepository) ServiceInjector.instance.resolve(ReceiptRepository.class));
            case 4:
                return new GetCongratsInputUseCase((CongratsScreen) ServiceInjector.instance.resolve(CongratsScreen.class));
            case 5:
                // The toggle needs the card factories that case 20 builds, along with the config,
                // repository and client-information lookups. Case 15 in turn asks for this toggle.
                return new GetBodyViewToggleUseCase((CongratsConfigUseCase) ServiceInjector.instance.resolve(CongratsConfigUseCase.class), (CongratsRepository) ServiceInjector.instance.resolve(CongratsRepository.class), (CongratsScreenFactories) ServiceInjector.instance.resolve(CongratsScreenFactories.class), (ClientInformationSource) ServiceInjector.instance.resolve(ClientInformationSource.class));
            case 6:
                return new CongratsStringProviderUseCase((CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class));
            case 7:
                return new GetCongratsModelAnalyticsUseCase((CongratsScreen) ServiceInjector.instance.resolve(CongratsScreen.class));
            case 8:
                // The default coroutine dispatcher is taken before any lookup and becomes the
                // first constructor argument. Case 11 passes the same default dispatcher to the UI
                // state use case.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                try {
                    obj = ServiceInjector.instance.resolve(InvoiceModel.class);
                } catch (DependencyNotFoundException e2) {
                    obj = null;
                }
                // A resolved invoice model cannot be used here; only a missing one goes on as null.
                if (obj != null) {
                    throw new ClassCastException();
                }
                // The second argument is always null, because only the missing-model path reaches
                // this line. The remaining three collaborators are required lookups with no
                // fallback.
                return new GetFeedbackScreenContentUseCase(dispatcher, null, (CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (PluginExtension) ServiceInjector.instance.resolve(PluginExtension.class), (ClientInformationSource) ServiceInjector.instance.resolve(ClientInformationSource.class));
            case 9:
                // Formatting installments depends on GetCongratsData, which case 10 builds without
                // any collaborators.
                return new GetFormattedInstallmentsUseCase((CurrencyFormatter2) ServiceInjector.instance.resolve(CurrencyFormatter2.class), (CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (GetCongratsData) ServiceInjector.instance.resolve(GetCongratsData.class));
            case 10:
                return new GetCongratsData();
            case 11:
                // Combines the input, feedback-content and invoice-warning use cases. The
                // feedback-content type is the one case 8 builds, so that case's InvoiceModel rule
                // matters wherever this use case is created.
                return new GetCongratsUiStateUseCase((GetCongratsInputUseCase) ServiceInjector.instance.resolve(GetCongratsInputUseCase.class), (GetFeedbackScreenContentUseCase) ServiceInjector.instance.resolve(GetFeedbackScreenContentUseCase.class), (GetInvoiceWarningUseCase) ServiceInjector.instance.resolve(GetInvoiceWarningUseCase.class), (CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (CongratsConfigUseCase) ServiceInjector.instance.resolve(CongratsConfigUseCase.class), Dispatchers.getDefault());
            case 12:
                // Reuses the header type from case 17 and the same CongratsScreen lookup that
                // cases 4 and 7 make.
                return new GetCongratsErrorUseCase((CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (GetCongratsHeaderUseCase) ServiceInjector.instance.resolve(GetCongratsHeaderUseCase.class), (GetCongratsModelsUseCase) ServiceInjector.instance.resolve(GetCongratsModelsUseCase.class), (GetReceiptData) ServiceInjector.instance.resolve(GetReceiptData.class), (CongratsScreen) ServiceInjector.instance.resolve(CongratsScreen.class));
            case 13:
                // Printer state is built on the same PrintBuyerCallback type that case 25 hands to
                // the ticket-extension use case.
                return new PrinterStateUseCase((PrintBuyerCallback) ServiceInjector.instance.resolve(PrintBuyerCallback.class));
            case 14:
                // The seven lookups run in this order, so when several are missing, the first
                // missing one decides which failure surfaces.
                GetCongratsUiStateUseCase getCongratsUiStateUseCase = (GetCongratsUiStateUseCase) ServiceInjector.instance.resolve(GetCongratsUiStateUseCase.class);
                GetCongratsInputUseCase getCongratsInputUseCase = (GetCongratsInputUseCase) ServiceInjector.instance.resolve(GetCongratsInputUseCase.class);
                GetSharedPdfActionUseCase getSharedPdfActionUseCase = (GetSharedPdfActionUseCase) ServiceInjector.instance.resolve(GetSharedPdfActionUseCase.class);
                PrinterUseCase printerUseCase = (PrinterUseCase) ServiceInjector.instance.resolve(PrinterUseCase.class);
                ListenCongratsClientDialogUseCase listenCongratsClientDialogUseCase = (ListenCongratsClientDialogUseCase) ServiceInjector.instance.resolve(ListenCongratsClientDialogUseCase.class);
                GetCongratsModelAnalyticsUseCase getCongratsModelAnalyticsUseCase = (GetCongratsModelAnalyticsUseCase) ServiceInjector.instance.resolve(GetCongratsModelAnalyticsUseCase.class);
                PrinterStateUseCase printerStateUseCase = (PrinterStateUseCase) ServiceInjector.instance.resolve(PrinterStateUseCase.class);
                // Argument order differs from lookup order: model analytics is passed third and
                // the shared-PDF action fourth.
                return new CongratsUnifiedUseCases(getCongratsUiStateUseCase, getCongratsInputUseCase, getCongratsModelAnalyticsUseCase, getSharedPdfActionUseCase, printerUseCase, listenCongratsClientDialogUseCase, printerStateUseCase);
            case 15:
                // The body use case draws on the toggle from case 5, the card factories from case
                // 20 and the congrats-type use case from case 19.
                return new GetCongratsBodyUseCase((CongratsRepository) ServiceInjector.instance.resolve(CongratsRepository.class), (CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (GetBodyViewToggleUseCase) ServiceInjector.instance.resolve(GetBodyViewToggleUseCase.class), (CongratsScreenFactories) ServiceInjector.instance.resolve(CongratsScreenFactories.class), (GetTypeCongratsUseCase) ServiceInjector.instance.resolve(GetTypeCongratsUseCase.class), (ClientInformationSource) ServiceInjector.instance.resolve(ClientInformationSource.class));
            case 16:
                CongratsTexts congratsTexts = (CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class);
                GetCongratsBodyUseCase getCongratsBodyUseCase = (GetCongratsBodyUseCase) ServiceInjector.instance.resolve(GetCongratsBodyUseCase.class);
                GetCongratsHeaderUseCase getCongratsHeaderUseCase = (GetCongratsHeaderUseCase) ServiceInjector.instance.resolve(GetCongratsHeaderUseCase.class);
                CongratsInvoiceUseCase congratsInvoiceUseCase = (CongratsInvoiceUseCase) ServiceInjector.instance.resolve(CongratsInvoiceUseCase.class);
                CongratsConfigUseCase congratsConfigUseCase = (CongratsConfigUseCase) ServiceInjector.instance.resolve(CongratsConfigUseCase.class);
                GetInvoiceWarningUseCase getInvoiceWarningUseCase = (GetInvoiceWarningUseCase) ServiceInjector.instance.resolve(GetInvoiceWarningUseCase.class);
                // Header is passed before body, the reverse of the lookup order above.
                return new CongratsUnifiedUseCaseFactory(congratsTexts, getCongratsHeaderUseCase, getCongratsBodyUseCase, congratsInvoiceUseCase, congratsConfigUseCase, getInvoiceWarningUseCase);
            case 17:
                // The header needs GetPrintTicket, which case 18 builds with no collaborators.
                return new GetCongratsHeaderUseCase((CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class), (GetPrintTicket) ServiceInjector.instance.resolve(GetPrintTicket.class));
            case 18:
                return new GetPrintTicket();
            case 19:
                return new GetTypeCongratsUseCase();
            case 20:
                // Nine card parts are resolved in a fixed order, with CardStatus2 fourth, between
                // body and header. All nine are required, so any one missing stops the factory
                // bundle from being built.
                return new CongratsScreenFactories((CardFooter) ServiceInjector.instance.resolve(CardFooter.class), (CardAction) ServiceInjector.instance.resolve(CardAction.class), (CardBody) ServiceInjector.instance.resolve(CardBody.class), (CardStatus2) ServiceInjector.instance.resolve(CardStatus2.class), (CardHeader) ServiceInjector.instance.resolve(CardHeader.class), (CardDetail) ServiceInjector.instance.resolve(CardDetail.class), (CardLogo) ServiceInjector.instance.resolve(CardLogo.class), (CardBadge) ServiceInjector.instance.resolve(CardBadge.class), (CardAmount) ServiceInjector.instance.resolve(CardAmount.class));
            case 21:
                return new LabelComponentFactory((CongratsTexts) ServiceInjector.instance.resolve(CongratsTexts.class));
            case 22:
                // Like cases 10, 18 and 19, this case takes no collaborators and never touches the
                // injector.
                return new CardComponentImpl();
            case 23:
                // Wraps the use-case factory that case 16 builds.
                return new CongratsUseCaseProvider((CongratsUnifiedUseCaseFactory) ServiceInjector.instance.resolve(CongratsUnifiedUseCaseFactory.class));
            case 24:
                // The view model gathers the use-case bundle from case 14 plus shared app
                // services. Every lookup here is required except the hardware button handler.
                CongratsUnifiedUseCases congratsUnifiedUseCases = (CongratsUnifiedUseCases) ServiceInjector.instance.resolve(CongratsUnifiedUseCases.class);
                CongratsActionListener congratsActionListener = (CongratsActionListener) ServiceInjector.instance.resolve(CongratsActionListener.class);
                NavigationRouter navigationRouter = (NavigationRouter) ServiceInjector.instance.resolve(NavigationRouter.class);
                Analytics2 analytics2 = (Analytics2) ServiceInjector.instance.resolve(Analytics2.class);
                TrackFrictionUseCase trackFrictionUseCase = (TrackFrictionUseCase) ServiceInjector.instance.resolve(TrackFrictionUseCase.class);
                PluginFramework pluginFramework = (PluginFramework) ServiceInjector.instance.resolve(PluginFramework.class);
                CashScreenTracker cashScreenTracker = (CashScreenTracker) ServiceInjector.instance.resolve(CashScreenTracker.class);
                // The InvoiceModel is wrapped in a Kotlin Lazy over InvoicePluginModelResolver, so
                // its lookup waits until the view model first reads the value. A missing invoice
                // model therefore cannot fail construction at this point.
                Lazy lazy = LazyKt.lazy(InvoicePluginModelResolver.INSTANCE);
                try {
                    // The hardware button handler is optional; when the injector has none, the
                    // view model receives null for it.
                    obj2 = ServiceInjector.instance.resolve(HardwareButtonHandler.class);
                } catch (DependencyNotFoundException e3) {
                    obj2 = null;
                }
                HardwareButtonHandler hardwareButtonHandler = (HardwareButtonHandler) obj2;
                ScreenListenerRepositoryHolder screenListenerRepositoryHolder = (ScreenListenerRepositoryHolder) ServiceInjector.instance.resolve(ScreenListenerRepositoryHolder.class);
                // IsSmartPosUseCase and PaymentSoundManager are looked up inline as the last two
                // arguments, after the screen-listener holder.
                return new CongratsUnifiedViewModel(congratsUnifiedUseCases, congratsActionListener, navigationRouter, analytics2, trackFrictionUseCase, pluginFramework, cashScreenTracker, lazy, hardwareButtonHandler, screenListenerRepositoryHolder, (IsSmartPosUseCase) ServiceInjector.instance.resolve(IsSmartPosUseCase.class), (PaymentSoundManager) ServiceInjector.instance.resolve(PaymentSoundManager.class));
            case 25:
                Printer printer = (Printer) ServiceInjector.instance.resolve(Printer.class);
                // The print listener comes through a Lazy over PrintListenerProvider, so creating
                // it waits until its first use.
                Lazy lazy2 = LazyKt.lazy(PrintListenerProvider.INSTANCE);
                PrintBuyerCallback printBuyerCallback = (PrintBuyerCallback) ServiceInjector.instance.resolve(PrintBuyerCallback.class);
                TrackAutomaticPrintUseCase trackAutomaticPrintUseCase = (TrackAutomaticPrintUseCase) ServiceInjector.instance.resolve(TrackAutomaticPrintUseCase.class);
                // PluginExtension is optional here and becomes null when none is registered. obj2
                // is freshly reassigned, independent of any earlier case.
                try {
                    obj2 = ServiceInjector.instance.resolve(PluginExtension.class);
                } catch (DependencyNotFoundException e4) {
                    obj2 = null;
                }
                return new PrinterTicketExtensionsUseCase(printer, lazy2, printBuyerCallback, trackAutomaticPrintUseCase, (PluginExtension) obj2);
            case 26:
                try {
                    // The checker accepts a missing PluginExtension as null, in the same way as
                    // case 25.
                    obj2 = ServiceInjector.instance.resolve(PluginExtension.class);
                } catch (DependencyNotFoundException e5) {
                    obj2 = null;
                }
                return new PrintTicketExtensionsChecker((PluginExtension) obj2);
            case 27:
                try {
                    // The checker is optional even though case 26 builds one, while the
                    // ticket-extension use case from case 25 is a required lookup.
                    obj2 = ServiceInjector.instance.resolve(PrintTicketExtensionsChecker.class);
                } catch (DependencyNotFoundException e6) {
                    obj2 = null;
                }
                PrintTicketExtensionsChecker printTicketExtensionsChecker = (PrintTicketExtensionsChecker) obj2;
                return new PrintTicketExtensionsPlugin(printTicketExtensionsChecker, (PrinterTicketExtensionsUseCase) ServiceInjector.instance.resolve(PrinterTicketExtensionsUseCase.class));
            case 28:
                // Both inputs to the timeout data are optional, so this case succeeds with either
                // or both of them missing.
                try {
                    obj2 = ServiceInjector.instance.resolve(PluginExtension.class);
                } catch (DependencyNotFoundException e7) {
                    obj2 = null;
                }
                try {
                    // obj is reused here for the screen lookup, independent of its use in case 8.
                    obj = ServiceInjector.instance.resolve(CongratsScreen.class);
                } catch (DependencyNotFoundException e8) {
                    obj = null;
                }
                return new TimeoutDataImpl((PluginExtension) obj2, (CongratsScreen) obj);
            default:
                // Any index other than 0 to 28 reaches this branch. It builds a
                // TimerControllerHelper from nulls and the literal 7 as written, with no injector
                // lookup.
                return new TimerControllerHelper(null, null, null, 7, null);
        }
    }
}
