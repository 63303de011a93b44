/*
 * Builds the objects behind the in-situ Lazy fields of CoroutineModule, InSituModule and
 * PresentationModule2: each field wraps one instance whose type picks a branch of invoke, and
 * Kotlin's lazy calls invoke on the first getValue and caches the result. Branches with
 * dependencies fetch them from module fields or getters rather than constructing them, so a
 * dependency read from the same Lazy field is built once and shared. One request can cascade: the
 * view model factory (type 15) pulls in the use case, dispatcher, validator chain and attribute
 * mappers. Each branch returns a new object, except types 3 and 9, which return the default
 * dispatcher and the application.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu;

import android.content.Context;

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase;
import com.quanerex.android.cash_rails.business_component.polling.domain.GetStatusJobForGetPollingUseCase;
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingAnalyticsDependencies;
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingServiceDependencies;
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper;
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeUserLeaveScreenUseCase;
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.repository.TimeUserLeaveScreenRepository;
import com.quanerex.android.cash_rails.commons.crowding.remote.CashLegacyRemoteDataSource;
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteDi;
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper;
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder;
import com.quanerex.android.cash_rails.commons.di.CommonsModule;
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender;
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils;
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils;
import com.quanerex.android.cash_rails.core.execution.CoreExecution;
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituAddressMapper;
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituMessageMapper;
import com.quanerex.android.cash_rails.map.data.mapper.insitu.LocationTrackMapper;
import com.quanerex.android.cash_rails.map.domain.GetInSituDataUseCase;
import com.quanerex.android.cash_rails.map.domain.repository.MapRepository;
import com.quanerex.android.cash_rails.map.presentation.insitu.factory.InSituViewModelFactory;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.AddressChildAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ButtonAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ButtonChildAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.CardChildAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.FooterChildAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituAmountMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituFlowMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituPollingMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituReferenceMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituStatusMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.InSituTracksAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.LabelAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.LinkAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.NumericChildAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.OperationsInfoAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.QrAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ReferenceAttrsMapper;
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ReferenceChildAttrsMapper;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Builds one dependency of the in-situ graph, selected by {@link #type}.
 */
public final class InSituProviderFactory implements Function0 {
    /**
     * Chooses the branch of invoke and is fixed at construction. Across CoroutineModule,
     * InSituModule and PresentationModule2, each value from 0 to 29 backs exactly one Lazy field.
     * Any value outside 0 to 28, including 29, negative numbers and larger numbers, reaches the
     * default branch.
     */
    public final int type;

    public InSituProviderFactory(int type) {
        this.type = type;
    }

