/*
 * Builds notification, installments, bank-selection and currency objects on demand. Each factory
 * instance is bound to one factoryId, and invoke runs the matching branch. That branch resolves
 * the object's collaborators by type from the shared ServiceInjector at call time and then
 * constructs the object. Many of the types a branch asks for are types that other branches here
 * construct: case 9 asks for CountryCodeMapper, which case 7 builds, and case 24 asks for
 * SelectBankUseCases, which the default branch builds. A branch therefore works only once the
 * injector can supply each type it requests. Nothing is cached here, so any reuse of instances is
 * up to the injector.
 */
package com.mercadopago.selling.notification.di;

import com.quanerex.android.commons.core.model.SiteId;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.clientinformation.ClientInformationService;
import com.mercadopago.selling.clientinformation.ClientInformationSource;
import com.mercadopago.selling.configuration.domain.ConfigurationContract;
import com.mercadopago.selling.core.domain.usecase.ChipReadingCheckUseCase;
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase;
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform;
import com.mercadopago.selling.data.domain.model.ClientInformationModel;
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest;
import com.mercadopago.selling.data.plugin.currencyexchangetimeout.CurrencyExchangeTimeoutPlugin;
import com.mercadopago.selling.data.plugin.installments.InstallmentsPlugin;
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin;
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin;
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationStepPlugin;
import com.mercadopago.selling.data.plugin.selectbank.SelectBankPlugin;
import com.mercadopago.selling.data.plugin.selectcurrency.SelectCurrencyPlugin;
import com.mercadopago.selling.di.Injector;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.notification.HasNotificationRule;
import com.mercadopago.selling.notification.data.mapper.NotificationMapper;
import com.mercadopago.selling.notification.data.remote.datasource.RemoteNotificationDataSource;
import com.mercadopago.selling.notification.data.repository.NotificationRepositoryImpl;
import com.mercadopago.selling.notification.domain.repository.NotificationRepository;
import com.mercadopago.selling.notification.domain.usecase.GetPostNotificationInputUseCase;
import com.mercadopago.selling.notification.domain.usecase.PostNotificationUseCase;
import com.mercadopago.selling.notification.domain.usecase.PutNotificationUseCase;
import com.mercadopago.selling.notification.domain.usecase.SaveSuggestionModelUseCase;
import com.mercadopago.selling.payment.actions.domain.mapper.GenericErrorMapper;
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.CheckCurrencyExchangeTimeoutBusinessRule;
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.CheckCurrencyExchangeTimeoutPlugin;
import com.mercadopago.selling.payment.actions.plugin.currencyexchangetimeout.domain.usecase.CurrencyExchangeTimeoutExpiryUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectbank.SelectBankActionPlugin;
import com.mercadopago.selling.payment.actions.plugin.selectbank.SelectBankBusinessRule;
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model.SelectBankUseCases;
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.GetBanksUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.GetSelectedBankUseCase;
import com.mercadopago.selling.payment.actions.plugin.selectbank.domain.usecases.SelectBankMapper;
import com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel.SelectBankViewModel;
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyActionPlugin;
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.SelectCurrencyBusinessRule;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.InstallmentsCheckRule;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsBusinessRule;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsEligibility;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsMlcPlugin;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.SelectInstallmentsPlugin;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsDiDependencies;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.closetransaction.CloseTransactionDelegateFactory;
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.usecase.GetToolbarStyleUseCase;
import com.mercadopago.selling.utils.commons.mapper.CountryCodeMapper;
import com.mercadopago.selling.utils.formatters.DateParser;
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class NotificationDiFactory implements Function0 {

    /**
     * Chooses the branch of invoke and is fixed at construction, so an instance always builds the
     * same kind of object. Ids 0 to 28 hit a named case. Any other value, negative or larger,
     * takes the default branch.
     */
    public final int factoryId;

    public NotificationDiFactory(final int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke() {
        // Most branches construct a new object. Case 10 instead returns an object resolved from
        // the injector, and case 20 returns the delegate from a short-lived factory.
        switch (factoryId) {
            // The mapper's only collaborator is the currency formatter, resolved by its concrete
            // type CurrencyFormatter2.
            case 0: {
                return new NotificationMapper(
                        (CurrencyFormatter2) ServiceInjector.INSTANCE.resolve(CurrencyFormatter2.class)
                );
            }
            // Combines the remote data source with the mapper. The mapper comes through the
            // injector rather than a direct call to case 0, so it is whatever instance the
            // injector hands out for NotificationMapper.
            case 1: {
                return new NotificationRepositoryImpl(
                        (RemoteNotificationDataSource) ServiceInjector.INSTANCE.resolve(RemoteNotificationDataSource.class),
                        (NotificationMapper) ServiceInjector.INSTANCE.resolve(NotificationMapper.class)
                );
            }
            // Takes the input and suggestion-saving use cases (cases 4 and 5 build those types)
            // plus the repository and analytics. The repository is requested by the
            // NotificationRepository interface, not by the implementation class built in case 1.
            case 2: {
                return new PostNotificationUseCase(
                        (GetPostNotificationInputUseCase) ServiceInjector.INSTANCE.resolve(GetPostNotificationInputUseCase.class),
                        (SaveSuggestionModelUseCase) ServiceInjector.INSTANCE.resolve(SaveSuggestionModelUseCase.class),
                        (NotificationRepository) ServiceInjector.INSTANCE.resolve(NotificationRepository.class),
                        (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class)
                );
            }
            // Takes the put-step plugin, the repository (by its interface) and analytics. Unlike
            // case 2, it needs no input-building use case.
            case 3: {
                return new PutNotificationUseCase(
                        (PutNotificationStepPlugin) ServiceInjector.INSTANCE.resolve(PutNotificationStepPlugin.class),
                        (NotificationRepository) ServiceInjector.INSTANCE.resolve(NotificationRepository.class),
                        (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class)
                );
            }
            // Cases 4 and 5 both read PostNotificationPlugin, so they share whatever plugin
            // instance the injector returns for that type.
            case 4: {
                return new GetPostNotificationInputUseCase(
                        (PostNotificationPlugin) ServiceInjector.INSTANCE.resolve(PostNotificationPlugin.class)
                );
            }
            case 5: {
                return new SaveSuggestionModelUseCase(
                        (PostNotificationPlugin) ServiceInjector.INSTANCE.resolve(PostNotificationPlugin.class)
                );
            }
            // The rule is built only from PutNotificationPlugin and needs no repository or
            // analytics.
            case 6: {
                return new HasNotificationRule(
                        (PutNotificationPlugin) ServiceInjector.INSTANCE.resolve(PutNotificationPlugin.class)
                );
            }
            // Has no collaborators; case 9 requests this type through the injector.
            case 7: {
                return new CountryCodeMapper();
            }
            // This eligibility rule is the default installments rule that case 10 picks; it needs
            // only the installments plugin.
            case 8: {
                return new SelectInstallmentsEligibility(
                        (InstallmentsPlugin) ServiceInjector.INSTANCE.resolve(InstallmentsPlugin.class)
                );
            }
            // Like case 8, but it also needs CountryCodeMapper, so it fails if the injector cannot
            // supply that mapper.
            case 9: {
                return new InstallmentsCheckRule(
                        (InstallmentsPlugin) ServiceInjector.INSTANCE.resolve(InstallmentsPlugin.class),
                        (CountryCodeMapper) ServiceInjector.INSTANCE.resolve(CountryCodeMapper.class)
                );
            }
            // Picks one of two installments rules from the current client information instead of
            // constructing a rule, and returns the instance that the injector in the dependencies
            // resolves.
            case 10: {
                // The dependencies object is of the type case 23 builds; it carries both the
                // client information source and the injector to resolve with.
                final SelectInstallmentsDiDependencies dependencies = (SelectInstallmentsDiDependencies) ServiceInjector.INSTANCE.resolve(SelectInstallmentsDiDependencies.class);
                // The cast requires the source to be a ClientInformationService; any other
                // ClientInformationSource makes this throw ClassCastException. The information is
                // read again on every invoke.
                final ClientInformationModel clientInfo = ((ClientInformationService) dependencies.clientInformation).getClientInformation();
                final SiteId siteId = clientInfo.getSiteId();
                // The platform comes from getClientId and is compared with
                // SellingFrameworkPlatform constants below.
                final SellingFrameworkPlatform platform = clientInfo.getClientId();
                // Later cast to ServiceInjector; a dependencies object carrying any other Injector
                // implementation fails at that cast.
                final Injector injector = dependencies.injector;
                // Chilean smart POS devices use the installments check rule
                if (siteId == SiteId.MLC && platform == SellingFrameworkPlatform.SMART_POS) {
                    // Example: site MLC with platform SMART_POS takes this branch and returns the
                    // InstallmentsCheckRule resolved by the injector.
                    return (SelectInstallmentsBusinessRule) ((ServiceInjector) injector).resolve(InstallmentsCheckRule.class);
                } else {
                    // Any other pairing lands here: MLC with M_POS, or another site with
                    // SMART_POS, gets SelectInstallmentsEligibility.
                    return (SelectInstallmentsBusinessRule) ((ServiceInjector) injector).resolve(SelectInstallmentsEligibility.class);
                }
            }
            // Both bank-related rules and use cases (cases 11, 26 and 27) read the same plugin
            // type, SelectBankPlugin.
            case 11: {
                return new SelectBankBusinessRule(
                        (SelectBankPlugin) ServiceInjector.INSTANCE.resolve(SelectBankPlugin.class)
                );
            }
            // The currency rule is requested by cases 13 and 18.
            case 12: {
                return new SelectCurrencyBusinessRule(
                        (SelectCurrencyPlugin) ServiceInjector.INSTANCE.resolve(SelectCurrencyPlugin.class)
                );
            }
            // Wraps the currency rule together with the timeout plugin. It resolves
            // SelectCurrencyBusinessRule by type, so it gets whatever instance the injector
            // returns for case 12's type.
            case 13: {
                return new CheckCurrencyExchangeTimeoutBusinessRule(
                        (SelectCurrencyBusinessRule) ServiceInjector.INSTANCE.resolve(SelectCurrencyBusinessRule.class),
                        (CurrencyExchangeTimeoutPlugin) ServiceInjector.INSTANCE.resolve(CurrencyExchangeTimeoutPlugin.class)
                );
            }
            // Needs DateParser, which case 22 builds with no arguments.
            case 14: {
                return new CurrencyExchangeTimeoutExpiryUseCase(
                        (CurrencyExchangeTimeoutPlugin) ServiceInjector.INSTANCE.resolve(CurrencyExchangeTimeoutPlugin.class),
                        (DateParser) ServiceInjector.INSTANCE.resolve(DateParser.class)
                );
            }
            // Cases 15 and 16 both take SelectInstallmentsBusinessRule, the interface type that
            // case 10 returns after choosing between the check and eligibility rules.
            case 15: {
                return new SelectInstallmentsPlugin(
                        (SelectInstallmentsBusinessRule) ServiceInjector.INSTANCE.resolve(SelectInstallmentsBusinessRule.class)
                );
            }
            case 16: {
                return new SelectInstallmentsMlcPlugin(
                        (SelectInstallmentsBusinessRule) ServiceInjector.INSTANCE.resolve(SelectInstallmentsBusinessRule.class)
                );
            }
            // The action plugin wraps the bank rule of the type case 11 builds.
            case 17: {
                return new SelectBankActionPlugin(
                        (SelectBankBusinessRule) ServiceInjector.INSTANCE.resolve(SelectBankBusinessRule.class)
                );
            }
            // The action plugin wraps the currency rule of the type case 12 builds.
            case 18: {
                return new SelectCurrencyActionPlugin(
                        (SelectCurrencyBusinessRule) ServiceInjector.INSTANCE.resolve(SelectCurrencyBusinessRule.class)
                );
            }
            // Combines the timeout rule of case 13's type with the expiry use case of case 14's
            // type.
            case 19: {
                return new CheckCurrencyExchangeTimeoutPlugin(
                        (CheckCurrencyExchangeTimeoutBusinessRule) ServiceInjector.INSTANCE.resolve(CheckCurrencyExchangeTimeoutBusinessRule.class),
                        (CurrencyExchangeTimeoutExpiryUseCase) ServiceInjector.INSTANCE.resolve(CurrencyExchangeTimeoutExpiryUseCase.class)
                );
            }
            // Builds a delegate factory on the IO dispatcher and returns only the delegate it
            // creates. The factory itself is not kept, so each invoke makes a new factory and a
            // new delegate.
            case 20: {
                return new CloseTransactionDelegateFactory(
                        (ClientInformationSource) ServiceInjector.INSTANCE.resolve(ClientInformationSource.class),
                        (ChipTransactionRequest) ServiceInjector.INSTANCE.resolve(ChipTransactionRequest.class),
                        Dispatchers.getIO()
                ).createDelegate();
            }
            // Cases 21, 22 and 25 need no collaborators and only build a new object.
            case 21: {
                return new GenericErrorMapper();
            }
            case 22: {
                return new DateParser();
            }
            // Passes the shared ServiceInjector itself into the dependencies. That satisfies case
            // 10's cast to ServiceInjector when case 10 resolves this type.
            case 23: {
                return new SelectInstallmentsDiDependencies(
                        ServiceInjector.INSTANCE,
                        (ClientInformationSource) ServiceInjector.INSTANCE.resolve(ClientInformationSource.class)
                );
            }
            // The view model needs six collaborators. SelectBankUseCases is among them, a type the
            // default branch assembles; if any of the six cannot be resolved, construction fails.
            case 24: {
                return new SelectBankViewModel(
                        (SelectBankUseCases) ServiceInjector.INSTANCE.resolve(SelectBankUseCases.class),
                        (NavigationRouter) ServiceInjector.INSTANCE.resolve(NavigationRouter.class),
                        (ChipTransactionRequest) ServiceInjector.INSTANCE.resolve(ChipTransactionRequest.class),
                        (SelectInstallmentsModel) ServiceInjector.INSTANCE.resolve(SelectInstallmentsModel.class),
                        (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class),
                        (GenericErrorMapper) ServiceInjector.INSTANCE.resolve(GenericErrorMapper.class)
                );
            }
            case 25: {
                return new SelectBankMapper();
            }
            // Cases 26 and 27 both read SelectBankPlugin and differ only in which use case they
            // build around it.
            case 26: {
                return new GetSelectedBankUseCase(
                        (SelectBankPlugin) ServiceInjector.INSTANCE.resolve(SelectBankPlugin.class)
                );
            }
            case 27: {
                return new GetBanksUseCase(
                        (SelectBankPlugin) ServiceInjector.INSTANCE.resolve(SelectBankPlugin.class)
                );
            }
            // The toolbar style use case depends only on ConfigurationContract.
            case 28: {
                return new GetToolbarStyleUseCase(
                        (ConfigurationContract) ServiceInjector.INSTANCE.resolve(ConfigurationContract.class)
                );
            }
            // Catches every id outside 0 to 28 and assembles SelectBankUseCases from six
            // collaborators resolved one at a time.
            default: {
                // Reads the singleton once into a local, which all six resolutions below use.
                final ServiceInjector injector = ServiceInjector.INSTANCE;
                final SelectBankMapper mapper = (SelectBankMapper) injector.resolve(SelectBankMapper.class);
                final GetSelectedBankUseCase getSelectedBank = (GetSelectedBankUseCase) injector.resolve(GetSelectedBankUseCase.class);
                final GetBanksUseCase getBanks = (GetBanksUseCase) injector.resolve(GetBanksUseCase.class);
                final GetToolbarStyleUseCase getToolbarStyle = (GetToolbarStyleUseCase) injector.resolve(GetToolbarStyleUseCase.class);
                final ChipReadingCheckUseCase chipReadingCheck = (ChipReadingCheckUseCase) injector.resolve(ChipReadingCheckUseCase.class);
                final TrackFrictionUseCase trackFriction = (TrackFrictionUseCase) injector.resolve(TrackFrictionUseCase.class);
                // The constructor argument order differs from the order of resolution: the
                // chip-reading check and friction tracking come before the toolbar style use case,
                // which is passed last.
                return new SelectBankUseCases(
                        mapper,
                        getSelectedBank,
                        getBanks,
                        chipReadingCheck,
                        trackFriction,
                        getToolbarStyle
                );
            }
        }
    }

}
