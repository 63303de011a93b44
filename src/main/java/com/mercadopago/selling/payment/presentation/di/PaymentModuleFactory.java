/*
 * Builds objects for dependency injection, one kind per integer id. The id is fixed at
 * construction; each invoke switches on it, fetches that object's collaborators from
 * ServiceInjector and returns a newly constructed instance typed as Object. The ids cover PDV
 * congrats and printing adapters, the plugin framework's mappers, executors and mediator, and PTM
 * tracking use cases. Nothing is cached here, so every invoke builds a fresh object and
 * re-resolves its dependencies at that moment, which means they must be resolvable when that id is
 * invoked.
 */
package com.mercadopago.selling.payment.presentation.di;

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorActionListener;
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorStateListener;
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.SuccessResultListener;
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.SuccessStateListener;
import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback;
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCase;
import com.mercadopago.selling.analytics.Analytics2;
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationMatchUseCase;
import com.mercadopago.selling.core.domain.repository.PaymentRepository;
import com.mercadopago.selling.core.screenlistener.ScreenListenerRepositoryWrapper;
import com.mercadopago.selling.data.analytics.AnalyticsRepository;
import com.mercadopago.selling.data.configuration.domain.repository.ConfigSyncRepository;
import com.mercadopago.selling.data.configuration.domain.repository.SystemMapRepository;
import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.payment.presentation.domain.pdv.CongratsListenerAdapter;
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvCongratsHandler;
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvDependencies;
import com.mercadopago.selling.payment.presentation.domain.pdv.PdvPrinterAdapter;
import com.mercadopago.selling.payment.presentation.domain.pdv.PtmEventsAdapter;
import com.mercadopago.selling.pluginframework.MediatorImpl;
import com.mercadopago.selling.pluginframework.MediatorScope;
import com.mercadopago.selling.pluginframework.data.mapper.PluginMapper;
import com.mercadopago.selling.pluginframework.domain.mapper.PluginDomainMapper;
import com.mercadopago.selling.pluginframework.domain.mapper.WhitelistMapper;
import com.mercadopago.selling.pluginframework.domain.model.PluginInfo;
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity;
import com.mercadopago.selling.pluginframework.domain.provider.PluginProvider;
import com.mercadopago.selling.pluginframework.domain.provider.PluginProviderImpl;
import com.mercadopago.selling.pluginframework.domain.usecase.ExecutePluginUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.ExecutePluginsListUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.GetSystemResultUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.PluginConfigurationUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.PluginList;
import com.mercadopago.selling.pluginframework.domain.usecase.PluginUseCaseFactory;
import com.mercadopago.selling.pluginframework.domain.usecase.TrackPluginStartUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteNavigablePluginUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.ExecuteProcessPluginUseCase;
import com.mercadopago.selling.pluginframework.domain.usecase.plugin.PluginLoaderUseCase;
import com.mercadopago.selling.ptm.data.PtmRepositoryImpl;
import com.mercadopago.selling.ptm.domain.PtmRepository;
import com.mercadopago.selling.ptm.domain.usecase.PtmDeleteUseCase;
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase;
import com.mercadopago.selling.ptm.domain.usecase.PtmObserveUseCase;
import com.mercadopago.selling.ptm.domain.usecase.impl.ClientInformationPtmTrack;
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmClearUseCaseImpl;
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmFrictionUseCases;
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmPaymentSystemEventImpl;
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmStateUseCaseImpl;
import com.mercadopago.selling.ptm.domain.usecase.impl.TrackPtmFrictionEventImpl;
import com.mercadopago.selling.ptm.domain.usecase.impl.TrackPtmScreenEventImpl;
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Returns Object, so the caller casts the result to the type it expects for this id; a mismatch
 * shows up only at that cast.
 */
public final class PaymentModuleFactory implements Function0<Object> {
    /**
     * Selects what invoke builds; it is final and set once, so an instance always produces the
     * same kind of object, e.g. factoryId 7 always yields a PluginMapper.
     */
    public final int factoryId;

    public PaymentModuleFactory(int value) {
        this.factoryId = value;
    }

