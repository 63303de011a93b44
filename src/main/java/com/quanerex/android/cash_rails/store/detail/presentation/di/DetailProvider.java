/*
 * Builds each object of the store-detail presentation graph on demand. DetailCoreModule wraps one
 * DetailProvider per id in a Kotlin lazy, and invoke() picks what to build by that id. Each case
 * fetches its dependencies through getValue() on other lazy fields, so the first request for an
 * object builds its whole chain once and later requests reuse the cached instances. Inputs come
 * from DetailCoreModule, DetailDependencies, CommonsModule and CrowdingRemoteDi. Ids 0 to 28 each
 * have a case, and any other id yields Unit.INSTANCE.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di;

import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorDataSource;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase;
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeUserLeaveScreenUseCase;
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.repository.TimeUserLeaveScreenRepository;
import com.quanerex.android.cash_rails.commons.crowding.remote.CashLegacyRemoteDataSource;
import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteDi;
import com.quanerex.android.cash_rails.commons.di.CommonsModule;
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper;
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils;
import com.quanerex.android.cash_rails.core.execution.CoreExecution;
import com.quanerex.android.cash_rails.store.detail.domain.GetStoreDetailUseCase;
import com.quanerex.android.cash_rails.store.detail.domain.repository.DetailRepository;
import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailUtils;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.AndesDomainMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.AndesMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.BadgePillAttrsMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.BodyLinksMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ButtonMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ChildComponentDomainMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.CollapsableDomainMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.CollapsableMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.LabelDomainMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.LabelDomainMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.LabelMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.LabelMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.PresentationMappers;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.RatingTitleAddressMappers;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ReferenceLabelMapperHolder;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ReferenceMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.StoreDetailActionMappers;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.StoreDetailMapper;
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.TitleDomainMapper;
import com.quanerex.android.cash_rails.ui_component.andescomponentmappers.AndesBadgeMapper;
import com.quanerex.android.cashout.activities.CashoutBaseActivity;
import com.quanerex.android.cashout.common.components.utils.ComponentUtilsFactory;
import com.quanerex.android.cashout.common.components.utils.ComponentUtilsGroup;
import com.quanerex.android.cashout.common.components.utils.ComponentUtilsItem;
import com.quanerex.android.cashout.presentation.calculator.CalculatorCrossActivity;
import com.quanerex.android.cashout.presentation.cashoutinitialflowatm.CashoutInitialFlowATMViewModel;
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.presenter.TicketPresenter;
import com.quanerex.android.cashout.presentation.express.viewmodels.CalculatorViewModelFactory;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Creates the dependency selected by {@link #id}; the unused reads of static members
 * only make sure the owning class is initialized.
 */
public final class DetailProvider implements Function0 {
    /**
     * Chooses the case in invoke(). It is fixed at construction, so one provider always builds the
     * same kind of object.
     */
    public final int id;

    public DetailProvider(int i) {
        this.id = i;
    }