    /**
     * Called by the enclosing Lazy, normally once; if a branch throws, Kotlin's lazy keeps no
     * value and the next getValue calls invoke again. Reads of other Lazy fields inside a branch
     * run those nested initializers first, so the graph must not loop back to a field that is
     * still being initialized.
     */
    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return new InSituMessageMapper();
            // Reads InSituModule.dataMapper$delegate, which type 0 builds, so the location track
            // mapper shares that cached InSituMessageMapper; the TrackMapper comes from a
            // ProviderFactory-backed field.
            case 1: {
                InSituMessageMapper inSituMessageMapper = (InSituMessageMapper) InSituModule.dataMapper$delegate.getValue();
                TrackMapper trackMapper = (TrackMapper) InSituModule.trackMapper$delegate.getValue();
                return new LocationTrackMapper(inSituMessageMapper, trackMapper);
            }
            case 2:
                return new InSituAddressMapper();
            // Backs CoroutineModule.dispatcher$delegate, which types 4 and 5 read, so both use
            // cases receive Dispatchers.Default; the CoreExecution created first is neither stored
            // nor returned.
            case 3:
                new CoreExecution();
                return Dispatchers.getDefault();
            // Backs CoroutineModule.insituUseCase. A first request reads four Lazy fields:
            // insituRepository$delegate, the crowding cash data source, the dispatcher (type 3)
            // and consistencyValidatorUseCase (type 5), which in turn builds types 6 and 7. The
            // validator use case is passed to the constructor before the dispatcher, the reverse
            // of the order in which they are read.
            case 4: {
                MapRepository mapRepository = (MapRepository) InSituModule.insituRepository$delegate.getValue();
                CashLegacyRemoteDataSource cashLegacyRemoteDataSource = (CashLegacyRemoteDataSource) CrowdingRemoteDi.cashDataSource.getValue();
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) CoroutineModule.dispatcher$delegate.getValue();
                ConsistencyValidatorUseCase consistencyValidatorUseCase = (ConsistencyValidatorUseCase) CoroutineModule.consistencyValidatorUseCase.getValue();
                return new GetInSituDataUseCase(mapRepository, cashLegacyRemoteDataSource, consistencyValidatorUseCase, coroutineDispatcher);
            }
            // Shares the type 3 dispatcher with the in-situ use case; its repository comes from
            // type 6, so building this also builds the type 7 local data source.
            case 5: {
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) CoroutineModule.dispatcher$delegate.getValue();
                ConsistencyValidatorData consistencyValidatorData = (ConsistencyValidatorData) CoroutineModule.consistencyValidatorRepository.getValue();
                CommonsUtils commonsUtils = (CommonsUtils) CommonsModule.commonsUtils.getValue();
                return new ConsistencyValidatorUseCase(coroutineDispatcher, consistencyValidatorData, commonsUtils);
            }
            // Wraps the type 7 local source; the result is stored in
            // CoroutineModule.consistencyValidatorRepository, and type 5 reads it back as
            // ConsistencyValidatorData.
            case 6: {
                ConsistencyValidatorLocalDataSource localDataSource = (ConsistencyValidatorLocalDataSource) CoroutineModule.consistencyValidatorLocal.getValue();
                return new ConsistencyValidatorDataSourceImpl(localDataSource);
            }
            // Takes CommonsModule.getDispatcher() rather than the type 3 dispatcher, so this
            // source gets whatever dispatcher the commons module supplies, along with the
            // SimpleKVS store from CommonsModule.
            case 7: {
                SimpleKVS simpleKVS = (SimpleKVS) CommonsModule.simpleKVS.getValue();
                CoroutineDispatcher coroutineDispatcher = CommonsModule.getDispatcher();
                return new ConsistencyValidatorLocalDataSource(simpleKVS, coroutineDispatcher);
            }
            // Backs CoroutineModule.timeLeaveUseCase, which type 15 reads; its repository comes
            // from a ProviderFactory-backed InSituModule field and must be a
            // TimeUserLeaveScreenRepository for the cast to pass.
            case 8: {
                TimeUserLeaveScreenRepository repository = (TimeUserLeaveScreenRepository) InSituModule.timeUserLeaveScreenRepository$delegate.getValue();
                CommonsUtils commonsUtils = (CommonsUtils) CommonsModule.commonsUtils.getValue();
                return new TimeUserLeaveScreenUseCase(repository, commonsUtils);
            }
            // Backs PresentationModule2.context$delegate; the application is read once and cached,
            // so later reads return what ApplicationHolder held at that first call, and type 16
            // uses it as TrackSender's Context.
            case 9:
                return ApplicationHolder.getApplication();
            // The ButtonAttrsMapper comes from a field backed by InSituMapperFactory; the result
            // backs buttonChildAttrsMapper$delegate, which type 14 reads.
            case 10: {
                ButtonAttrsMapper buttonAttrsMapper = (ButtonAttrsMapper) PresentationModule2.buttonAttrsMapper$delegate.getValue();
                return new ButtonChildAttrsMapper(buttonAttrsMapper);
            }
            // Backs PresentationModule2.trackUtils$delegate; type 16 reads that field, so
            // TrackSender gets this cached instance.
            case 11:
                return new TrackUtils();
            case 12:
                return new InSituFlowMapper();
            case 13:
                return new InSituReferenceMapper();
            // Builds the top-level attribute mapper from eight cached mappers, several of which
            // share deeper pieces. The tracks mapper (type 20) and the address mapper (type 26)
            // both receive the single TrackAttrsMapper of type 17. The card mapper (default
            // branch) reaches LabelAttrsMapper through OperationsInfoAttrsMapper (type 28).
            case 14: {
                InSituTracksAttrsMapper inSituTracksAttrsMapper = (InSituTracksAttrsMapper) PresentationModule2.inSituTracksAttrsMapper$delegate.getValue();
                ReferenceChildAttrsMapper referenceChildAttrsMapper = (ReferenceChildAttrsMapper) PresentationModule2.referenceChildAttrsMapper$delegate.getValue();
                AddressChildAttrsMapper addressChildAttrsMapper = (AddressChildAttrsMapper) PresentationModule2.addressChildAttrsMapper$delegate.getValue();
                CardChildAttrsMapper cardChildAttrsMapper = (CardChildAttrsMapper) PresentationModule2.cardChildAttrsMapper$delegate.getValue();
                FooterChildAttrsMapper footerChildAttrsMapper = (FooterChildAttrsMapper) PresentationModule2.footerChildAttrsMapper$delegate.getValue();
                ButtonChildAttrsMapper buttonChildAttrsMapper = (ButtonChildAttrsMapper) PresentationModule2.buttonChildAttrsMapper$delegate.getValue();
                InSituFlowMapper inSituFlowMapper = (InSituFlowMapper) PresentationModule2.inSituFlowMapper$delegate.getValue();
                InSituReferenceMapper inSituReferenceMapper = (InSituReferenceMapper) PresentationModule2.inSituReferenceMapper$delegate.getValue();
                return new InSituAttrsMapper(inSituTracksAttrsMapper, referenceChildAttrsMapper, addressChildAttrsMapper, cardChildAttrsMapper, footerChildAttrsMapper, buttonChildAttrsMapper, inSituFlowMapper, inSituReferenceMapper);
            }
            // Backs PresentationModule2.viewModelFactory$delegate and is the widest entry point.
            // Its first getValue pulls in type 4 with the repository and validator chain, type 14
            // with the whole attribute mapper tree, type 17, type 8, and two dependencies from the
            // polling modules.
            case 15: {
                GetInSituDataUseCase getInSituDataUseCase = (GetInSituDataUseCase) CoroutineModule.insituUseCase.getValue();
                InSituAttrsMapper inSituAttrsMapper = (InSituAttrsMapper) PresentationModule2.inSituAttrsMapper$delegate.getValue();
                TrackAttrsMapper trackAttrsMapper = (TrackAttrsMapper) PresentationModule2.trackAttrsMapper$delegate.getValue();
                GetStatusJobForGetPollingUseCase statusJobUseCase = (GetStatusJobForGetPollingUseCase) PollingServiceDependencies.statusJobUseCase.getValue();
                PollingResponseMapper pollingResponseMapper = (PollingResponseMapper) PollingAnalyticsDependencies.pollingResponseMapper.getValue();
                TimeUserLeaveScreenUseCase timeUserLeaveScreenUseCase = (TimeUserLeaveScreenUseCase) CoroutineModule.timeLeaveUseCase.getValue();
                return new InSituViewModelFactory(getInSituDataUseCase, inSituAttrsMapper, trackAttrsMapper, statusJobUseCase, pollingResponseMapper, timeUserLeaveScreenUseCase);
            }
            // Context and TrackUtils come from types 9 and 11 through PresentationModule2, so the
            // sender reuses the cached application and track utilities.
            case 16: {
                Context context = (Context) PresentationModule2.context$delegate.getValue();
                TrackUtils trackUtils = (TrackUtils) PresentationModule2.trackUtils$delegate.getValue();
                return new TrackSender(context, trackUtils);
            }
            // Backs PresentationModule2.trackAttrsMapper$delegate; types 15, 18, 20 and 26 all
            // read that field, so the link mapper and the address child mapper, for example, hold
            // the same TrackAttrsMapper instance.
            case 17:
                return new TrackAttrsMapper();
            case 18: {
                TrackAttrsMapper trackAttrsMapper = (TrackAttrsMapper) PresentationModule2.trackAttrsMapper$delegate.getValue();
                return new LinkAttrsMapper(trackAttrsMapper);
            }
            // Wraps the type 18 link mapper; the resulting LabelAttrsMapper is shared by types 21,
            // 22 and 28. Building any of those first therefore builds type 17, then 18, then 19.
            case 19: {
                LinkAttrsMapper linkAttrsMapper = (LinkAttrsMapper) PresentationModule2.linkAttrsMapper$delegate.getValue();
                return new LabelAttrsMapper(linkAttrsMapper);
            }
            case 20: {
                TrackAttrsMapper trackAttrsMapper = (TrackAttrsMapper) PresentationModule2.trackAttrsMapper$delegate.getValue();
                return new InSituTracksAttrsMapper(trackAttrsMapper);
            }
            case 21: {
                LabelAttrsMapper labelAttrsMapper = (LabelAttrsMapper) PresentationModule2.labelAttrsMapper$delegate.getValue();
                return new QrAttrsMapper(labelAttrsMapper);
            }
            case 22: {
                LabelAttrsMapper labelAttrsMapper = (LabelAttrsMapper) PresentationModule2.labelAttrsMapper$delegate.getValue();
                return new NumericChildAttrsMapper(labelAttrsMapper);
            }
            // Backs inSituStatusMapper$delegate, which type 24 reads as the third argument of
            // ReferenceAttrsMapper.
            case 23:
                return new InSituStatusMapper();
            // Combines the QR (21), numeric (22) and status (23) mappers; the first two both sit
            // on the shared type 19 LabelAttrsMapper.
            case 24: {
                QrAttrsMapper qrAttrsMapper = (QrAttrsMapper) PresentationModule2.qrAttrsMapper$delegate.getValue();
                NumericChildAttrsMapper numericChildAttrsMapper = (NumericChildAttrsMapper) PresentationModule2.numericChildAttrsMapper$delegate.getValue();
                InSituStatusMapper inSituStatusMapper = (InSituStatusMapper) PresentationModule2.inSituStatusMapper$delegate.getValue();
                return new ReferenceAttrsMapper(qrAttrsMapper, numericChildAttrsMapper, inSituStatusMapper);
            }
            case 25:
                return new InSituAmountMapper();
            // Needs the shared TrackAttrsMapper (type 17) and the type 25 amount mapper; the
            // result backs addressChildAttrsMapper$delegate, which type 14 reads.
            case 26: {
                TrackAttrsMapper trackAttrsMapper = (TrackAttrsMapper) PresentationModule2.trackAttrsMapper$delegate.getValue();
                InSituAmountMapper inSituAmountMapper = (InSituAmountMapper) PresentationModule2.inSituAmountMapper$delegate.getValue();
                return new AddressChildAttrsMapper(trackAttrsMapper, inSituAmountMapper);
            }
            case 27:
                return new InSituPollingMapper();
            // Uses the same cached LabelAttrsMapper as the QR and numeric mappers.
            case 28: {
                LabelAttrsMapper labelAttrsMapper = (LabelAttrsMapper) PresentationModule2.labelAttrsMapper$delegate.getValue();
                return new OperationsInfoAttrsMapper(labelAttrsMapper);
            }
            // Reached by type 29, which backs PresentationModule2.cardChildAttrsMapper$delegate,
            // and by any other value outside 0 to 28; it joins the type 27 polling mapper with the
            // type 28 operations info mapper.
            default: {
                InSituPollingMapper inSituPollingMapper = (InSituPollingMapper) PresentationModule2.inSituPollingMapper$delegate.getValue();
                OperationsInfoAttrsMapper operationsInfoAttrsMapper = (OperationsInfoAttrsMapper) PresentationModule2.operationsInfoAttrsMapper$delegate.getValue();
                return new CardChildAttrsMapper(inSituPollingMapper, operationsInfoAttrsMapper);
            }
        }
    }
}