    @Override
    public final Object invoke() {
        // Ids 0 through 28 have explicit cases and every other value, negatives included, reaches
        // default. Each cast on a resolve result throws ClassCastException if ServiceInjector
        // returns an object of another type.
        switch (this.factoryId) {
            case 0: {
                // The four listeners are resolved in one order but passed to PdvDependencies as
                // errorState, errorAction, successState, successResult; when editing, follow the
                // constructor call below rather than the order of these locals.
                SuccessStateListener successStateListener = (SuccessStateListener) ServiceInjector.INSTANCE.resolve(SuccessStateListener.class);
                ErrorActionListener errorActionListener = (ErrorActionListener) ServiceInjector.INSTANCE.resolve(ErrorActionListener.class);
                ErrorStateListener errorStateListener = (ErrorStateListener) ServiceInjector.INSTANCE.resolve(ErrorStateListener.class);
                SuccessResultListener successResultListener = (SuccessResultListener) ServiceInjector.INSTANCE.resolve(SuccessResultListener.class);
                com.mercadopago.selling.data.plugin.pdv.PdvPlugin pdvPlugin = (com.mercadopago.selling.data.plugin.pdv.PdvPlugin) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.data.plugin.pdv.PdvPlugin.class);
                com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase firstPaymentSystemUseCase = (com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase.class);
                return new PdvDependencies(
                        errorStateListener,
                        errorActionListener,
                        successStateListener,
                        successResultListener,
                        pdvPlugin,
                        firstPaymentSystemUseCase
                );
            }
            case 1:
                // Both this case and the printer adapter in the next one take a
                // PrintBuyerCallback, each fetched through its own resolve call.
                return new PdvCongratsHandler(
                        (ScreenListenerRepositoryWrapper) ServiceInjector.INSTANCE.resolve(ScreenListenerRepositoryWrapper.class),
                        (com.mercadopago.selling.core.pdv.PdvService) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.core.pdv.PdvService.class),
                        (PrintBuyerCallback) ServiceInjector.INSTANCE.resolve(PrintBuyerCallback.class)
                );
            case 2:
                return new PdvPrinterAdapter(
                        (PrinterUseCase) ServiceInjector.INSTANCE.resolve(PrinterUseCase.class),
                        (PaymentRepository) ServiceInjector.INSTANCE.resolve(PaymentRepository.class),
                        (PrintBuyerCallback) ServiceInjector.INSTANCE.resolve(PrintBuyerCallback.class)
                );
            case 3:
                // Built with no arguments, so this id needs nothing registered in ServiceInjector;
                // ids 5, 8, 9, 10, 17 and 21 behave the same way.
                return new CongratsListenerAdapter();
            case 4:
                return new PtmEventsAdapter(
                        (PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class)
                );
            case 5:
                return new PluginProviderImpl();
            case 6:
                // Three collaborators come from the injector, while the third argument is null and
                // the trailing 4 and null belong to the same argument list, so any change to that
                // constructor's parameters must keep this call matching it.
                return new GetSystemResultUseCase((PluginMapper) ServiceInjector.INSTANCE.resolve(PluginMapper.class), (PluginUseCaseFactory) ServiceInjector.INSTANCE.resolve(PluginUseCaseFactory.class), null, (SystemMapRepository) ServiceInjector.INSTANCE.resolve(SystemMapRepository.class), 4, null);
            case 7:
                // Needs a PluginList and a PluginConfigurationUseCase, the types that ids 19 and
                // 20 of this factory construct.
                return new PluginMapper((PluginList) ServiceInjector.INSTANCE.resolve(PluginList.class), (PluginConfigurationUseCase) ServiceInjector.INSTANCE.resolve(PluginConfigurationUseCase.class));
            case 8:
                return new PluginUseCaseFactory();
            case 9:
                return new ExecuteProcessPluginUseCase();
            case 10:
                return new PluginLoaderUseCase();
            case 11:
                // Arguments go in the order process executor, navigable executor, loader, start
                // tracker; ids 9, 10 and 15 construct three of these types.
                return new ExecutePluginUseCase((ExecuteProcessPluginUseCase) ServiceInjector.INSTANCE.resolve(ExecuteProcessPluginUseCase.class), (ExecuteNavigablePluginUseCase) ServiceInjector.INSTANCE.resolve(ExecuteNavigablePluginUseCase.class), (PluginLoaderUseCase) ServiceInjector.INSTANCE.resolve(PluginLoaderUseCase.class), (TrackPluginStartUseCase) ServiceInjector.INSTANCE.resolve(TrackPluginStartUseCase.class));
            case 12:
                // Pairs the single-plugin executor, the type id 11 builds, with a PluginProvider,
                // whose PluginProviderImpl id 5 constructs.
                return new ExecutePluginsListUseCase((ExecutePluginUseCase) ServiceInjector.INSTANCE.resolve(ExecutePluginUseCase.class), (PluginProvider) ServiceInjector.INSTANCE.resolve(PluginProvider.class));
            case 13:
                // Hands MediatorScope the shared IO dispatcher from kotlinx.coroutines, unlike the
                // main dispatcher passed in the next case.
                return new MediatorScope(Dispatchers.getIO());
            case 14: {
                // MediatorImpl receives the resolved scope, both use cases and the plugin info,
                // plus MainDispatcherLoader.dispatcher, the loaded main dispatcher that
                // Dispatchers.Main also returns; its five arguments are passed in a different
                // order than the locals are resolved.
                GetSystemResultUseCase getSystemResultUseCase = (GetSystemResultUseCase) ServiceInjector.INSTANCE.resolve(GetSystemResultUseCase.class);
                ExecutePluginsListUseCase executePluginsListUseCase = (ExecutePluginsListUseCase) ServiceInjector.INSTANCE.resolve(ExecutePluginsListUseCase.class);
                MediatorScope mediatorScope = (MediatorScope) ServiceInjector.INSTANCE.resolve(MediatorScope.class);
                PluginInfo pluginInfo = (PluginInfo) ServiceInjector.INSTANCE.resolve(PluginInfo.class);
                return new MediatorImpl(
                        mediatorScope,
                        getSystemResultUseCase,
                        executePluginsListUseCase,
                        pluginInfo,
                        MainDispatcherLoader.dispatcher
                );
            }
            case 15: {
                // The tracker is resolved first but passed second, because TrackPluginStartUseCase
                // takes the repository first.
                Analytics2 analyticsTracker = (Analytics2) ServiceInjector.INSTANCE.resolve(Analytics2.class);
                AnalyticsRepository analyticsRepository = (AnalyticsRepository) ServiceInjector.INSTANCE.resolve(AnalyticsRepository.class);
                return new TrackPluginStartUseCase(
                        analyticsRepository,
                        analyticsTracker
                );
            }
            case 16:
                // Built from a ConfigurationMatchUseCase alone; id 20 then combines a
                // WhitelistMapper with the config sync repository.
                return new WhitelistMapper(
                        (ConfigurationMatchUseCase) ServiceInjector.INSTANCE.resolve(ConfigurationMatchUseCase.class)
                );
            case 17:
                return new PluginDomainMapper();
            case 18:
                // Takes the PluginDomainMapper type that id 17 builds, plus a
                // DocumentAmountRepository, in that order.
                return new com.mercadopago.selling.pluginframework.domain.usecase.DocumentAmountMapUseCase((PluginDomainMapper) ServiceInjector.INSTANCE.resolve(PluginDomainMapper.class), (com.mercadopago.selling.data.configuration.domain.repository.DocumentAmountRepository) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.data.configuration.domain.repository.DocumentAmountRepository.class));
            case 19:
                // Unlike the other cases this one calls the static ServiceInjector.resolveAll for
                // PluginIdentity instead of INSTANCE.resolve, and builds the PluginList from
                // whatever that call returns.
                return new PluginList(ServiceInjector.resolveAll(PluginIdentity.class));
            case 20: {
                // Resolved as repository then mapper, but PluginConfigurationUseCase takes the
                // whitelist mapper first.
                ConfigSyncRepository configSyncRepository = (ConfigSyncRepository) ServiceInjector.INSTANCE.resolve(ConfigSyncRepository.class);
                WhitelistMapper whitelistMapper = (WhitelistMapper) ServiceInjector.INSTANCE.resolve(WhitelistMapper.class);
                return new PluginConfigurationUseCase(
                        whitelistMapper,
                        configSyncRepository
                );
            }
            case 21:
                // Ids 4, 22, 23, 25, 26 and the default case all resolve PtmRepository when they
                // build their objects.
                return new PtmRepositoryImpl();
            case 22:
                // Ids 22 and 23 take the same PtmRepository and FirstPaymentSystemUseCase pair,
                // each resolved separately on every invoke.
                return new PtmPaymentSystemEventImpl(
                        (PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class),
                        (com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase.class)
                );
            case 23:
                return new TrackPtmFrictionEventImpl(
                        (PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class),
                        (com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase.class)
                );
            case 24:
                // Depends only on a ClientInformationSource, not on PtmRepository like the
                // neighbouring PTM cases.
                return new ClientInformationPtmTrack(
                        (com.mercadopago.selling.clientinformation.ClientInformationSource) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.clientinformation.ClientInformationSource.class)
                );
            case 25:
                return new TrackPtmScreenEventImpl(
                        (PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class)
                );
            case 26:
                return new PtmClearUseCaseImpl((PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class));
            case 27:
                // Argument order must stay fetch use case, observe use case, PTM track step
                // plugin, FirstPaymentSystemUseCase.
                return new CashScreenTracker(
                        (PtmFetchUseCase) ServiceInjector.INSTANCE.resolve(PtmFetchUseCase.class),
                        (PtmObserveUseCase) ServiceInjector.INSTANCE.resolve(PtmObserveUseCase.class),
                        (com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackStepPlugin) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.data.plugin.ptmtrack.PtmTrackStepPlugin.class),
                        (com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase) ServiceInjector.INSTANCE.resolve(com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase.class)
                );
            case 28:
                // Combines the fetch and delete use cases, fetch first.
                return new PtmFrictionUseCases(
                        (PtmFetchUseCase) ServiceInjector.INSTANCE.resolve(PtmFetchUseCase.class),
                        (PtmDeleteUseCase) ServiceInjector.INSTANCE.resolve(PtmDeleteUseCase.class)
                );
            default:
                // Any factoryId outside 0 to 28, for example 29 or -1, lands here and returns a
                // PtmStateUseCaseImpl, so a new kind of object needs its own case above default,
                // not just a new id.
                return new PtmStateUseCaseImpl((PtmRepository) ServiceInjector.INSTANCE.resolve(PtmRepository.class));
        }
    }
}
