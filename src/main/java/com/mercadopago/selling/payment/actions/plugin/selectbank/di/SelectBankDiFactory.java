/*
 * Supplies objects to a dependency-injection container for the currency-selection,
 * installment-selection and help-deeplink screens. Each SelectBankDiFactory holds one fixed index,
 * and every call to invoke builds a brand-new object for that index, since every branch ends in a
 * constructor call. Constructor arguments are fetched one by one from the ServiceInjector
 * singleton and cast to the exact parameter types. Composite objects such as the installments view
 * model need types that other branches of this same switch construct, yet they always request them
 * back through the injector rather than calling those branches or constructors directly.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.di;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.selling.core.domain.usecase.TrackEventUseCase;
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin;
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPlugin;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.configuration.domain.ConfigurationContract;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper;
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyAnalyticsTracker;
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyStateMapper;
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation.SelectCurrencyViewModel;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.data.provider.SelectInstallmentsDeeplinkProvider;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.mapper.InstallmentFinancingFilter;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsUseCasesModel;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransactionHandler;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.FinancingCategoryUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetInstallmentsUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetToolbarStyleUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.InstallmentOptionsUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.InstallmentsPluginUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.TrackPtmUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPCJInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaPSJInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlaSingleInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPCJInstallmentRowContent;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcPSJInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlcSingleInstallmentRowContent;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.MlbPSJInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PCJInstallmentRowContent;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PCJInstallmentRowContents;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PSJInstallmentRowFactories;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.PSJInstallmentRowFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SingleInstallmentRowContent;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory.SingleInstallmentRowFactories;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.mapper.InstallmentRowMapper;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel.SelectInstallmentsViewModel;
import com.mercadopago.selling.payment.presentation.domain.PaymentRepositoryPlugin;
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.utils.commons.deeplink.provider.ContextualHelpUrlBuilder;
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkUrlFactory;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

import kotlin.jvm.functions.Function0;

/**
 * Builds the dependency selected by {@code index}, resolving its collaborators from {@link ServiceInjector}.
 */
public final class SelectBankDiFactory implements Function0<Object> {
    /**
     * Chooses which branch invoke takes; it is set once and never changes, so a given instance
     * always yields the same concrete type on every call.
     */
    public final int index;

    /**
     * Any int is accepted without a range check; values outside 0 to 28, negatives included, reach
     * the default branch of invoke.
     */
    public SelectBankDiFactory(int index) {
        this.index = index;
    }

