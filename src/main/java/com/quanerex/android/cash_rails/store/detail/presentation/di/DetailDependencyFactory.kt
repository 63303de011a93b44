/*
 * Builds one store detail dependency per call to invoke, choosing it by the integer id fixed at
 * construction, and returns it as Any?, so the caller must cast to the type that id yields. Data
 * mappers, preference storage, the repository and presentation mappers are built here. Each takes
 * its inputs from StoreDetailDataModule, StoreDetailPresentationModule, CommonsDataModule,
 * CommonsPresentationModule or the polling modules. Branches read those module members themselves,
 * so asking for one dependency can first pull in several others. For example, the repository needs
 * the API, the detail mapper and the leave-screen data source. The id-to-type mapping is the
 * contract, so renumbering a branch changes what every user of that id receives.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import android.content.SharedPreferences
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingDomainModule
import com.quanerex.android.cash_rails.business_component.polling.presentation.di.PollingPresentationModule
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.TimeUserLeaveScreenLocalDataSourceImpl
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.preference.TimeUserLeaveScreenPreference
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeProviderWrapper
import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper2
import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LinkComponentMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelChildHolderMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsDataModule
import com.quanerex.android.cash_rails.commons.di.CommonsPresentationModule
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils
import com.quanerex.android.cash_rails.store.detail.data.StoreDetailRepositoryImpl
import com.quanerex.android.cash_rails.store.detail.data.mapper.ItemMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.ContactMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.LabelShareDataMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.LabelDataMapperHolder
import com.quanerex.android.cash_rails.store.detail.data.mapper.CodeDataMappers
import com.quanerex.android.cash_rails.store.detail.data.mapper.ReviewMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.StoreDetailDataMappers
import com.quanerex.android.cash_rails.store.detail.data.mapper.StoreDetailMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.ToolbarDataMapper
import com.quanerex.android.cash_rails.store.detail.data.mapper.TitleAndButtonDataMapper
import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailViewModelFactory
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ButtonMapper
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ChildDomainMappers
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ReferenceLabelMapperHolder

/**
 * Lazy initializer of the store detail dependencies; [id] selects which one is built.
 */
class DetailDependencyFactory(@JvmField val id: Int) : Function0<Any?> {

