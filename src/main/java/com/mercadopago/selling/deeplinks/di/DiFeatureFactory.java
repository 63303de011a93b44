/*
 * Produces one dependency object per call, choosing what to build from the index fixed at
 * construction, so each instance acts as a lazy provider for a single type. Indices 0 to 28 each
 * map to one constructor or factory call across deep links, developer settings, destinations,
 * document entry, dynamic financing and generic error handling, and any other index yields
 * Unit.INSTANCE. Dependencies are pulled from the shared ServiceInjector.instance by class at
 * invoke time, so every type a branch resolves must already be registered when it runs. Several
 * branches consume the types other branches construct, as 16 to 19 feed 20, which feeds 15.
 */
package com.mercadopago.selling.deeplinks.di;

import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase;
import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase;
import com.mercadopago.selling.core.domain.usecase.IsSmartPosUseCase;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.core.featurechecker.FeatureChecker;
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest;
import com.mercadopago.selling.data.plugin.dynamicfinancing.DynamicFinancingDataPlugin;
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin;
import com.mercadopago.selling.data.plugin.dni.DniStepPlugin;
import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource;
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkNavigationProvider;
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkParamsProvider;
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkRouterProvider;
import com.mercadopago.selling.deeplinks.domain.provider.DeepLinkTrackingProvider;
import com.mercadopago.selling.deeplinks.domain.provider.DeeplinkResolver;
import com.mercadopago.selling.destinationsimpl.DestinationFragmentMapper;
import com.mercadopago.selling.developer.settings.data.DeveloperSettingsDataSource;
import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLoggerImpl;
import com.mercadopago.selling.developer.settings.presentation.DeveloperSettingsActivity;
import com.mercadopago.selling.developer.settings.presentation.DeveloperSettingsViewModel;
import com.mercadopago.selling.developer.settings.presentation.factory.DeveloperSettingsViewModelFactory;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.dni.data.DocumentDeeplinkProvider;
import com.mercadopago.selling.dni.di.DocumentPluginModule;
import com.mercadopago.selling.dni.domain.model.DeepLinkBuilder;
import com.mercadopago.selling.dni.domain.usecase.DocumentUseCases;
import com.mercadopago.selling.dni.domain.usecase.DniUseCase;
import com.mercadopago.selling.dni.domain.usecase.GetDocumentInput;
import com.mercadopago.selling.dni.domain.usecase.HasSellerDocument;
import com.mercadopago.selling.dni.domain.usecase.IsValidDocument;
import com.mercadopago.selling.dni.domain.usecase.SaveDocument;
import com.mercadopago.selling.dni.plugin.DocumentPlugin;
import com.mercadopago.selling.dni.plugin.DocumentPluginBusinessRule;
import com.mercadopago.selling.dynamicfinancing.domain.model.DynamicFinancingUseCasesModel;
import com.mercadopago.selling.dynamicfinancing.domain.usecase.FinancingUseCases;
import com.mercadopago.selling.dynamicfinancing.domain.usecase.SetDynamicFinancingErrorUseCase;
import com.mercadopago.selling.dynamicfinancing.domain.usecase.SetSelectedDynamicFinancingUseCase;
import com.mercadopago.selling.dynamicfinancing.domain.usecase.TrackPtmDynamicFinancingUseCase;
import com.mercadopago.selling.dynamicfinancing.plugin.DynamicFinancingPlugin;
import com.mercadopago.selling.dynamicfinancing.plugin.DynamicFinancingPluginBusinessRule;
import com.mercadopago.selling.dynamicfinancing.presentation.model.FinancingOptionUiMapper;
import com.mercadopago.selling.dynamicfinancing.presentation.provider.FinancingOptionResourceProvider;
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingViewModel;
import com.mercadopago.selling.genericerror.di.GenericErrorModule;
import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper;
import com.mercadopago.selling.genericerror.domain.usecase.ObserveGenericError;
import com.mercadopago.selling.genericerror.domain.usecase.ReportGenericError;
import com.mercadopago.selling.genericerror.domain.usecase.RetrieveGenericError;
import com.mercadopago.selling.genericerror.presentation.viewmodel.GenericErrorViewModel;
import com.mercadopago.selling.navigation.presentation.NavigationPresentationContract;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.payment.presentation.domain.PaymentRepositoryPlugin;
import com.mercadopago.selling.pluginframework.domain.provider.PluginProvider;
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase;
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;
import com.mercadopago.selling.utils.audio.PaymentSoundManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiFeatureFactory implements Function0<Object> {
    /**
     * Set once in the constructor and final, so an instance always takes the same branch of
     * invoke; values outside 0 to 28 are accepted here and only show up as a Unit result.
     */
    public final int index;

    public DiFeatureFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches are tested in ascending order with early returns, so at most one branch runs
        // and nothing is built for the other indices.
        int i = this.index;
        // Index 0 resolves the four deep link providers by class and passes them positionally as
        // navigation, params, router and tracking; each cast must match the constructor slot it
        // fills.
        if (i == 0) {
            ServiceInjector injector = ServiceInjector.instance;
            return new DeeplinkResolver((DeepLinkNavigationProvider) injector.resolve(DeepLinkNavigationProvider.class), (DeepLinkParamsProvider) injector.resolve(DeepLinkParamsProvider.class), (DeepLinkRouterProvider) injector.resolve(DeepLinkRouterProvider.class), (DeepLinkTrackingProvider) injector.resolve(DeepLinkTrackingProvider.class));
        }
        // The logger needs the developer settings data source registered before index 1 is
        // invoked.
        if (i == 1) {
            return new DeveloperSettingsLoggerImpl((DeveloperSettingsDataSource) ServiceInjector.instance.resolve(DeveloperSettingsDataSource.class));
        }
        // Indices 2, 3, 4, 5, 11, 16 and 25 take no injected dependencies, so they need nothing
        // registered in the injector.
        if (i == 2) {
            return new DeveloperSettingsViewModel();
        }
        if (i == 3) {
            int defaultPosition = DeveloperSettingsActivity.DEFAULT_POSITION;
            return new DeveloperSettingsViewModelFactory();
        }
        if (i == 4) {
            return new DestinationFragmentMapper();
        }
        if (i == 5) {
            return new DeepLinkBuilder();
        }
        // Index 6 depends on a DeepLinkBuilder, the type that index 5 constructs.
        if (i == 6) {
            return new DocumentDeeplinkProvider((DeepLinkBuilder) ServiceInjector.instance.resolve(DeepLinkBuilder.class));
        }
        // Index 7 delegates to DocumentPluginModule.createBusinessRule instead of a constructor;
        // index 8 then resolves that DocumentPluginBusinessRule type to build the plugin.
        if (i == 7) {
            return DocumentPluginModule.createBusinessRule();
        }
        if (i == 8) {
            return new DocumentPlugin((DocumentPluginBusinessRule) ServiceInjector.instance.resolve(DocumentPluginBusinessRule.class));
        }
        // Indices 9, 10, 12 and 13 each wrap the DniStepPlugin resolved from the injector, so all
        // four document use cases are built on the same plugin type.
        if (i == 9) {
            return new GetDocumentInput((DniStepPlugin) ServiceInjector.instance.resolve(DniStepPlugin.class));
        }
        if (i == 10) {
            return new SaveDocument((DniStepPlugin) ServiceInjector.instance.resolve(DniStepPlugin.class));
        }
        if (i == 11) {
            return new DniUseCase();
        }
        if (i == 12) {
            return new IsValidDocument((DniStepPlugin) ServiceInjector.instance.resolve(DniStepPlugin.class));
        }
        if (i == 13) {
            return new HasSellerDocument((DniStepPlugin) ServiceInjector.instance.resolve(DniStepPlugin.class));
        }
        if (i == 14) {
            // Index 14 bundles the types from indices 11, 10, 9, 12 and 13, in that argument
            // order, plus the chip reading check and the CashScreenTracker that index 19 also
            // takes.
            ServiceInjector injector2 = ServiceInjector.instance;
            return new DocumentUseCases((DniUseCase) injector2.resolve(DniUseCase.class), (SaveDocument) injector2.resolve(SaveDocument.class), (GetDocumentInput) injector2.resolve(GetDocumentInput.class), (IsValidDocument) injector2.resolve(IsValidDocument.class), (HasSellerDocument) injector2.resolve(HasSellerDocument.class), (ChipReadingCheckUseCase) injector2.resolve(ChipReadingCheckUseCase.class), (CashScreenTracker) injector2.resolve(CashScreenTracker.class));
        }
        if (i == 15) {
            // Index 15 resolves the use case model (index 20's type) and the UI mapper (index 21's
            // type) into locals, then the payment repository, router and chip transaction request,
            // so all five exist before the view model is constructed.
            ServiceInjector injector3 = ServiceInjector.instance;
            DynamicFinancingUseCasesModel dynamicFinancingUseCasesModel = (DynamicFinancingUseCasesModel) injector3.resolve(DynamicFinancingUseCasesModel.class);
            FinancingOptionUiMapper financingOptionUiMapper = (FinancingOptionUiMapper) injector3.resolve(FinancingOptionUiMapper.class);
            return new DynamicFinancingViewModel(dynamicFinancingUseCasesModel, financingOptionUiMapper, (PaymentRepositoryPlugin) injector3.resolve(PaymentRepositoryPlugin.class), (NavigationRouter) injector3.resolve(NavigationRouter.class), (ChipTransactionRequest) injector3.resolve(ChipTransactionRequest.class));
        }
        if (i == 16) {
            return new FinancingUseCases();
        }
        // Indices 17 and 18 both build on the DynamicFinancingDataPlugin type, which index 22 also
        // resolves.
        if (i == 17) {
            return new SetDynamicFinancingErrorUseCase((DynamicFinancingDataPlugin) ServiceInjector.instance.resolve(DynamicFinancingDataPlugin.class));
        }
        if (i == 18) {
            return new SetSelectedDynamicFinancingUseCase((DynamicFinancingDataPlugin) ServiceInjector.instance.resolve(DynamicFinancingDataPlugin.class));
        }
        // Index 19 takes the same CashScreenTracker type that index 14 passes to DocumentUseCases.
        if (i == 19) {
            return new TrackPtmDynamicFinancingUseCase((CashScreenTracker) ServiceInjector.instance.resolve(CashScreenTracker.class));
        }
        // Index 20 combines the types from indices 16 to 19, in that order, into the model that
        // index 15 resolves.
        if (i == 20) {
            ServiceInjector injector4 = ServiceInjector.instance;
            return new DynamicFinancingUseCasesModel((FinancingUseCases) injector4.resolve(FinancingUseCases.class), (SetDynamicFinancingErrorUseCase) injector4.resolve(SetDynamicFinancingErrorUseCase.class), (SetSelectedDynamicFinancingUseCase) injector4.resolve(SetSelectedDynamicFinancingUseCase.class), (TrackPtmDynamicFinancingUseCase) injector4.resolve(TrackPtmDynamicFinancingUseCase.class));
        }
        // Index 21 builds the FinancingOptionUiMapper that index 15 resolves, from a resource
        // provider.
        if (i == 21) {
            return new FinancingOptionUiMapper((FinancingOptionResourceProvider) ServiceInjector.instance.resolve(FinancingOptionResourceProvider.class));
        }
        // Index 22's rule takes a FeatureChecker alongside the financing data plugin and the
        // InstallmentsPlugin; index 23 resolves the rule type it yields.
        if (i == 22) {
            ServiceInjector injector5 = ServiceInjector.instance;
            return new DynamicFinancingPluginBusinessRule((FeatureChecker) injector5.resolve(FeatureChecker.class), (DynamicFinancingDataPlugin) injector5.resolve(DynamicFinancingDataPlugin.class), (InstallmentsPlugin) injector5.resolve(InstallmentsPlugin.class));
        }
        if (i == 23) {
            return new DynamicFinancingPlugin((DynamicFinancingPluginBusinessRule) ServiceInjector.instance.resolve(DynamicFinancingPluginBusinessRule.class));
        }
        // Index 24 builds the generic error view model from seven resolved dependencies, among
        // them the retrieve, observe and report use case types built by indices 26, 27 and 28.
        if (i == 24) {
            ServiceInjector injector6 = ServiceInjector.instance;
            return new GenericErrorViewModel((NavigationPresentationContract) injector6.resolve(NavigationPresentationContract.class), (RetrieveGenericError) injector6.resolve(RetrieveGenericError.class), (ObserveGenericError) injector6.resolve(ObserveGenericError.class), (GenericErrorMapper) injector6.resolve(GenericErrorMapper.class), (ReportGenericError) injector6.resolve(ReportGenericError.class), (IsSmartPosUseCase) injector6.resolve(IsSmartPosUseCase.class), (PaymentSoundManager) injector6.resolve(PaymentSoundManager.class));
        }
        if (i == 25) {
            return new GenericErrorModule();
        }
        // Indices 26 and 27 wrap the same GenericErrorDataSource type, which index 28 also
        // resolves.
        if (i == 26) {
            return new RetrieveGenericError((GenericErrorDataSource) ServiceInjector.instance.resolve(GenericErrorDataSource.class));
        }
        if (i == 27) {
            return new ObserveGenericError((GenericErrorDataSource) ServiceInjector.instance.resolve(GenericErrorDataSource.class));
        }
        // Every index outside 0 to 28, negatives included, falls through to Unit.INSTANCE instead
        // of throwing, so a factory made with 29 returns Unit and a caller that casts the result
        // to a concrete type fails there.
        if (i != 28) {
            return Unit.INSTANCE;
        }
        // Reached only for index 28: the report use case combines the error data source with
        // friction tracking, the PTM update and fetch use cases, the first payment system check
        // and the plugin provider.
        ServiceInjector injector7 = ServiceInjector.instance;
        return new ReportGenericError((GenericErrorDataSource) injector7.resolve(GenericErrorDataSource.class), (TrackFrictionUseCase) injector7.resolve(TrackFrictionUseCase.class), (PtmUpdateUseCase) injector7.resolve(PtmUpdateUseCase.class), (PtmFetchUseCase) injector7.resolve(PtmFetchUseCase.class), (FirstPaymentSystemUseCase) injector7.resolve(FirstPaymentSystemUseCase.class), (PluginProvider) injector7.resolve(PluginProvider.class));
    }
}
