/*
 * Builds each object of the cash-map detail flow on demand. Every case of the sealed class is a
 * no-argument function whose invoke constructs one dependency and returns it as Any. Cases with
 * collaborators pull them from InSituModule by reading an entry's value and casting it, so one
 * case's output becomes another's input. The cast, not the entry name, fixes which type each
 * InSituModule entry must hold; any other type fails with ClassCastException only when that invoke
 * runs. Both SharedPreferences cases read the Application from ApplicationProvider, so
 * setApplication must have been called before either is invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.andes.components.moneyamount.i
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.TimeUserLeaveScreenLocalDataSourceImpl
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.local.preference.TimeUserLeaveScreenPreference
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.data.source.TimeUserLeaveDataSource
import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeProviderWrapper
import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cash_rails.map.data.InSituRepositoryImpl
import com.quanerex.android.cash_rails.map.data.local.MapLocalDataSourceImpl
import com.quanerex.android.cash_rails.map.data.local.preference.MapPreference
import com.quanerex.android.cash_rails.map.data.mapper.insitu.ButtonDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.ButtonsChildDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.CardChildDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.ComponentsDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.GeoLocationDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituAddressMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituButtonsMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituFooterMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituLabelMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.InSituReferenceMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.LabelDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.LinkDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.LocationTrackMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.OperationInfoDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.QrDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.ReferenceDomainMapper
import com.quanerex.android.cash_rails.map.data.mapper.insitu.TimeUserLeaveScreenDomainMapper
import com.quanerex.android.cash_rails.map.data.remote.InSituRemoteDataSourceImpl
import com.quanerex.android.cash_rails.map.data.remote.api.InSituApi
import com.quanerex.android.cash_rails.map.data.source.MapDataSource
import com.quanerex.android.cash_rails.map.data.source.MapLocalDataSource
import com.quanerex.android.cash_rails.map.presentation.di.ApplicationProvider
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Extending () -> Any makes each case callable as provider() wherever a no-argument function is
 * expected; the caller must cast the Any result back to a concrete type.
 */
sealed class ProviderFactory : () -> Any {
    object FilterBottomSheetViewModelFactory : ProviderFactory() {
        override fun invoke(): Any {
            // Fully qualified because the class shares its simple name with this case object; the
            // short name would resolve to this object, and calling it would run invoke again. Each
            // call creates a new factory.
            return com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.factory.FilterBottomSheetViewModelFactory()
        }
    }

    object Dispatcher : ProviderFactory() {
        override fun invoke(): Any {
            CoreExecution()
            // Returns the IO dispatcher, a process-wide shared pool for blocking work, so every
            // call hands back the same dispatcher.
            return Dispatchers.IO
        }
    }

    object LocationTrackMapperProvider : ProviderFactory() {
        override fun invoke(): Any {
            return LocationTrackMapper()
        }
    }

    object InsituRemoteDataSource : ProviderFactory() {
        override fun invoke(): Any {
            // The site id is lower-cased before it goes into the path, so a site id of MLA becomes
            // mla.
            val siteId = AuthenticationFacade.getSiteId().toString().lowercase()
            // Fixed to release, so the when below always takes its else branch.
            val buildType = "release"
            // Release builds drop the beta segment from the path.
            val apiUrl = when {
                buildType != "release" -> API_URL.replace("[site_id]", siteId)
                else -> API_URL.replace("beta/", "").replace("[site_id]", siteId)
            }
            // The result is cast to InSituApi, so a result of any other type throws
            // ClassCastException here rather than at the first request.
            return i.k(apiUrl, InSituApi::class.java, "create(...)") as InSituApi
        }

        /**
         * A getter rather than a stored field, so the template is produced on each access; it
         * holds the beta/ segment and the [site_id] placeholder that invoke rewrites.
         */
        private val API_URL: String
            get() = "https://api.wallet.example/cash-maps-wrapper/beta/[site_id]/detail/view-detail/"
    }

