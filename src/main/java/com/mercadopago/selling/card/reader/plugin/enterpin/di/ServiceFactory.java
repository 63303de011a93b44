/*
 * Creates service objects on demand for the dependency injector. Each factory object holds a fixed
 * provider number, and invoke switches on it to build one card reader, PIN entry, process card,
 * read card, client information or configuration object. Each constructor argument is fetched from
 * the shared ServiceInjector instance at the moment invoke runs, so those dependencies must
 * already be resolvable by then. The factory stores nothing it builds, so reusing an instance is
 * up to whoever calls it. Numbers 0 to 28 select the listed cases, and any other number reaches
 * the default.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di;

import com.mercadopago.selling.card.reader.common.data.mapper.GenericErrorMapper;
import com.mercadopago.selling.card.reader.common.data.mapper.MapperConstants;
import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinBusinessRule;
import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinPlugin;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCase;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCases;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.GetEnterPinInput;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.GetFrictionMetrics;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.PinScreenFeedbackUseCase;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.SetCardData;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.SetEnterPinError;
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.ViewToggleVerifier;
import com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel;
import com.mercadopago.selling.card.reader.plugin.processcard.ProcessCardPlugin;
import com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardUseCase;
import com.mercadopago.selling.card.reader.plugin.readcard.ReadCardPlugin;
import com.mercadopago.selling.card.reader.plugin.readcard.domain.ReadCardUseCase;
import com.mercadopago.selling.card.reader.system.CardProcessingPlugin;
import com.mercadopago.selling.card.reader.system.CardReaderPlugin;
import com.mercadopago.selling.card.reader.system.domain.CardReaderRepositoryHolder;
import com.mercadopago.selling.card.reader.system.domain.CardReaderSystemRepositoryHolder;
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingFragment;
import com.mercadopago.selling.card.reader.system.presentation.CardProcessingViewModel;
import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment;
import com.mercadopago.selling.card.reader.system.presentation.CardReaderViewModel;
import com.mercadopago.selling.clientinformation.ClientInformationService;
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper;
import com.mercadopago.selling.configuration.data.mapper.ConfigurationMapperHelper;
import com.mercadopago.selling.configuration.data.mapper.DestinationMapper;
import com.mercadopago.selling.configuration.data.mapper.DocumentAmountMapper;
import com.mercadopago.selling.configuration.data.mapper.NavigationGraphMapper;
import com.mercadopago.selling.configuration.data.mapper.PluginsConfigurationMapper;
import com.mercadopago.selling.configuration.data.mapper.SellingConfigurationListMapper;
import com.mercadopago.selling.configuration.data.mapper.ViewToggleConfigurationMapper;
import com.mercadopago.selling.configuration.data.remote.api.ConfigurationApi;
import com.mercadopago.selling.configuration.data.remote.datasource.RemoteConfigurationDataSource;
import com.mercadopago.selling.configuration.data.remote.datasource.keeper.ConfigurationKeeper;
import com.mercadopago.selling.configuration.domain.ConfigurationContract;
import com.mercadopago.selling.core.domain.usecase.TrackEventUseCase;
import com.mercadopago.selling.data.clientinformation.ClientInformationRepository;
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest;
import com.mercadopago.selling.data.domain.repository.SellingEventRepository;
import com.mercadopago.selling.data.domain.repository.SellingStateRepository;
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPluginContract;
import com.mercadopago.selling.data.plugin.enterpin.EnterPinStepPlugin;
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPluginContract;
import com.mercadopago.selling.data.plugin.readcard.ReadCardPluginContract;
import com.mercadopago.selling.data.system.cardreader.CardReaderSystem;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter;
import com.mercadopago.selling.network.data.datasource.NetworkDataSource;
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper;
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.PostOfflineDeclineDependencies;
import com.mercadopago.selling.payment.presentation.provider.PaymentDataProvider;
import com.mercadopago.selling.pluginframework.PluginFramework;
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmFrictionUseCases;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

/**
 * Implements the Kotlin no-argument function type, so the injector can hold it as a plain
 * supplier. The result is typed Object, so its concrete class follows only from the provider
 * number.
 */
