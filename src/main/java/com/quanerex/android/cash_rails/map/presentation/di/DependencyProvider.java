/*
 * Builds the map feature's objects on demand. Each instance holds one fixed index, and invoke
 * switches on it to construct and return one object, so the module classes can give a provider to
 * Kotlin's lazy and get one cached instance per field. Most cases get their arguments by reading
 * other lazy fields of MapDomainModule or MapPresentationModule, which builds those objects first,
 * so one case can cascade through mappers and use cases down to repositories. MapDomainModule,
 * MapPresentationModule and FilterBottomSheetModule are all read from here, so this index table
 * must stay in step with the indices their fields pass.
 */
package com.quanerex.android.cash_rails.map.presentation.di;

import android.content.Context;

import com.quanerex.android.cash_rails.business_component.action.CustomActionFactory;
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder;
import com.quanerex.android.cash_rails.commons.domain.RepositoryContainer;
import com.quanerex.android.cash_rails.commons.domain.RepositoryHolder;
import com.quanerex.android.cash_rails.commons.domain.RepositoryWrapper;
import com.quanerex.android.cash_rails.commons.domain.repository.CommonsRepository;
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase;
import com.quanerex.android.cash_rails.commons.presentation.location.factory.UserLocationViewModelFactory;
import com.quanerex.android.cash_rails.commons.presentation.location.mapper.GeolocationMapper;
import com.quanerex.android.cash_rails.commons.presentation.mapper.LabelMapper;
import com.quanerex.android.cash_rails.commons.presentation.mapper.LinkMapper;
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils;
import com.quanerex.android.cash_rails.core.execution.CoreExecution;
import com.quanerex.android.cash_rails.map.domain.GetBrandListUseCase;
import com.quanerex.android.cash_rails.map.domain.GetCardDataUseCase;
import com.quanerex.android.cash_rails.map.domain.GetInitialConfigUseCase;
import com.quanerex.android.cash_rails.map.domain.GetLocalDataUseCase;
import com.quanerex.android.cash_rails.map.domain.GetStoreListUseCase;
import com.quanerex.android.cash_rails.map.domain.GetStoreMapByConfigUseCase;
import com.quanerex.android.cash_rails.map.domain.GetStoreMapUseCase;
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase;
import com.quanerex.android.cash_rails.map.domain.GetViewWhenWithoutLocationOrGpsUseCase;
import com.quanerex.android.cash_rails.map.domain.SaveWithoutLocationOrGpsUseCase;
import com.quanerex.android.cash_rails.map.domain.StoreMapRepositoryWrapper;
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository;
import com.quanerex.android.cash_rails.map.presentation.brands.factory.BrandListViewModelFactory;
import com.quanerex.android.cash_rails.map.presentation.container.factory.MapContainerViewModelFactory;
import com.quanerex.android.cash_rails.map.presentation.container.mapper.ContainerMapper;
import com.quanerex.android.cash_rails.map.presentation.container.mapper.FilterItemsMapper;
import com.quanerex.android.cash_rails.map.presentation.container.mapper.MapContainerMapper;
import com.quanerex.android.cash_rails.map.presentation.container.mapper.StaticConfigMapper;
import com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet.FilterBottomSheetModule;
import com.quanerex.android.cash_rails.map.presentation.map.mapper.InstructionActionFactory;
import com.quanerex.android.cash_rails.map.presentation.map.mapper.MapActionFactory;
import com.quanerex.android.cash_rails.map.presentation.map.model.factory.StoresMapViewModelFactory;
import com.quanerex.android.cash_rails.map.presentation.stores.factory.StoreListViewModelFactory;
import com.quanerex.android.cash_rails.map.presentation.stores.mapper.StoreListAttrsMapper;
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgeMapperKt;
import com.quanerex.android.cash_rails.ui_component.button.model.ButtonAttrsMapper;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Lazy initializer shared by the map modules; the index selects which dependency is built.
 */
public final class DependencyProvider implements Function0 {

    /**
     * Set once at construction and never changed; it alone decides which case invoke runs. Two
     * providers with the same index build the same type of object, but under separate lazy fields
     * they are distinct instances.
     */
    public final int index;

    /**
     * There is no range check; any int is accepted, and a value no case matches falls to the
     * default branch when invoked.
     */
    public DependencyProvider(int index) {
        this.index = index;
    }