    /**
     * Most branches construct a new object on each call. Id 3 returns the CommonsUtils object
     * itself, and id 8 returns what the platform gives back for that preference name. A wrong cast
     * by the caller fails only at runtime, not here.
     */
    override fun invoke(): Any? {
        // Ids 0 to 28 each have their own branch. Any other value, negative ones included, reaches
        // the else branch and yields a ReferenceLabelMapperHolder, so an unknown id never throws
        // here.
        when (id) {
            0 -> {
                // ItemMapper takes no inputs. Id 1 consumes an ItemMapper through
                // StoreDetailDataModule.itemMapper.
                return ItemMapper()
            }
            1 -> {
                val value = StoreDetailDataModule.itemMapper.value
                return ToolbarDataMapper(value)
            }
            2 -> {
                val value = StoreDetailDataModule.childAndDataMapper.value
                val value1 = StoreDetailDataModule.storeHeaderDataMapper.value
                val value2 = StoreDetailDataModule.toolbarDataMapper.value
                val value3 = StoreDetailDataModule.iconButtonMapper.value
                val value4 = CommonsDataModule.instructionMapper.value
                val trackMapper = StoreDetailDataModule.trackMapper()
                // Five inputs are read from module values. trackMapper is obtained by calling a
                // module function instead, and it goes last in the constructor.
                return StoreDetailDataMappers(value, value1, value2, value3, value4, trackMapper)
            }
            3 -> {
                // Nothing is constructed here. Id 14 receives CommonsUtils through
                // StoreDetailDataModule.commonsUtils and wraps it in a TimeProviderWrapper.
                return CommonsUtils
            }
            4 -> {
                return ReviewMapper()
            }
            5 -> {
                return ContactMapper()
            }
            6 -> {
                val value = StoreDetailDataModule.storeDetailDataMappers.value
                val value1 = StoreDetailDataModule.reviewMapper.value
                val value2 = StoreDetailDataModule.contactMapper.value
                // Combines the grouped data mappers (the type id 2 builds) with the review and
                // contact mappers (the types ids 4 and 5 build).
                return StoreDetailMapper(value, value1, value2)
            }
            7 -> {
                return ComponentMapper2()
            }
            8 -> {
                // Opens a preferences file in private mode (0) under a fixed name on the
                // application context. ApplicationHolder must already hold the application when
                // this runs, and every reader of that name shares the same stored data.
                return ApplicationHolder.application()
                    .getSharedPreferences("cash_rails_map_preference", 0)
            }
            9 -> {
                // Wraps the preferences taken from StoreDetailDataModule.sharedPreferences, the
                // same type that id 8 yields.
                val preferences: SharedPreferences = StoreDetailDataModule.sharedPreferences.value
                return TimeUserLeaveScreenPreference(preferences)
            }
            10 -> {
                val value = StoreDetailDataModule.timeUserLeaveScreenPreference.value
                val value1 = StoreDetailDataModule.coroutineDispatcher.value
                // The data source gets the preference wrapper and a coroutine dispatcher from the
                // module, so its storage work depends on which dispatcher that member supplies.
                return TimeUserLeaveScreenLocalDataSourceImpl(value, value1)
            }
            11 -> {
                val value = StoreDetailDataModule.storeDetailApi.value
                val value1 = StoreDetailDataModule.storeDetailMapper.value
                val value2 = StoreDetailDataModule.timeUserLeaveDataSource.value
                // The repository joins the remote API, the response mapper and the leave-screen
                // data source.
                return StoreDetailRepositoryImpl(value, value1, value2)
            }
            12 -> {
                // Ids 11 and 12 build the same repository type from the same three inputs, and
                // each call still constructs its own instance.
                val value = StoreDetailDataModule.storeDetailApi.value
                val value1 = StoreDetailDataModule.storeDetailMapper.value
                val value2 = StoreDetailDataModule.timeUserLeaveDataSource.value
                return StoreDetailRepositoryImpl(value, value1, value2)
            }
            13 -> {
                // Takes trackMapper from CommonsDataModule, while ids 2 and 23 take it from
                // StoreDetailDataModule.
                val trackMapper = CommonsDataModule.trackMapper()
                return LinkDataMapper(trackMapper)
            }
            14 -> {
                val value = StoreDetailDataModule.commonsUtils.value
                return TimeProviderWrapper(value)
            }
            15 -> {
                val value = StoreDetailDataModule.componentMapper2.value
                val value1 = StoreDetailDataModule.linkDataMapper.value
                return TextMapper(value, value1)
            }
            16 -> {
                // Ids 16, 17, 18, 20 and 21 call textMapper() instead of reading a shared value.
                // Each of them therefore gets whatever that function returns on that call.
                val textMapper = StoreDetailDataModule.textMapper()
                return LabelMapper(textMapper)
            }
            17 -> {
                val textMapper = StoreDetailDataModule.textMapper()
                return LabelChildHolderMapper(textMapper)
            }
            18 -> {
                val textMapper = StoreDetailDataModule.textMapper()
                return LabelDataMapperHolder(textMapper)
            }
            19 -> {
                return TrackMapper()
            }
            20 -> {
                val value = StoreDetailDataModule.iconMapper.value
                val textMapper = StoreDetailDataModule.textMapper()
                val value1 = StoreDetailDataModule.timeProviderWrapper.value
                // The constructor order is text mapper, icon mapper, then time provider, which
                // differs from the order the locals are read. Keep the arguments matched to the
                // constructor if you edit these reads.
                return LabelShareDataMapper(textMapper, value, value1)
            }
            21 -> {
                val value = StoreDetailDataModule.iconMapper.value
                val textMapper = StoreDetailDataModule.textMapper()
                return ComponentMapper(value, textMapper)
            }
            22 -> {
                val value = StoreDetailDataModule.labelDataMapperHolder.value
                val value1 = StoreDetailDataModule.labelShareDataMapper.value
                val value2 = StoreDetailDataModule.componentMapper.value
                // Groups the label holder, share-label and component mappers, which are the types
                // ids 18, 20 and 21 build.
                return CodeDataMappers(value, value1, value2)
            }
            23 -> {
                val trackMapper = StoreDetailDataModule.trackMapper()
                val value = CommonsDataModule.modifierDataMapper.value
                val value1 = StoreDetailDataModule.commonsDataMapper.value
                // Besides the store detail trackMapper, it uses the commons modifier mapper and
                // the module's commonsDataMapper.
                return IconButtonMapper(trackMapper, value, value1)
            }
            24 -> {
                val value = StoreDetailDataModule.labelMapper.value
                val value1 = StoreDetailDataModule.iconButtonMapper.value
                // Reuses the label mapper (id 16 type) and the icon button mapper (id 23 type).
                return TitleAndButtonDataMapper(value, value1)
            }
            25 -> {
                val value = StoreDetailDataModule.linkDataMapper.value
                return LinkComponentMapper(value)
            }
            26 -> {
                // Dependencies come from four modules: store detail presentation, polling domain,
                // polling presentation and commons presentation.
                val value = StoreDetailPresentationModule.labelDomainMapper.value
                val value1 = StoreDetailPresentationModule.getStoreDetailUseCase.value
                val value2 = PollingDomainModule.getStatusJobForGetPollingUseCase.value
                val value3 = StoreDetailPresentationModule.timeUserLeaveScreenUseCase.value
                val value4 = StoreDetailPresentationModule.childDomainMappers.value
                val value5 = StoreDetailPresentationModule.childComponentDomainMapper.value
                val value6 = CommonsPresentationModule.snackbarMapper.value
                val value7 = PollingPresentationModule.pollingResponseMapper.value
                val trackAttrsMapper = CommonsPresentationModule.trackAttrsMapper()
                // Arguments follow the constructor's order, not the read order. The use case goes
                // first and labelDomainMapper (value) goes fourth, so reordering the reads above
                // is harmless but reordering these arguments is not.
                return StoreDetailViewModelFactory(
                    value1,
                    value2,
                    value3,
                    value,
                    value4,
                    value5,
                    value6,
                    value7,
                    trackAttrsMapper,
                )
            }
            27 -> {
                // Id 27 and the else branch both call ratingTitleAddressMappers() and differ only
                // in the type they wrap it in.
                val ratingTitleAddressMappers = StoreDetailPresentationModule.ratingTitleAddressMappers()
                return ButtonMapper(ratingTitleAddressMappers)
            }
            28 -> {
                val value = StoreDetailPresentationModule.collapsableMapperHolder.value
                val value1 = StoreDetailPresentationModule.childItemDomainMapper.value
                // Combines the collapsable mapper holder with the child item domain mapper.
                return ChildDomainMappers(value, value1)
            }
            else -> {
                // Reached for any id outside 0 to 28.
                val ratingTitleAddressMappers = StoreDetailPresentationModule.ratingTitleAddressMappers()
                return ReferenceLabelMapperHolder(ratingTitleAddressMappers)
            }
        }
    }
}