    /**
     * Called by the enclosing lazy the first time its value is read. Most cases construct a new
     * object, so any sharing comes from the lazy wrapper, not from this method.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    // Root of the mapper chain. Cases 7, 15 and 24 all reuse this one mapper
                    // through DetailCoreModule.bodyLinksMapper, and it depends only on
                    // CommonsModule.
                    return new BodyLinksMapper(CommonsModule.getTrackMapper());
                }
            case 1:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    // Reading detailRepository runs its provider the first time. The cast throws
                    // ClassCastException if that provider returns anything but a DetailRepository.
                    DetailRepository detailRepository = (DetailRepository) DetailDependencies.detailRepository.getValue();
                    // Supplied by case 6, the default dispatcher, which case 2 also receives.
                    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) DetailCoreModule.useCaseDispatcher.getValue();
                    // On first use, consistencyValidatorUseCase builds cases 2, 3, 4 and 5 in
                    // turn, since each needs the next: use case, data source, local data source,
                    // IO dispatcher.
                    return new GetStoreDetailUseCase(detailRepository, (CashLegacyRemoteDataSource) CrowdingRemoteDi.remoteDataSource.getValue(), coroutineDispatcher, (ConsistencyValidatorUseCase) DetailCoreModule.consistencyValidatorUseCase.getValue());
                }
            case 2:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) DetailCoreModule.useCaseDispatcher.getValue();
                    ConsistencyValidatorDataSource dataSource = (ConsistencyValidatorDataSource) DetailCoreModule.consistencyValidatorDataSource.getValue();
                    return new ConsistencyValidatorUseCase(coroutineDispatcher, dataSource, (CommonsUtils) CommonsModule.commonsUtils.getValue());
                }
            case 3:
                {
                    // This case has no read of the instance field. Reading a static field of
                    // DetailCoreModule already initializes that class.
                    ConsistencyValidatorLocalDataSource consistencyValidatorLocalDataSource = (ConsistencyValidatorLocalDataSource) DetailCoreModule.consistencyValidatorLocalDataSource.getValue();
                    return new ConsistencyValidatorDataSourceImpl(consistencyValidatorLocalDataSource);
                }
            case 4:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    // The key-value store comes from CommonsModule. It is passed together with the
                    // IO dispatcher of case 5.
                    SimpleKVS simpleKVS = (SimpleKVS) CommonsModule.simpleKVS.getValue();
                    return new ConsistencyValidatorLocalDataSource(simpleKVS, (CoroutineDispatcher) DetailCoreModule.ioDispatcher.getValue());
                }
            case 5:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    new CoreExecution();
                    // Returns the shared IO dispatcher of kotlinx.coroutines, so the lazy of case
                    // 5 caches a process-wide object, not a new one.
                    return Dispatchers.getIO();
                }
            case 6:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    new CoreExecution();
                    // The same holds for the default dispatcher, which cases 1 and 2 pass to their
                    // use cases.
                    return Dispatchers.getDefault();
                }
            case 7:
                {
                    BodyLinksMapper bodyLinksMapper = (BodyLinksMapper) DetailCoreModule.bodyLinksMapper.getValue();
                    // Wraps the shared body-links mapper of case 0, the same instance that case 15
                    // wraps.
                    return new AndesDomainMapperHolder(bodyLinksMapper);
                }
            case 8:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    // The repository comes from DetailDependencies, where it is built by provider
                    // id 12. The utilities come from CommonsModule.
                    TimeUserLeaveScreenRepository timeUserLeaveScreenRepository = (TimeUserLeaveScreenRepository) DetailDependencies.timeUserLeaveScreenRepository.getValue();
                    CommonsUtils commonsUtils = (CommonsUtils) CommonsModule.commonsUtils.getValue();
                    return new TimeUserLeaveScreenUseCase(timeUserLeaveScreenRepository, commonsUtils);
                }
            case 9:
                {
                    TitleDomainMapper titleDomainMapper = (TitleDomainMapper) DetailCoreModule.titleDomainMapper.getValue();
                    TrackAttrsMapper trackMapper = CommonsModule.getTrackMapper();
                    // The collapsable mapper is built here and not cached in any field, so only
                    // the holder returned from this case keeps it.
                    CollapsableDomainMapper collapsableDomainMapper = new CollapsableDomainMapper(titleDomainMapper, trackMapper);
                    return new CollapsableMapperHolder(collapsableDomainMapper);
                }
            case 10:
                {
                    TitleDomainMapper titleDomainMapper = (TitleDomainMapper) DetailCoreModule.titleDomainMapper.getValue();
                    LabelMapperHolder labelMapperHolder = (LabelMapperHolder) DetailCoreModule.labelMapperHolder.getValue();
                    ButtonMapper buttonMapper = (ButtonMapper) DetailCoreModule.buttonMapper.getValue();
                    AndesDomainMapperHolder andesDomainMapperHolder = (AndesDomainMapperHolder) DetailCoreModule.andesDomainMapperHolder.getValue();
                    LabelDomainMapperHolder labelDomainMapperHolder = (LabelDomainMapperHolder) DetailCoreModule.labelDomainMapperHolder.getValue();
                    ReferenceMapper referenceMapper = (ReferenceMapper) DetailCoreModule.referenceMapper.getValue();
                    AndesMapperHolder andesMapperHolder = (AndesMapperHolder) DetailCoreModule.andesMapperHolder.getValue();
                    PresentationMappers presentationMappers = (PresentationMappers) DetailCoreModule.presentationMappers.getValue();
                    // This case reads nine lazy fields. On a cold start it builds cases 23, 24, 0,
                    // 18, 17, 13, 7, 16, 19, 15, 14, 11 and 12, each once. For example,
                    // titleDomainMapper builds 23, 23 builds 24, and 24 builds 0;
                    // labelMapperHolder (18) then reuses the cached 24 instead of making a second
                    // label mapper. The argument order differs from the order of the locals: the
                    // reference mapper goes fourth, ahead of the two holders.
                    return new ChildComponentDomainMapper(titleDomainMapper, labelMapperHolder, buttonMapper, referenceMapper, andesDomainMapperHolder, labelDomainMapperHolder, presentationMappers, andesMapperHolder, (StoreDetailMapper) DetailCoreModule.storeDetailMapper.getValue());
                }
            case 11:
                {
                    TitleDomainMapper titleDomainMapper = (TitleDomainMapper) DetailCoreModule.titleDomainMapper.getValue();
                    // The StoreDetailUtils instance of case 13 is cached and shared with cases 12
                    // and 17.
                    StoreDetailUtils storeDetailUtils = (StoreDetailUtils) DetailCoreModule.storeDetailUtils.getValue();
                    TrackAttrsMapper trackMapper = CommonsModule.getTrackMapper();
                    // Building case 12 here reuses the cached utilities of case 13 rather than
                    // creating new ones.
                    StoreDetailActionMappers storeDetailActionMappers = (StoreDetailActionMappers) DetailCoreModule.storeDetailActionMappers.getValue();
                    return new StoreDetailMapper(titleDomainMapper, trackMapper, storeDetailUtils, storeDetailActionMappers);
                }
            case 12:
                {
                    StoreDetailUtils storeDetailUtils = (StoreDetailUtils) DetailCoreModule.storeDetailUtils.getValue();
                    TrackAttrsMapper trackMapper = CommonsModule.getTrackMapper();
                    return new StoreDetailActionMappers(storeDetailUtils, trackMapper);
                }
            case 13:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    // Takes no dependencies, so this is a leaf of the graph.
                    return new StoreDetailUtils();
                }
            case 14:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    return new PresentationMappers();
                }
            case 15:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    BodyLinksMapper bodyLinksMapper = (BodyLinksMapper) DetailCoreModule.bodyLinksMapper.getValue();
                    return new AndesMapperHolder(bodyLinksMapper);
                }
            case 16:
                {
                    // getDetailMapper() reads the lazy of case 24, so cases 16, 18, 19 and 23 all
                    // wrap one LabelDomainMapper.
                    LabelDomainMapper detailMapper = DetailCoreModule.getDetailMapper();
                    return new LabelDomainMapperHolder(detailMapper);
                }
            case 17:
                {
                    StoreDetailUtils storeDetailUtils = (StoreDetailUtils) DetailCoreModule.storeDetailUtils.getValue();
                    TrackAttrsMapper trackMapper = CommonsModule.getTrackMapper();
                    return new ButtonMapper(storeDetailUtils, trackMapper);
                }
            case 18:
                {
                    LabelDomainMapper detailMapper = DetailCoreModule.getDetailMapper();
                    return new LabelMapperHolder(detailMapper);
                }
            case 19:
                {
                    LabelDomainMapper detailMapper = DetailCoreModule.getDetailMapper();
                    return new ReferenceMapper(detailMapper, CommonsModule.getTrackMapper());
                }
            case 20:
                {
                    DetailCoreModule detailCoreModule = DetailCoreModule.instance;
                    return new AndesBadgeMapper();
                }
            case 21:
                {
                    AndesBadgeMapper andesBadgeMapper = (AndesBadgeMapper) DetailCoreModule.andesBadgeMapper.getValue();
                    // Wraps the cached badge mapper of case 20, which itself takes no
                    // dependencies.
                    return new BadgePillAttrsMapperHolder(andesBadgeMapper);
                }
            case 22:
                {
                    // labelMapper and referenceLabelMapperHolder come from
                    // DetailDependencyProvider ids 27 and 29, not from this class. Their casts
                    // therefore depend on what that provider builds.
                    ReferenceLabelMapperHolder referenceLabelMapperHolder = (ReferenceLabelMapperHolder) DetailCoreModule.referenceLabelMapperHolder.getValue();
                    LabelMapper labelMapper = (LabelMapper) DetailCoreModule.labelMapper.getValue();
                    TitleDomainMapper titleDomainMapper = (TitleDomainMapper) DetailCoreModule.titleDomainMapper.getValue();
                    BadgePillAttrsMapperHolder badgePillAttrsMapperHolder = (BadgePillAttrsMapperHolder) DetailCoreModule.badgePillAttrsMapperHolder.getValue();
                    return new RatingTitleAddressMappers(referenceLabelMapperHolder, labelMapper, titleDomainMapper, badgePillAttrsMapperHolder);
                }
            case 23:
                {
                    LabelDomainMapper detailMapper = DetailCoreModule.getDetailMapper();
                    return new TitleDomainMapper(detailMapper);
                }
            case 24:
                {
                    BodyLinksMapper bodyLinksMapper = (BodyLinksMapper) DetailCoreModule.bodyLinksMapper.getValue();
                    // Depends only on case 0, which depends only on CommonsModule, so the chain
                    // ends here.
                    return new LabelDomainMapper(bodyLinksMapper);
                }
            case 25:
                {
                    int defaultValue = CashoutBaseActivity.DEFAULT_VALUE;
                    return ComponentUtilsFactory.Companion.create();
                }
            case 26:
                {
                    int defaultValue = CashoutBaseActivity.DEFAULT_VALUE;
                    // Builds a one-item list holding a fresh ComponentUtilsItem and wraps it in a
                    // group.
                    List items = CollectionsKt.listOf(new ComponentUtilsItem());
                    return new ComponentUtilsGroup(items);
                }
            case 27:
                {
                    int defaultValue = CalculatorCrossActivity.DEFAULT_VALUE;
                    return new CalculatorViewModelFactory(null, null, 3, null);
                }
            case 28:
                // The only case with no static read before its result. The object comes straight
                // from a static method of the view model class.
                return CashoutInitialFlowATMViewModel.provideSaveProductCashUseCase();
            // Any id outside 0 to 28, such as 29 or -1, lands here. It yields Unit.INSTANCE
            // instead of throwing, so casting that value to a mapper type later throws
            // ClassCastException.
            default:
                {
                    int emptyValue = TicketPresenter.EMPTY_VALUE;
                    return Unit.INSTANCE;
                }
        }
    }
}