    /**
     * Called by the lazy wrapper on its first getValue. The result is returned as Object and each
     * reader casts it, so changing what a case returns breaks those casts with a
     * ClassCastException at first use, not at compile time.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                MapDomainModule holder = MapDomainModule.INSTANCE;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                // The search repository comes from ServiceLocator, and the dispatcher comes from
                // MapDomainModule's own lazy field, which ServiceFactory(9) builds, not this
                // class.
                SearchRepository searchRepository = ServiceLocator.getRepository();
                MapDomainModule holderIn = MapDomainModule.INSTANCE;
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                return new GetBrandListUseCase(searchRepository, dispatcher);
            }
            case 1: {
                MapDomainModule holder = MapDomainModule.INSTANCE;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                SearchRepository searchRepository = ServiceLocator.getRepository();
                // Takes the same SearchRepository source as case 0; which instance that is,
                // ServiceLocator decides.
                return new GetUserLocationUseCase(searchRepository);
            }
            case 2: {
                MapDomainModule holder = MapDomainModule.INSTANCE;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                // Cases 2, 3 and 4 each read the same ServiceLocator lazy commonsRepository, so
                // once it is computed the holder, wrapper and container built here share one
                // CommonsRepository instance.
                CommonsRepository repository = (CommonsRepository) ServiceLocator.commonsRepository$delegate.getValue();
                return new RepositoryHolder(repository);
            }
            case 3: {
                MapDomainModule holder = MapDomainModule.INSTANCE;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                CommonsRepository repository = (CommonsRepository) ServiceLocator.commonsRepository$delegate.getValue();
                return new RepositoryWrapper(repository);
            }
            case 4: {
                MapDomainModule holder = MapDomainModule.INSTANCE;
                ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
                CommonsRepository repository = (CommonsRepository) ServiceLocator.commonsRepository$delegate.getValue();
                return new RepositoryContainer(repository);
            }
            case 5: {
                MapPresentationModule holder = MapPresentationModule.INSTANCE;
                CoreExecution execution = new CoreExecution();
                // The result is kotlinx.coroutines' Main dispatcher, which readers of
                // mainDispatcher cast as needed.
                return Dispatchers.getMain();
            }
            case 6: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                MapDomainModule holder = MapDomainModule.INSTANCE;
                // Needs domain cases 0 and 1 and presentation case 14. The pagination wrapper
                // comes from MapDomainModule's ServiceFactory(15) field, so first use here can
                // also build the store-list mapper chain: track mapper, badge mapper and map
                // action factory.
                GetBrandListUseCase useCase = (GetBrandListUseCase) MapDomainModule.mapUseCase$delegate.getValue();
                GetUserLocationUseCase locationUseCase = (GetUserLocationUseCase) MapDomainModule.getMapUseCase$delegate.getValue();
                MapPresentationModule holderIn = MapPresentationModule.INSTANCE;
                StoreListAttrsMapper storesAttrsMapper = (StoreListAttrsMapper) MapPresentationModule.storesMapper$delegate.getValue();
                StoreMapRepositoryWrapper repositoryWrapper = (StoreMapRepositoryWrapper) MapDomainModule.brandsPaginationUseCase$delegate.getValue();
                return new BrandListViewModelFactory(useCase, locationUseCase, storesAttrsMapper, repositoryWrapper);
            }
            case 7: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                ContextProvider holder = ContextProvider.INSTANCE;
                // The context comes from ContextProvider; case 18 reads this value through
                // context$delegate and casts it to android.content.Context.
                return ContextProvider.getContext();
            }
            case 8: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                // LabelMapper depends on LinkMapper (case 9), which depends on the shared
                // TrackAttrsMapper (case 11), so building this first builds both of those.
                LinkMapper link = (LinkMapper) MapPresentationModule.trackingMapperSource$delegate.getValue();
                return new LabelMapper(link);
            }
            case 9: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                // getTrackMapper reads the case-11 field, so every mapper here that takes a
                // TrackAttrsMapper (cases 9, 13, 14, 16, 21 and 22) gets the same instance.
                TrackAttrsMapper attrs = MapPresentationModule.getTrackMapper();
                return new LinkMapper(attrs);
            }
            case 10: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                // A new TrackUtils is made per invoke, but the lazy field caches it; case 28 makes
                // a separate TrackUtils that is not shared with this one.
                TrackUtils utils = new TrackUtils();
                return utils;
            }
            case 11: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                TrackAttrsMapper attrs = new TrackAttrsMapper();
                return attrs;
            }
            case 12: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                return new AndesBadgeMapperKt();
            }
            case 13: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                TrackAttrsMapper attrs = MapPresentationModule.getTrackMapper();
                return new ButtonAttrsMapper(attrs);
            }
            case 14: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                TrackAttrsMapper attrs = MapPresentationModule.getTrackMapper();
                // The mapMapper value is built by case 15 as a MapActionFactory and cast here to
                // CustomActionFactory, so MapActionFactory must stay assignable to that type.
                AndesBadgeMapperKt andesComponentMapper = (AndesBadgeMapperKt) MapPresentationModule.andesComponentMapper$delegate.getValue();
                CustomActionFactory mapMapper = (CustomActionFactory) MapPresentationModule.mapMapper$delegate.getValue();
                return new StoreListAttrsMapper(attrs, andesComponentMapper, mapMapper);
            }
            case 15: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                MapActionFactory factory = new MapActionFactory();
                return factory;
            }
            case 16: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                TrackAttrsMapper attrs = MapPresentationModule.getTrackMapper();
                // mapMarkerMapper is filled by case 19 with a plain InstructionActionFactory.
                InstructionActionFactory actionFactory = (InstructionActionFactory) MapPresentationModule.mapMarkerMapper$delegate.getValue();
                return new ContainerMapper(attrs, actionFactory);
            }
            case 17: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                GeolocationMapper mapper = new GeolocationMapper();
                return mapper;
            }
            case 18: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                // The context comes from case 7 and the TrackUtils from case 10. This TrackSender
                // is distinct from the default branch's, which reads FilterBottomSheetModule's own
                // fields.
                Context context = (Context) MapPresentationModule.context$delegate.getValue();
                TrackUtils utils = (TrackUtils) MapPresentationModule.trackUtils$delegate.getValue();
                return new TrackSender(context, utils);
            }
            case 19: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                InstructionActionFactory factory = new InstructionActionFactory();
                return factory;
            }
            case 20: {
                MapPresentationModule holder2 = MapPresentationModule.INSTANCE;
                MapContainerMapper mapper = new MapContainerMapper();
                return mapper;
            }
            case 21: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                MapPresentationModule holderIn = MapPresentationModule.INSTANCE;
                // Built from case 13, the shared track mapper and case 20; case 22 reuses the same
                // cached ButtonAttrsMapper.
                ButtonAttrsMapper button = (ButtonAttrsMapper) MapPresentationModule.buttonModelMapper$delegate.getValue();
                TrackAttrsMapper attrs = MapPresentationModule.getTrackMapper();
                MapContainerMapper containerInfo = (MapContainerMapper) MapPresentationModule.containerInfoMapper$delegate.getValue();
                return new StaticConfigMapper(button, attrs, containerInfo);
            }
            case 22: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                ButtonAttrsMapper button = (ButtonAttrsMapper) MapPresentationModule.buttonModelMapper$delegate.getValue();
                TrackAttrsMapper attrs = MapPresentationModule.getTrackMapper();
                LabelMapper componentMapper = (LabelMapper) MapPresentationModule.componentMapper$delegate.getValue();
                // The constructor order differs from the read order: the LabelMapper from case 8
                // goes second and the track mapper last.
                return new FilterItemsMapper(button, componentMapper, attrs);
            }
            case 23: {
                MapPresentationModule holder = MapPresentationModule.INSTANCE;
                MapDomainModule domainModule = MapDomainModule.INSTANCE;
                // The widest graph here: four domain use cases from ServiceFactory-built fields
                // plus presentation cases 16, 21 and 22, which in turn pull in the shared
                // TrackAttrsMapper and ButtonAttrsMapper.
                GetInitialConfigUseCase configUseCase = (GetInitialConfigUseCase) MapDomainModule.mapDetailsSource$delegate.getValue();
                GetLocalDataUseCase useCase = (GetLocalDataUseCase) MapDomainModule.mapInfoSource$delegate.getValue();
                MapPresentationModule holderIn = MapPresentationModule.INSTANCE;
                ContainerMapper containerMapper = (ContainerMapper) MapPresentationModule.containerTrackMapper$delegate.getValue();
                StaticConfigMapper mapper = (StaticConfigMapper) MapPresentationModule.containerViewMapper$delegate.getValue();
                FilterItemsMapper itemsMapper = (FilterItemsMapper) MapPresentationModule.containerBrandMapper$delegate.getValue();
                GetViewWhenWithoutLocationOrGpsUseCase gpsUseCase = (GetViewWhenWithoutLocationOrGpsUseCase) MapDomainModule.brandsUseCase$delegate.getValue();
                SaveWithoutLocationOrGpsUseCase locationOrGpsUseCase = (SaveWithoutLocationOrGpsUseCase) MapDomainModule.optionsUseCase$delegate.getValue();
                return new MapContainerViewModelFactory(configUseCase, useCase, containerMapper, mapper, itemsMapper, gpsUseCase, locationOrGpsUseCase);
            }
            case 24: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                MapDomainModule domainModule = MapDomainModule.INSTANCE;
                // The three repository objects come from domain cases 2, 3 and 4, which all wrap
                // one CommonsRepository; the mapper comes from case 17.
                RepositoryHolder repositoryHolder = (RepositoryHolder) MapDomainModule.commonsUseCase$delegate.getValue();
                RepositoryWrapper repositoryWrapper = (RepositoryWrapper) MapDomainModule.commonsRepositoryUseCase$delegate.getValue();
                RepositoryContainer repositoryContainer = (RepositoryContainer) MapDomainModule.locationUseCase$delegate.getValue();
                MapPresentationModule holderIn = MapPresentationModule.INSTANCE;
                GeolocationMapper locationMapper = (GeolocationMapper) MapPresentationModule.locationMapper$delegate.getValue();
                return new UserLocationViewModelFactory(repositoryHolder, repositoryWrapper, repositoryContainer, locationMapper);
            }
            case 25: {
                MapPresentationModule holder = MapPresentationModule.INSTANCE;
                MapDomainModule domainModule = MapDomainModule.INSTANCE;
                GetStoreMapByConfigUseCase configUseCase = (GetStoreMapByConfigUseCase) MapDomainModule.mapStateSource$delegate.getValue();
                GetStoreMapUseCase useCase = (GetStoreMapUseCase) MapDomainModule.mapSettingsSource$delegate.getValue();
                // This is the same cached GetUserLocationUseCase that cases 6 and 26 receive, and
                // optionsUseCase below is the same instance given to case 23.
                GetUserLocationUseCase userLocationUseCase = (GetUserLocationUseCase) MapDomainModule.getMapUseCase$delegate.getValue();
                GetNetworkStatusUseCase networkStatusUseCase = (GetNetworkStatusUseCase) MapDomainModule.networkStatusUseCase$delegate.getValue();
                GetCardDataUseCase dataUseCase = (GetCardDataUseCase) MapDomainModule.mapOptionsUseCase$delegate.getValue();
                SaveWithoutLocationOrGpsUseCase gps = (SaveWithoutLocationOrGpsUseCase) MapDomainModule.optionsUseCase$delegate.getValue();
                return new StoresMapViewModelFactory(configUseCase, useCase, userLocationUseCase, networkStatusUseCase, dataUseCase, gps);
            }
            case 26: {
                MapPresentationModule holder1 = MapPresentationModule.INSTANCE;
                MapDomainModule storesUseCase = MapDomainModule.INSTANCE;
                // Apart from the first use case, the inputs match case 6, so the brand and store
                // list factories share the user-location use case, the store attrs mapper and the
                // pagination wrapper.
                GetStoreListUseCase listUseCase = (GetStoreListUseCase) MapDomainModule.storesRepositorySource$delegate.getValue();
                GetUserLocationUseCase getMapUseCase = (GetUserLocationUseCase) MapDomainModule.getMapUseCase$delegate.getValue();
                MapPresentationModule holderIn = MapPresentationModule.INSTANCE;
                StoreListAttrsMapper storesMapper = (StoreListAttrsMapper) MapPresentationModule.storesMapper$delegate.getValue();
                StoreMapRepositoryWrapper brandsSuccessUseCase = (StoreMapRepositoryWrapper) MapDomainModule.brandsPaginationUseCase$delegate.getValue();
                return new StoreListViewModelFactory(listUseCase, getMapUseCase, storesMapper, brandsSuccessUseCase);
            }
            case 27: {
                // Cases 27, 28 and the default touch FilterBottomSheetModule; case 27 builds
                // nothing and returns the application object held by ApplicationHolder.
                FilterBottomSheetModule holder2 = FilterBottomSheetModule.INSTANCE;
                ApplicationHolder holder = ApplicationHolder.INSTANCE;
                return ApplicationHolder.getApplication();
            }
            case 28: {
                FilterBottomSheetModule holder2 = FilterBottomSheetModule.INSTANCE;
                // A fresh TrackUtils, separate from the one case 10 caches for
                // MapPresentationModule.
                TrackUtils utils = new TrackUtils();
                return utils;
            }
            // Every index not matched above lands here, from 29 upward and any negative value, so
            // an unmatched index yields a TrackSender, not an error.
            default: {
                FilterBottomSheetModule moduleIn = FilterBottomSheetModule.INSTANCE;
                // The Context and TrackUtils come from FilterBottomSheetModule's own lazy fields,
                // not MapPresentationModule's, so this TrackSender does not share them with case
                // 18.
                Context context = (Context) FilterBottomSheetModule.context$delegate.getValue();
                TrackUtils trackUtils = (TrackUtils) FilterBottomSheetModule.trackUtils$delegate.getValue();
                return new TrackSender(context, trackUtils);
            }
        }
    }
}
