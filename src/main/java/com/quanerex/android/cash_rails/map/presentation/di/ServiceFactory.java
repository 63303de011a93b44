/*
 * Builds one map-feature object per call to invoke(), choosing the type by factoryId and fetching
 * its collaborators from lazy holders on ServiceLocator and MapDomainModule, or the Application
 * from ApplicationProvider. Instances are meant to be wrapped in LazyKt.lazy, as ServiceLocator
 * does for ids 0 to 8, so each object is created on the first getValue() and reused afterwards.
 * Because a case reads other holders, the first read can cascade: asking for the repository (id 6)
 * also builds ids 4 and 5 unless already built, and id 4 in turn builds ids 1, 2 and 3. invoke()
 * keeps no state of its own; sharing comes only from those holders.
 */
package com.quanerex.android.cash_rails.map.presentation.di;

import android.app.Application;
import android.content.Context;

import com.quanerex.android.cash_rails.business_component.action.ActionHandler;
import com.quanerex.android.cash_rails.commons.data.UserLocationDataSource;
import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException;
import com.quanerex.android.cash_rails.commons.data.mapper.ActionDataMapper;
import com.quanerex.android.cash_rails.commons.data.mapper.ImageDataMapper;
import com.quanerex.android.cash_rails.commons.data.mapper.TextDataMapper;
import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl;
import com.quanerex.android.cash_rails.commons.networkstatus.domain.NetworkStatusUseCase;
import com.quanerex.android.cash_rails.commons.networkstatus.domain.repository.NetworkStatusProvider;
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper;
import com.quanerex.android.cash_rails.core.execution.DispatcherProvider;
import com.quanerex.android.cash_rails.map.data.MapRepositoryImpl;
import com.quanerex.android.cash_rails.map.data.mapper.FilterDataMapper;
import com.quanerex.android.cash_rails.map.data.mapper.FilterOptionDataMapper;
import com.quanerex.android.cash_rails.map.data.mapper.LocationDataMapper;
import com.quanerex.android.cash_rails.map.data.mapper.MapDataMapper;
import com.quanerex.android.cash_rails.map.data.mapper.MapResponseMapper;
import com.quanerex.android.cash_rails.map.data.mapper.StoresDataMapper;
import com.quanerex.android.cash_rails.map.data.source.MapLocalDataSource;
import com.quanerex.android.cash_rails.map.data.source.MapRemoteDataSource;
import com.quanerex.android.cash_rails.map.domain.ClearFiltersUseCase;
import com.quanerex.android.cash_rails.map.domain.GetContainerUseCase;
import com.quanerex.android.cash_rails.map.domain.GetFiltersUseCase;
import com.quanerex.android.cash_rails.map.domain.GetMapConfigUseCase;
import com.quanerex.android.cash_rails.map.domain.GetSearchHistoryUseCase;
import com.quanerex.android.cash_rails.map.domain.GetSelectedFiltersUseCase;
import com.quanerex.android.cash_rails.map.domain.GetStoreDetailUseCase;
import com.quanerex.android.cash_rails.map.domain.GetStoresUseCase;
import com.quanerex.android.cash_rails.map.domain.GetUserLocationUseCase;
import com.quanerex.android.cash_rails.map.domain.LoadMapUseCase;
import com.quanerex.android.cash_rails.map.domain.RefreshStoresUseCase;
import com.quanerex.android.cash_rails.map.domain.SaveFiltersUseCase;
import com.quanerex.android.cash_rails.map.domain.SearchAddressUseCase;
import com.quanerex.android.cash_rails.map.domain.mapper.MapDomainMapper;
import com.quanerex.android.cash_rails.map.domain.model.map.MapModelMapper;
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository;
import com.quanerex.android.cash_rails.map.presentation.map.mapper.MapMarkerMapper;
import com.quanerex.android.cash_rails.map.presentation.map.mapper.MapUiModelMapper;
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesComponentMapper;
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesModelMapper;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Lazy provider for the map feature's dependencies; the id picks which one is built.
 */
final public class ServiceFactory implements Function0 {

    /**
     * Fixed at construction and selects the branch of invoke(); ids 0 to 28 each have a case, and
     * any other value, negative or larger, falls through to the default branch and yields a
     * SearchAddressUseCase.
     */
    public final int factoryId;