public final class ServiceFactory implements Function0<Object> {
    /**
     * Set once in the constructor and never changed, so a given factory builds the same kind of
     * object on every call.
     */
    public final int providerId;

    public ServiceFactory(int providerId) {
        this.providerId = providerId;
    }

    /**
     * Builds a new object on every call; nothing is cached in this class, and each dependency is
     * looked up again each time.
     */
    @Override
    public final Object invoke() {
        // A branch resolves its own dependencies, and those may be built by other branches in
        // turn. For example, case 10 resolves EnterPinUseCases; if that is built through case 9,
        // nine more lookups follow, and case 9's PinScreenFeedbackUseCase may pull in case 7.
        switch (this.providerId) {
            case 0: // com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinBusinessRule
                // The plugin in case 1 takes this rule, so building the plugin through this
                // factory also resolves the rule and, through it, the PIN plugin contract.
                return new EnterPinBusinessRule((EnterPinPluginContract) ServiceInjector.instance.resolve(EnterPinPluginContract.class));
            case 1: // com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinPlugin
                return new EnterPinPlugin((EnterPinBusinessRule) ServiceInjector.instance.resolve(EnterPinBusinessRule.class));
            case 2: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.GetEnterPinInput
                return new GetEnterPinInput((EnterPinStepPlugin) ServiceInjector.instance.resolve(EnterPinStepPlugin.class));
            case 3: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.SetCardData
                return new SetCardData((ProcessCardPluginContract) ServiceInjector.instance.resolve(ProcessCardPluginContract.class));
            case 4: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCase
                // Takes no constructor arguments, so nothing has to be registered in the injector
                // for this case to succeed.
                return new EnterPinUseCase();
            case 5: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.SetEnterPinError
                return new SetEnterPinError((SellingStateRepository) ServiceInjector.instance.resolve(SellingStateRepository.class));
            case 6: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.PinScreenFeedbackUseCase
                // Needs the toggle verifier, which case 7 builds from the configuration contract.
                return new PinScreenFeedbackUseCase((ViewToggleVerifier) ServiceInjector.instance.resolve(ViewToggleVerifier.class));
            case 7: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.ViewToggleVerifier
                return new ViewToggleVerifier((ConfigurationContract) ServiceInjector.instance.resolve(ConfigurationContract.class));
            case 8: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.GetFrictionMetrics
                return new GetFrictionMetrics((SellingStateRepository) ServiceInjector.instance.resolve(SellingStateRepository.class));
            case 9: // com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinUseCases
                // Java evaluates these arguments left to right in the listed order, so if one
                // lookup throws, the lookups after it are never attempted and no object is built.
                return new EnterPinUseCases(
                        (GetEnterPinInput) ServiceInjector.instance.resolve(GetEnterPinInput.class),
                        (SetEnterPinError) ServiceInjector.instance.resolve(SetEnterPinError.class),
                        (SetCardData) ServiceInjector.instance.resolve(SetCardData.class),
                        (EnterPinUseCase) ServiceInjector.instance.resolve(EnterPinUseCase.class),
                        (PinScreenFeedbackUseCase) ServiceInjector.instance.resolve(PinScreenFeedbackUseCase.class),
                        (CashScreenTracker) ServiceInjector.instance.resolve(CashScreenTracker.class),
                        (PtmFrictionUseCases) ServiceInjector.instance.resolve(PtmFrictionUseCases.class),
                        (GetFrictionMetrics) ServiceInjector.instance.resolve(GetFrictionMetrics.class),
                        (TrackEventUseCase) ServiceInjector.instance.resolve(TrackEventUseCase.class));
            case 10: // com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel.EnterPinViewModel
                // The view model gets the bundled PIN use cases plus the router, the chip
                // transaction request and the error mapper; if built by cases 9 and 19, the use
                // case bundle and mapper come from this same factory class.
                return new EnterPinViewModel(
                        (EnterPinUseCases) ServiceInjector.instance.resolve(EnterPinUseCases.class),
                        (NavigationRouter) ServiceInjector.instance.resolve(NavigationRouter.class),
                        (ChipTransactionRequest) ServiceInjector.instance.resolve(ChipTransactionRequest.class),
                        (GenericErrorMapper) ServiceInjector.instance.resolve(GenericErrorMapper.class));
            case 11: // com.mercadopago.selling.card.reader.plugin.processcard.domain.ProcessCardUseCase
                // The IO dispatcher is taken straight from kotlinx.coroutines instead of from the
                // injector, so it cannot be swapped by registering another dispatcher; the other
                // four arguments are resolved in order.
                return new ProcessCardUseCase(
                        Dispatchers.getIO(),
                        (ChipTransactionRequest) ServiceInjector.instance.resolve(ChipTransactionRequest.class),
                        (ProcessCardPluginContract) ServiceInjector.instance.resolve(ProcessCardPluginContract.class),
                        (SellingStateRepository) ServiceInjector.instance.resolve(SellingStateRepository.class),
                        (PtmFrictionUseCases) ServiceInjector.instance.resolve(PtmFrictionUseCases.class));
            case 12: // com.mercadopago.selling.card.reader.plugin.processcard.ProcessCardPlugin
                return new ProcessCardPlugin((ProcessCardUseCase) ServiceInjector.instance.resolve(ProcessCardUseCase.class));
            case 13: // com.mercadopago.selling.card.reader.plugin.readcard.domain.ReadCardUseCase
                // Uses the same directly supplied IO dispatcher as case 11. The other seven
                // arguments come from the injector in the order shown, including the system
                // repository holder that case 20 can build.
                return new ReadCardUseCase(
                        Dispatchers.getIO(),
                        (ChipTransactionRequest) ServiceInjector.instance.resolve(ChipTransactionRequest.class),
                        (ReadCardPluginContract) ServiceInjector.instance.resolve(ReadCardPluginContract.class),
                        (SellingEventRepository) ServiceInjector.instance.resolve(SellingEventRepository.class),
                        (CardReaderSystemRepositoryHolder) ServiceInjector.instance.resolve(CardReaderSystemRepositoryHolder.class),
                        (NavigationRouter) ServiceInjector.instance.resolve(NavigationRouter.class),
                        (PostOfflineDeclineDependencies) ServiceInjector.instance.resolve(PostOfflineDeclineDependencies.class),
                        (ApiExceptionMapper) ServiceInjector.instance.resolve(ApiExceptionMapper.class));
            case 14: // com.mercadopago.selling.card.reader.plugin.readcard.ReadCardPlugin
                // Wraps the read card use case, which case 13 can build; resolving this plugin
                // therefore triggers all eight of that use case's lookups.
                return new ReadCardPlugin((ReadCardUseCase) ServiceInjector.instance.resolve(ReadCardUseCase.class));
            case 15: // com.mercadopago.selling.card.reader.system.presentation.CardProcessingFragment
                // Cases 15 to 19 and 23 call no-argument constructors and need nothing from the
                // injector; each call returns a fresh instance.
                return new CardProcessingFragment();
            case 16: // com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment
                return new CardReaderFragment();
            case 17: // com.mercadopago.selling.card.reader.system.CardProcessingPlugin
                return new CardProcessingPlugin();
            case 18: // com.mercadopago.selling.card.reader.common.data.mapper.MapperConstants
                return new MapperConstants();
            case 19: // com.mercadopago.selling.card.reader.common.data.mapper.GenericErrorMapper
                return new GenericErrorMapper();
            case 20: // com.mercadopago.selling.card.reader.system.domain.CardReaderSystemRepositoryHolder
                // Cases 20 and 21 both wrap a CardReaderSystem resolved from the injector; whether
                // the two holders end up sharing one system object depends on how the injector
                // provides that type.
                return new CardReaderSystemRepositoryHolder((CardReaderSystem) ServiceInjector.instance.resolve(CardReaderSystem.class));
            case 21: // com.mercadopago.selling.card.reader.system.domain.CardReaderRepositoryHolder
                return new CardReaderRepositoryHolder((CardReaderSystem) ServiceInjector.instance.resolve(CardReaderSystem.class));
            case 22: // com.mercadopago.selling.card.reader.system.presentation.CardProcessingViewModel
                // Takes the constants and error mapper that cases 18 and 19 build without
                // arguments, along with the plugin framework, payment data provider and router.
                return new CardProcessingViewModel(
                        (PluginFramework) ServiceInjector.instance.resolve(PluginFramework.class),
                        (PaymentDataProvider) ServiceInjector.instance.resolve(PaymentDataProvider.class),
                        (NavigationRouter) ServiceInjector.instance.resolve(NavigationRouter.class),
                        (MapperConstants) ServiceInjector.instance.resolve(MapperConstants.class),
                        (GenericErrorMapper) ServiceInjector.instance.resolve(GenericErrorMapper.class));
            case 23: // com.mercadopago.selling.card.reader.system.CardReaderPlugin
                return new CardReaderPlugin();
            case 24: // com.mercadopago.selling.card.reader.system.presentation.CardReaderViewModel
                // Needs both repository holders from cases 20 and 21 as well as the error mapper
                // from case 19, so resolving this view model can reach three other branches of
                // this switch.
                return new CardReaderViewModel(
                        (PluginFramework) ServiceInjector.instance.resolve(PluginFramework.class),
                        (NavigationRouter) ServiceInjector.instance.resolve(NavigationRouter.class),
                        (ChipTransactionRequest) ServiceInjector.instance.resolve(ChipTransactionRequest.class),
                        (CardReaderSystemRepositoryHolder) ServiceInjector.instance.resolve(CardReaderSystemRepositoryHolder.class),
                        (GenericErrorMapper) ServiceInjector.instance.resolve(GenericErrorMapper.class),
                        (CardReaderRepositoryHolder) ServiceInjector.instance.resolve(CardReaderRepositoryHolder.class),
                        (CashScreenTracker) ServiceInjector.instance.resolve(CashScreenTracker.class));
            case 25: // com.mercadopago.selling.clientinformation.ClientInformationService
                // Wraps the client information repository, which is resolved from the injector and
                // not built by any case here.
                return new ClientInformationService((ClientInformationRepository) ServiceInjector.instance.resolve(ClientInformationRepository.class));
            case 26: // com.mercadopago.selling.configuration.data.remote.datasource.RemoteConfigurationDataSource
                // Both sources, the configuration API and the network data source, are resolved
                // from the injector in that order.
                return new RemoteConfigurationDataSource(
                        (ConfigurationApi) ServiceInjector.instance.resolve(ConfigurationApi.class),
                        (NetworkDataSource) ServiceInjector.instance.resolve(NetworkDataSource.class));
            case 27: // com.mercadopago.selling.configuration.data.remote.datasource.keeper.ConfigurationKeeper
                // Only the configuration API and the network data source come from the injector;
                // the other three arguments are fixed in this call and passed as they stand.
                return new ConfigurationKeeper(
                        null,
                        (ConfigurationApi) ServiceInjector.instance.resolve(ConfigurationApi.class),
                        (NetworkDataSource) ServiceInjector.instance.resolve(NetworkDataSource.class),
                        1, null);
            case 28: // com.mercadopago.selling.configuration.data.mapper.ConfigurationMapper
                // The five mapper dependencies are resolved in argument order. DestinationMapper,
                // one of the mappers handled by this factory, is not among them.
                return new ConfigurationMapper(
                        (DocumentAmountMapper) ServiceInjector.instance.resolve(DocumentAmountMapper.class),
                        (NavigationGraphMapper) ServiceInjector.instance.resolve(NavigationGraphMapper.class),
                        (PluginsConfigurationMapper) ServiceInjector.instance.resolve(PluginsConfigurationMapper.class),
                        (ConfigurationMapperHelper) ServiceInjector.instance.resolve(ConfigurationMapperHelper.class),
                        (ViewToggleConfigurationMapper) ServiceInjector.instance.resolve(ViewToggleConfigurationMapper.class));
            // Catches every provider number not matched above, not just one value, so 29, 40 or -1
            // all build a DestinationMapper from the resolved configuration list mapper.
            default: // com.mercadopago.selling.configuration.data.mapper.DestinationMapper
                return new DestinationMapper((SellingConfigurationListMapper) ServiceInjector.instance.resolve(SellingConfigurationListMapper.class));
        }
    }
}