    /**
     * Implementing Kotlin's Function0 lets Kotlin code hold this object as a no-argument lambda,
     * so the container can call it like a function to obtain an instance lazily.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The declared return type is Object, so callers must cast the result to the type they
        // expect. Within a branch, collaborators are resolved in constructor-argument order before
        // the new object is built. If any resolve throws, the branch stops and nothing is
        // constructed. If the injector returns an object of the wrong runtime type, the cast
        // throws ClassCastException. A null result would pass through the cast unchanged.
        switch (this.index) {
            // Indices 0, 3 and 14 all produce a GenericErrorMapper with no dependencies; each call
            // returns a separate instance.
            case 0:
                return new GenericErrorMapper();
            case 1:
                // The currency view model takes five collaborators. Its GenericErrorMapper is
                // looked up through the injector rather than built here, so it receives whatever
                // instance the injector supplies for that type.
                Object resolve = ServiceInjector.INSTANCE.resolve(SelectCurrencyPlugin.class);
                Object resolve2 = ServiceInjector.INSTANCE.resolve(NavigationRouter.class);
                Object resolve3 = ServiceInjector.INSTANCE.resolve(SelectCurrencyStateMapper.class);
                Object resolve4 = ServiceInjector.INSTANCE.resolve(GenericErrorMapper.class);
                Object resolve5 = ServiceInjector.INSTANCE.resolve(SelectCurrencyAnalyticsTracker.class);
                return new SelectCurrencyViewModel((SelectCurrencyPlugin) resolve, (NavigationRouter) resolve2, (SelectCurrencyStateMapper) resolve3, (GenericErrorMapper) resolve4, (SelectCurrencyAnalyticsTracker) resolve5);
            case 2:
                // The currency state mapper's only collaborator is the currency formatter.
                Object resolve6 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                return new SelectCurrencyStateMapper((CurrencyFormatter2) resolve6);
            case 3:
                return new GenericErrorMapper();
            case 4:
                // The currency analytics tracker combines the generic event-tracking use case with
                // the cash-screen tracker.
                Object resolve7 = ServiceInjector.INSTANCE.resolve(TrackEventUseCase.class);
                Object resolve8 = ServiceInjector.INSTANCE.resolve(CashScreenTracker.class);
                return new SelectCurrencyAnalyticsTracker((TrackEventUseCase) resolve7, (CashScreenTracker) resolve8);
            case 5:
                // Indices 5, 6 and 7 form a chain. The installments deeplink provider needs a
                // ContextualHelpUrlBuilder (index 6), which in turn needs a DeeplinkUrlFactory
                // (index 7), which has no dependencies. Every link is obtained via the injector.
                Object resolve9 = ServiceInjector.INSTANCE.resolve(SiteId.class);
                Object resolve10 = ServiceInjector.INSTANCE.resolve(ContextualHelpUrlBuilder.class);
                return new SelectInstallmentsDeeplinkProvider((SiteId) resolve9, (ContextualHelpUrlBuilder) resolve10);
            case 6:
                Object resolve11 = ServiceInjector.INSTANCE.resolve(DeeplinkUrlFactory.class);
                return new ContextualHelpUrlBuilder((DeeplinkUrlFactory) resolve11);
            case 7:
                return new DeeplinkUrlFactory();
            case 8:
                // This branch has the widest constructor, nine arguments. Each cast names a
                // distinct type, so accidentally swapping two arguments would fail to compile
                // rather than misroute objects at runtime. A failure resolving a later argument,
                // such as the seventh, discards the ones already resolved.
                Object resolve12 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsUseCasesModel.class);
                Object resolve13 = ServiceInjector.INSTANCE.resolve(InstallmentRowMapper.class);
                Object resolve14 = ServiceInjector.INSTANCE.resolve(NavigationRouter.class);
                Object resolve15 = ServiceInjector.INSTANCE.resolve(Analytics2.class);
                Object resolve16 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                Object resolve17 = ServiceInjector.INSTANCE.resolve(CloseTransactionHandler.class);
                Object resolve18 = ServiceInjector.INSTANCE.resolve(AnalyticsRepository.class);
                Object resolve19 = ServiceInjector.INSTANCE.resolve(PaymentRepositoryPlugin.class);
                Object resolve20 = ServiceInjector.INSTANCE.resolve(GenericErrorMapper.class);
                return new SelectInstallmentsViewModel((SelectInstallmentsUseCasesModel) resolve12, (InstallmentRowMapper) resolve13, (NavigationRouter) resolve14, (Analytics2) resolve15, (SelectInstallmentsModel) resolve16, (CloseTransactionHandler) resolve17, (AnalyticsRepository) resolve18, (PaymentRepositoryPlugin) resolve19, (GenericErrorMapper) resolve20);
            case 9:
                // This and branches 11 to 13 all take the currency formatter; branches 11 to 13
                // also take SelectInstallmentsModel, which the row factories need in addition to
                // formatting.
                Object resolve21 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                return new PCJInstallmentRowContent((CurrencyFormatter2) resolve21);
            case 10:
                // The financing filter has no dependencies. Branches 15 and 17 request it through
                // the injector.
                return new InstallmentFinancingFilter();
            case 11:
                // Branches 11, 12, 13, 26, 27, 28 and the default branch all resolve the same two
                // types in the same order, formatter first and then SelectInstallmentsModel, and
                // differ only in the class they instantiate.
                Object resolve22 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve23 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                return new PSJInstallmentRowFactory((CurrencyFormatter2) resolve22, (SelectInstallmentsModel) resolve23);
            case 12:
                Object resolve24 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve25 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                return new MlaPCJInstallmentRowFactory((CurrencyFormatter2) resolve24, (SelectInstallmentsModel) resolve25);
            case 13:
                Object resolve26 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve27 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                return new MlaPSJInstallmentRowFactory((CurrencyFormatter2) resolve26, (SelectInstallmentsModel) resolve27);
            case 14:
                return new GenericErrorMapper();
            case 15:
                // Branches 15 and 17 build use cases from the same two inputs, the installments
                // plugin and the financing filter; branch 16 uses the plugin alone.
                Object resolve28 = ServiceInjector.INSTANCE.resolve(InstallmentsPlugin.class);
                Object resolve29 = ServiceInjector.INSTANCE.resolve(InstallmentFinancingFilter.class);
                return new GetInstallmentsUseCase((InstallmentsPlugin) resolve28, (InstallmentFinancingFilter) resolve29);
            case 16:
                Object resolve30 = ServiceInjector.INSTANCE.resolve(InstallmentsPlugin.class);
                return new FinancingCategoryUseCase((InstallmentsPlugin) resolve30);
            case 17:
                Object resolve31 = ServiceInjector.INSTANCE.resolve(InstallmentsPlugin.class);
                Object resolve32 = ServiceInjector.INSTANCE.resolve(InstallmentFinancingFilter.class);
                return new InstallmentOptionsUseCase((InstallmentsPlugin) resolve31, (InstallmentFinancingFilter) resolve32);
            case 18:
                // Groups two content builders. The first is the type built by the default branch,
                // and the second is the one built by branch 9.
                Object resolve33 = ServiceInjector.INSTANCE.resolve(MlcPCJInstallmentRowContent.class);
                Object resolve34 = ServiceInjector.INSTANCE.resolve(PCJInstallmentRowContent.class);
                return new PCJInstallmentRowContents((MlcPCJInstallmentRowContent) resolve33, (PCJInstallmentRowContent) resolve34);
            case 19:
                // Wraps the installments plugin on its own. Branches 15, 16, 17 and 19 all resolve
                // InstallmentsPlugin separately, one resolve per construction.
                Object resolve35 = ServiceInjector.INSTANCE.resolve(InstallmentsPlugin.class);
                return new InstallmentsPluginUseCase((InstallmentsPlugin) resolve35);
            case 20:
                // The toolbar style depends only on the configuration contract.
                Object resolve36 = ServiceInjector.INSTANCE.resolve(ConfigurationContract.class);
                return new GetToolbarStyleUseCase((ConfigurationContract) resolve36);
            case 21:
                // Adapts the PTM update use case into the tracking use case that branch 22
                // bundles.
                Object resolve37 = ServiceInjector.INSTANCE.resolve(PtmUpdateUseCase.class);
                return new TrackPtmUseCase((PtmUpdateUseCase) resolve37);
            case 22:
                // Bundles nine collaborators into one model, which branch 8 then resolves as its
                // first argument. The view model therefore reaches the installment use cases
                // through this single object rather than through nine separate parameters. Five of
                // the bundled types (indices 15, 16, 17, 19 and 20), plus the PTM tracker from
                // index 21, are also constructed by this class.
                Object resolve38 = ServiceInjector.INSTANCE.resolve(GetInstallmentsUseCase.class);
                Object resolve39 = ServiceInjector.INSTANCE.resolve(FinancingCategoryUseCase.class);
                Object resolve40 = ServiceInjector.INSTANCE.resolve(InstallmentOptionsUseCase.class);
                Object resolve41 = ServiceInjector.INSTANCE.resolve(InstallmentsPluginUseCase.class);
                Object resolve42 = ServiceInjector.INSTANCE.resolve(GetToolbarStyleUseCase.class);
                Object resolve43 = ServiceInjector.INSTANCE.resolve(TrackFrictionUseCase.class);
                Object resolve44 = ServiceInjector.INSTANCE.resolve(ClientInformationRepository.class);
                Object resolve45 = ServiceInjector.INSTANCE.resolve(CashScreenTracker.class);
                Object resolve46 = ServiceInjector.INSTANCE.resolve(TrackPtmUseCase.class);
                return new SelectInstallmentsUseCasesModel((GetInstallmentsUseCase) resolve38, (FinancingCategoryUseCase) resolve39, (InstallmentOptionsUseCase) resolve40, (InstallmentsPluginUseCase) resolve41, (GetToolbarStyleUseCase) resolve42, (TrackFrictionUseCase) resolve43, (ClientInformationRepository) resolve44, (CashScreenTracker) resolve45, (TrackPtmUseCase) resolve46);
            case 23:
                // The row mapper takes three grouped collections (branches 25, 24 and 18) followed
                // by three standalone row factories (branches 28, 12 and 13), in that fixed
                // constructor order.
                Object resolve47 = ServiceInjector.INSTANCE.resolve(SingleInstallmentRowFactories.class);
                Object resolve48 = ServiceInjector.INSTANCE.resolve(PSJInstallmentRowFactories.class);
                Object resolve49 = ServiceInjector.INSTANCE.resolve(PCJInstallmentRowContents.class);
                Object resolve50 = ServiceInjector.INSTANCE.resolve(MlaSingleInstallmentRowFactory.class);
                Object resolve51 = ServiceInjector.INSTANCE.resolve(MlaPCJInstallmentRowFactory.class);
                Object resolve52 = ServiceInjector.INSTANCE.resolve(MlaPSJInstallmentRowFactory.class);
                return new InstallmentRowMapper((SingleInstallmentRowFactories) resolve47, (PSJInstallmentRowFactories) resolve48, (PCJInstallmentRowContents) resolve49, (MlaSingleInstallmentRowFactory) resolve50, (MlaPCJInstallmentRowFactory) resolve51, (MlaPSJInstallmentRowFactory) resolve52);
            case 24:
                // Groups three PSJ row factories. The last one is the type that branch 11 builds.
                Object resolve53 = ServiceInjector.INSTANCE.resolve(MlcPSJInstallmentRowFactory.class);
                Object resolve54 = ServiceInjector.INSTANCE.resolve(MlbPSJInstallmentRowFactory.class);
                Object resolve55 = ServiceInjector.INSTANCE.resolve(PSJInstallmentRowFactory.class);
                return new PSJInstallmentRowFactories((MlcPSJInstallmentRowFactory) resolve53, (MlbPSJInstallmentRowFactory) resolve54, (PSJInstallmentRowFactory) resolve55);
            case 25:
                // Pairs the two single-installment content builders that branches 26 and 27
                // construct.
                Object resolve56 = ServiceInjector.INSTANCE.resolve(SingleInstallmentRowContent.class);
                Object resolve57 = ServiceInjector.INSTANCE.resolve(MlcSingleInstallmentRowContent.class);
                return new SingleInstallmentRowFactories((SingleInstallmentRowContent) resolve56, (MlcSingleInstallmentRowContent) resolve57);
            case 26:
                Object resolve58 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve59 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                // Same inputs as the next two branches; only the concrete content class differs.
                return new SingleInstallmentRowContent((CurrencyFormatter2) resolve58, (SelectInstallmentsModel) resolve59);
            case 27:
                Object resolve60 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve61 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                return new MlcSingleInstallmentRowContent((CurrencyFormatter2) resolve60, (SelectInstallmentsModel) resolve61);
            case 28:
                Object resolve62 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve63 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                return new MlaSingleInstallmentRowFactory((CurrencyFormatter2) resolve62, (SelectInstallmentsModel) resolve63);
            default:
                // Every index not matched above lands here, for example -1, 29 or 100 each yields
                // an MlcPCJInstallmentRowContent. Adding a new case means giving it an index that
                // is not 0 to 28, and the default then no longer catches that value.
                Object resolve64 = ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class);
                Object resolve65 = ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class);
                return new MlcPCJInstallmentRowContent((CurrencyFormatter2) resolve64, (SelectInstallmentsModel) resolve65);
        }
    }
}