    public ServiceFactory(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public Object invoke() {

        switch(this.factoryId) {
            case 0: {
                // Reading the static instance ensures ServiceLocator's class initialization has
                // run, which creates all its Lazy holders, before one is read; the getClass()
                // result is discarded, and the same pattern recurs in the cases below.
                ServiceLocator.instance.getClass();
                // Reuses the MapDataMapper cached in ServiceLocator.mapperB instead of
                // constructing a new one.
                MapDataMapper mapperB = (MapDataMapper) ServiceLocator.mapperB.getValue();
                return new MapModelMapper(mapperB);
            }
            case 1: {
                ServiceLocator.instance.getClass();
                // Has no dependencies; ServiceLocator caches it in dataMapperE, where id 2 picks
                // it up.
                return new FilterOptionDataMapper();
            }
            case 2: {
                ServiceLocator.instance.getClass();
                // Reading dataMapperE runs id 1 on first use, so the option mapper wrapped here is
                // the same cached instance any other reader of that holder gets.
                FilterOptionDataMapper mapperE = (FilterOptionDataMapper) ServiceLocator.dataMapperE.getValue();
                return new FilterDataMapper(mapperE);
            }
            case 3: {
                ServiceLocator.instance.getClass();
                return new AndesModelMapper();
            }
            case 4: {
                ServiceLocator.instance.getClass();
                ServiceLocator.instance.getClass();
                ImageDataMapper imageMapper = (ImageDataMapper) ServiceLocator.commonsMapperA.getValue();
                TextDataMapper textMapper = (TextDataMapper) ServiceLocator.commonsMapperE.getValue();
                // dataMapperC and andesMapperB are ids 2 and 3 of this factory, so building the
                // stores mapper can trigger those cases, and through id 2 also id 1, if they have
                // not run yet.
                FilterDataMapper filterMapper = (FilterDataMapper) ServiceLocator.dataMapperC.getValue();
                AndesModelMapper andesMapper = (AndesModelMapper) ServiceLocator.andesMapperB.getValue();
                return new StoresDataMapper(imageMapper, textMapper, filterMapper, andesMapper);
            }
            case 5: {
                ServiceLocator.instance.getClass();
                ImageDataMapper imageMapper = (ImageDataMapper) ServiceLocator.commonsMapperA.getValue();
                TextDataMapper textMapper = (TextDataMapper) ServiceLocator.commonsMapperE.getValue();
                ActionDataMapper actionMapper = (ActionDataMapper) ServiceLocator.commonsMapperC.getValue();
                // The constructor's parameter order is image, action, text, which differs from the
                // order of the reads above.
                return new MapResponseMapper(imageMapper, actionMapper, textMapper);
            }
            case 6: {
                ServiceLocator.instance.getClass();
                // Assembles the single repository: remote and local sources and the location
                // mapper come from ProviderFactory holders, the stores and response mappers from
                // ids 4 and 5 of this factory. ServiceLocator.getRepository() hands this instance
                // to ids 12 to 17, 19, 21, 26, 28 and the default branch.
                MapRemoteDataSource remoteSource = (MapRemoteDataSource) ServiceLocator.sourceC.getValue();
                MapLocalDataSource localSource = (MapLocalDataSource) ServiceLocator.sourceB.getValue();
                LocationDataMapper locationMapper = (LocationDataMapper) ServiceLocator.mapperD.getValue();
                StoresDataMapper storesMapper = (StoresDataMapper) ServiceLocator.dataMapperF.getValue();
                MapResponseMapper responseMapper = (MapResponseMapper) ServiceLocator.dataMapperA.getValue();
                return new MapRepositoryImpl(remoteSource, localSource, locationMapper, storesMapper, responseMapper);
            }
            case 7: {
                ServiceLocator.instance.getClass();
                ApplicationProvider.instance.getClass();
                Application application = ApplicationProvider.getApplication();
                // The data source receives the Application only through a WeakReference, so
                // holding the cached source does not by itself keep the Application reachable.
                WeakReference weakApplication = new WeakReference(application);
                // Three exceptions are created up front with fixed messages and passed to the
                // constructor, so each data source built here gets its own single set of them.
                UserLocationException unexpectedError = new UserLocationException("unexpected error");
                UserLocationException requestPermissions = new UserLocationException("request permissions");
                UserLocationException noPermissionGranted = new UserLocationException("no permission granted");
                return new UserLocationDataSource(weakApplication, unexpectedError, requestPermissions, noPermissionGranted);
            }
            case 8: {
                ServiceLocator.instance.getClass();
                ApplicationProvider.instance.getClass();
                // Unlike id 7, this provider receives a direct, strong reference to the
                // Application.
                return new NetworkStatusProviderImpl(ApplicationProvider.getApplication());
            }
            case 9: {
                MapDomainModule module = MapDomainModule.instance;
                new DispatcherProvider();
                // The result for this id is Dispatchers.Default, the shared background pool of
                // kotlinx.coroutines, not a newly created dispatcher.
                return Dispatchers.getDefault();
            }
            case 10: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                // The provider comes from id 8 through ServiceLocator and the dispatcher from
                // MapDomainModule, so the use case reuses both cached objects.
                NetworkStatusProvider provider = (NetworkStatusProvider) ServiceLocator.networkStatusProvider.getValue();
                MapDomainModule.instance.getClass();
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                return new NetworkStatusUseCase(provider, dispatcher);
            }
            case 11: {
                MapDomainModule module = MapDomainModule.instance;
                module.getClass();
                ApplicationProvider.instance.getClass();
                // Returns the Application itself rather than a new object, so a lazy holder over
                // this id hands out the application instance.
                return ApplicationProvider.getApplication();
            }
            case 12: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                // The first call to getRepository runs id 6 and caches the result; ids 12 to 17
                // each wrap nothing but that shared repository.
                MapRepository repository = ServiceLocator.getRepository();
                return new GetMapConfigUseCase(repository);
            }
            case 13: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = ServiceLocator.getRepository();
                return new GetSelectedFiltersUseCase(repository);
            }
            case 14: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = ServiceLocator.getRepository();
                return new SaveFiltersUseCase(repository);
            }
            case 15: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = ServiceLocator.getRepository();
                return new GetSearchHistoryUseCase(repository);
            }
            case 16: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = ServiceLocator.getRepository();
                return new GetStoreDetailUseCase(repository);
            }
            case 17: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = ServiceLocator.getRepository();
                return new ClearFiltersUseCase(repository);
            }
            case 18: {
                MapDomainModule module = MapDomainModule.instance;
                module.getClass();
                return new MapDomainMapper();
            }
            case 19: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = ServiceLocator.getRepository();
                MapDomainModule.instance.getClass();
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                return new GetUserLocationUseCase(repository, dispatcher);
            }
            case 20: {
                MapDomainModule.instance.getClass();
                // Needs no repository: it combines the cached MapUiModelMapper from
                // mapConfigSource with the dispatcher.
                MapUiModelMapper uiModelMapper = (MapUiModelMapper) MapDomainModule.mapConfigSource.getValue();
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                return new GetContainerUseCase(uiModelMapper, dispatcher);
            }
            case 21: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = (MapRepository) ServiceLocator.getRepository();
                return new GetFiltersUseCase(repository);
            }
            case 22: {
                MapDomainModule module = MapDomainModule.instance;
                module.getClass();
                return new TrackMapper();
            }
            case 23: {
                MapDomainModule module = MapDomainModule.instance;
                module.getClass();
                return new AndesComponentMapper();
            }
            case 24: {
                MapDomainModule module = MapDomainModule.instance;
                module.getClass();
                // All four collaborators come from MapDomainModule holders and are cast to the
                // types the constructor needs; the casts, not the holder names, fix what each
                // holder must contain, and a holder yielding another type fails with
                // ClassCastException on first use.
                TrackMapper trackingMapper = (TrackMapper) MapDomainModule.mapBrandsSource.getValue();
                AndesComponentMapper componentMapper = (AndesComponentMapper) MapDomainModule.mapFilterSource.getValue();
                ActionHandler actionHandler = (ActionHandler) MapDomainModule.mapModelSource.getValue();
                Context context = (Context) MapDomainModule.trackMapper.getValue();
                return new MapUiModelMapper(trackingMapper, componentMapper, actionHandler, context);
            }
            case 25: {
                MapDomainModule module = MapDomainModule.instance;
                module.getClass();
                return new MapMarkerMapper();
            }
            case 26: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = (MapRepository) ServiceLocator.getRepository();
                MapDomainModule.instance.getClass();
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                // Gets the same cached MapUiModelMapper that id 20 reads from mapConfigSource, so
                // both use cases share one mapper.
                MapUiModelMapper uiModelMapper = (MapUiModelMapper) MapDomainModule.mapConfigSource.getValue();
                return new GetStoresUseCase(repository, dispatcher, uiModelMapper);
            }
            case 27: {
                MapDomainModule.instance.getClass();
                // Composes two cached use cases instead of the repository; reading storesSource
                // and containerSource builds them on first use if needed.
                GetStoresUseCase storesUseCase = (GetStoresUseCase) MapDomainModule.storesSource.getValue();
                GetContainerUseCase containerUseCase = (GetContainerUseCase) MapDomainModule.containerSource.getValue();
                return new LoadMapUseCase(storesUseCase, containerUseCase);
            }
            case 28: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                MapRepository repository = (MapRepository) ServiceLocator.getRepository();
                MapDomainModule.instance.getClass();
                MapUiModelMapper uiModelMapper = (MapUiModelMapper) MapDomainModule.mapConfigSource.getValue();
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                // Besides the repository, mapper and dispatcher, the refresh use case also gets
                // the cached container use case, the same object id 27 reads from containerSource.
                GetContainerUseCase containerUseCase = (GetContainerUseCase) MapDomainModule.containerSource.getValue();
                return new RefreshStoresUseCase(repository, uiModelMapper, dispatcher, containerUseCase);
            }
            default: {
                MapDomainModule module = MapDomainModule.instance;
                ServiceLocator.instance.getClass();
                // Builds the address search use case from the shared repository, the
                // MapDomainMapper held in trackHelper, and the dispatcher.
                MapRepository repository = (MapRepository) ServiceLocator.getRepository();
                MapDomainModule.instance.getClass();
                MapDomainMapper domainMapper = (MapDomainMapper) MapDomainModule.trackHelper.getValue();
                CoroutineDispatcher dispatcher = MapDomainModule.getDispatcher();
                return new SearchAddressUseCase(repository, domainMapper, dispatcher);
            }
        }
    }
}