    /**
     * The eight collaborators are passed in the constructor's parameter order and each is cast, so
     * every listed entry must already resolve to the named type.
     */
    object ComponentsDomainMapperProvider : ProviderFactory() {
        override fun invoke(): Any {
            return ComponentsDomainMapper(
                InSituModule.viewModelFactory.value as TrackMapper,
                InSituModule.buttonsChildDomainMapper.value as ButtonsChildDomainMapper,
                InSituModule.referenceDomainMapper.value as ReferenceDomainMapper,
                InSituModule.insituViewMapper.value as LabelDomainMapper,
                InSituModule.cardChildDomainMapper.value as CardChildDomainMapper,
                InSituModule.inSituAddressMapper.value as InSituAddressMapper,
                InSituModule.inSituButtonsMapper.value as InSituButtonsMapper,
                InSituModule.locationTrackMapper.value as LocationTrackMapper
            )
        }
    }

    object InSituRemoteDataSourceProvider : ProviderFactory() {
        override fun invoke(): Any {
            return InSituRemoteDataSourceImpl(
                InSituModule.inSituApi.value as InSituApi
            )
        }
    }

    /**
     * Opens the cash_rails_map_preference file in private mode, so only this app can read it; this
     * throws if ApplicationProvider has no Application yet.
     */
    object MapSharedPreferences : ProviderFactory() {
        override fun invoke(): Any {
            return ApplicationProvider.getApplication().getSharedPreferences(
                "cash_rails_map_preference",
                Context.MODE_PRIVATE
            )
        }
    }

    object MapPreferenceProvider : ProviderFactory() {
        override fun invoke(): Any {
            return MapPreference(
                InSituModule.mapSharedPreferences.value as SharedPreferences
            )
        }
    }

    /**
     * The cast requires the inSituMapper entry to hold a CoroutineDispatcher, which the local data
     * source is given alongside the map preferences.
     */
    object InsituDataSource : ProviderFactory() {
        override fun invoke(): Any {
            return MapLocalDataSourceImpl(
                InSituModule.mapPreference.value as MapPreference,
                InSituModule.inSituMapper.value as CoroutineDispatcher
            )
        }
    }

    /**
     * Uses the same file name as MapSharedPreferences, so map and time-leave preferences share one
     * store and their keys must not collide.
     */
    object TimeUserLeaveSharedPreferences : ProviderFactory() {
        override fun invoke(): Any {
            return ApplicationProvider.getApplication().getSharedPreferences(
                "cash_rails_map_preference",
                Context.MODE_PRIVATE
            )
        }
    }

    object TimeUserLeaveScreenPreferenceProvider : ProviderFactory() {
        override fun invoke(): Any {
            return TimeUserLeaveScreenPreference(
                InSituModule.timeUserLeaveSharedPreferences.value as SharedPreferences
            )
        }
    }

    /**
     * Reads its dispatcher from the same inSituMapper entry as InsituDataSource.
     */
    object TimeUserLeaveLocalDataSource : ProviderFactory() {
        override fun invoke(): Any {
            return TimeUserLeaveScreenLocalDataSourceImpl(
                InSituModule.timeUserLeaveScreenPreference.value as TimeUserLeaveScreenPreference,
                InSituModule.inSituMapper.value as CoroutineDispatcher
            )
        }
    }

    object InSituKvsStore : ProviderFactory() {
        override fun invoke(): Any {
            return TimeUserLeaveScreenDomainMapper(
                InSituModule.insituViewMapper.value as LabelDomainMapper,
                InSituModule.insituKvsStore.value as TimeProviderWrapper
            )
        }
    }

    object InStituFooterMapper : ProviderFactory() {
        override fun invoke(): Any {
            return InSituFooterMapper()
        }
    }

    /**
     * GeoLocationDomainMapper takes only a footer mapper, so the pollingModule entry must resolve
     * to an InSituFooterMapper.
     */
    object PollingDomain : ProviderFactory() {
        override fun invoke(): Any {
            return GeoLocationDomainMapper(
                InSituModule.pollingModule.value as InSituFooterMapper
            )
        }
    }

    object TrackMapperProvider : ProviderFactory() {
        override fun invoke(): Any {
            return TrackMapper()
        }
    }

    /**
     * Each invoke returns a new InSituRepositoryImpl and resolves all five collaborators, so the
     * mapper and data-source entries it reads must all be resolvable first.
     */
    object CrowdingRepository : ProviderFactory() {
        override fun invoke(): Any {
            return InSituRepositoryImpl(
                InSituModule.crowdingDataSource.value as MapDataSource,
                InSituModule.crowdingRepository.value as ComponentsDomainMapper,
                InSituModule.timeLeaveRepository.value as MapLocalDataSource,
                InSituModule.pollingUseCase.value as TimeUserLeaveDataSource,
                InSituModule.pollingDomain.value as GeoLocationDomainMapper
            )
        }
    }

    /**
     * Same construction as CrowdingRepository from the same five entries, so the two cases yield
     * equivalent repositories.
     */
    object TimeLeaveRepository : ProviderFactory() {
        override fun invoke(): Any {
            return InSituRepositoryImpl(
                InSituModule.crowdingDataSource.value as MapDataSource,
                InSituModule.crowdingRepository.value as ComponentsDomainMapper,
                InSituModule.timeLeaveRepository.value as MapLocalDataSource,
                InSituModule.pollingUseCase.value as TimeUserLeaveDataSource,
                InSituModule.pollingDomain.value as GeoLocationDomainMapper
            )
        }
    }

    /**
     * Returns CommonsUtils itself instead of constructing one, so every call yields the same
     * object.
     */
    object CommonsUtilsProvider : ProviderFactory() {
        override fun invoke(): Any {
            return CommonsUtils
        }
    }

    /**
     * The cast requires the trackMapper entry to hold the CommonsUtils object that
     * TimeProviderWrapper is built around.
     */
    object InsituKvsStoreMapper : ProviderFactory() {
        override fun invoke(): Any {
            return TimeProviderWrapper(
                InSituModule.trackMapper.value as CommonsUtils
            )
        }
    }

    object ConsistencyValidator : ProviderFactory() {
        override fun invoke(): Any {
            return ButtonDomainMapper(
                InSituModule.viewModelFactory.value as TrackMapper
            )
        }
    }

    /**
     * ButtonsChildDomainMapper is built over a ButtonDomainMapper and is one of the eight inputs
     * that ComponentsDomainMapperProvider reads.
     */
    object ButtonDomain : ProviderFactory() {
        override fun invoke(): Any {
            return ButtonsChildDomainMapper(
                InSituModule.consistencyValidator.value as ButtonDomainMapper
            )
        }
    }

    object InsituField : ProviderFactory() {
        override fun invoke(): Any {
            return LinkDomainMapper(
                InSituModule.viewModelFactory.value as TrackMapper
            )
        }
    }

    object ValidationUtils : ProviderFactory() {
        override fun invoke(): Any {
            return InSituLabelMapper()
        }
    }

    /**
     * LabelDomainMapper is the most reused mapper here: four other cases take one through the
     * insituViewMapper entry.
     */
    object InsituChildMapper : ProviderFactory() {
        override fun invoke(): Any {
            return LabelDomainMapper(
                InSituModule.insituStateMapper.value as LinkDomainMapper
            )
        }
    }

    object InsituLabelFooterMapper : ProviderFactory() {
        override fun invoke(): Any {
            return QrDomainMapper(
                InSituModule.insituViewMapper.value as LabelDomainMapper
            )
        }
    }

    /**
     * Combines the Qr, time-leave and label mappers; ComponentsDomainMapperProvider later reads
     * the result through the referenceDomainMapper entry.
     */
    object InsituViewMapper : ProviderFactory() {
        override fun invoke(): Any {
            return ReferenceDomainMapper(
                InSituModule.insituEventMapper.value as QrDomainMapper,
                InSituModule.insituTrackMapper.value as TimeUserLeaveScreenDomainMapper,
                InSituModule.insituLocationMapper.value as InSituLabelMapper
            )
        }
    }

    object InsituLocationMapper : ProviderFactory() {
        override fun invoke(): Any {
            return InSituReferenceMapper()
        }
    }

    object InsituChildFooterMapper : ProviderFactory() {
        override fun invoke(): Any {
            return OperationInfoDomainMapper(
                InSituModule.insituViewMapper.value as LabelDomainMapper
            )
        }
    }

    /**
     * CardChildDomainMapper combines the reference and operation-info mappers and reaches
     * ComponentsDomainMapperProvider through the cardChildDomainMapper entry.
     */
    object InsituViewHolder : ProviderFactory() {
        override fun invoke(): Any {
            return CardChildDomainMapper(
                InSituModule.insituMarkerMapper.value as InSituReferenceMapper,
                InSituModule.insituCardMapper.value as OperationInfoDomainMapper
            )
        }
    }
}
