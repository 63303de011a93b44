/*
 * Maps an integer index to one dependency of the map, in-situ and rating features, and builds or
 * fetches it on each call to invoke. Most cases either construct an object from other module
 * values, reading each `.value` and casting it to the expected type, or return such a value
 * directly. Cases read one another's module values: 12 reads four of them, and 16 and 19 read the
 * database, DAO, preferences and dispatcher. So resolving one index can trigger others. The result
 * is typed Any, so callers must cast it back to the concrete type.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import android.content.SharedPreferences

import androidx.room.Room

import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.cash_rails.commons.presentation.location.factory.UserLocationViewModelFactory
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.core.execution.CoreExecution
import com.quanerex.android.cash_rails.map.presentation.di.MapPresentationModule
import com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet.FilterBottomSheetModule
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.factory.FilterBottomSheetViewModelFactory
import com.quanerex.android.cash_rails.map.presentation.insitu.factory.InSituViewModelFactory
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ButtonAttrsMapper
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.FooterAttrsMapper
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.FooterChildAttrsMapper
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ReferenceAttrsMapper
import com.quanerex.android.cash_rails.map.presentation.insitu.mapper.ReferenceChildAttrsMapper
import com.quanerex.android.cash_rails.map.presentation.map.model.factory.StoresMapViewModelFactory
import com.quanerex.android.cash_rails.map.presentation.stores.factory.StoreListViewModelFactory
import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.data.local.RatingExperienceLocalDataSourceImpl
import com.quanerex.android.cash_rails.rating.data.local.database.RatingDao
import com.quanerex.android.cash_rails.rating.data.local.database.config.DatabaseBuilder
import com.quanerex.android.cash_rails.rating.data.local.preference.RatingPreferences
import com.quanerex.android.cash_rails.rating.data.mapper.RatingDataMapper
import com.quanerex.android.cash_rails.rating.data.mapper.RatingDomainMapper
import com.quanerex.android.cash_rails.rating.data.remote.RatingExperienceRemoteDataSourceImpl
import com.quanerex.android.cash_rails.rating.data.remote.api.RatingExperienceApi
import com.quanerex.android.cash_rails.rating.data.source.RatingDataSource
import com.quanerex.android.cash_rails.rating.data.source.RatingRemoteDataSource
import com.quanerex.android.cash_rails.rating.domain.GetLocalRatingUseCase
import com.quanerex.android.cash_rails.rating.domain.GetStarLvlUseCase
import com.quanerex.android.cash_rails.rating.domain.SaveFormKeyUseCase
import com.quanerex.android.cash_rails.rating.domain.SaveFormsUseCase
import com.quanerex.android.cash_rails.rating.domain.SaveStarLvlAndGetFormUseCase
import com.quanerex.android.cash_rails.rating.domain.SaveStarLvlUseCase
import com.quanerex.android.cash_rails.rating.domain.UpdateTagUseCase
import com.quanerex.android.cash_rails.rating.presentation.di.RatingApplicationHolder
import com.quanerex.android.cash_rails.rating.presentation.di.RatingDataModule
import com.quanerex.android.cash_rails.rating.presentation.di.RatingDispatcherModule
import com.quanerex.android.cash_rails.rating.presentation.di.RatingRepositoryModule
import com.quanerex.android.cash_rails.rating.presentation.factory.RatingExperienceViewModelFactory

import java.util.Calendar

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Builds the dependency selected by index; used as the initializer of the DI modules' lazy values.
class InSituDependencyProvider(
    val index: Int
) : Function0<Any> {

    /**
     * Each call runs the selected branch again. Any `as` cast throws ClassCastException if the
     * module value holds a different type. Indices outside 0..28, negatives included, fall through
     * to the last branch.
     */
    override fun invoke(): Any {
        return when (index) {
            // Each outer mapper is built around a child mapper, so invoking index 0, 1 or 2 first
            // resolves the matching PresentationModule value.
            0 -> FooterAttrsMapper(PresentationModule.footerChildAttrsMapper.value as FooterChildAttrsMapper)
            1 -> ReferenceAttrsMapper(PresentationModule.referenceChildAttrsMapper.value as ReferenceChildAttrsMapper)
            2 -> ButtonAttrsMapper(PresentationModule.trackAttrsMapper.value as TrackAttrsMapper)
            // Indices 3 to 9 construct nothing themselves and hand back factories already held by
            // other modules; indices 6 and 8 both yield the same locationFactory value.
            3 -> FilterBottomSheetModule.viewModelFactory.value as FilterBottomSheetViewModelFactory
            4 -> PresentationModule.viewModelFactory.value as InSituViewModelFactory
            5 -> MapPresentationModule.mapModelFactory.value as StoresMapViewModelFactory
            6 -> MapPresentationModule.locationFactory.value as UserLocationViewModelFactory
            7 -> MapPresentationModule.storesFactory.value as StoreListViewModelFactory
            8 -> MapPresentationModule.locationFactory.value as UserLocationViewModelFactory
            9 -> RatingDataModule.viewModelFactory.value as RatingExperienceViewModelFactory
            10 -> {
                CoreExecution()
                // Returns the process-wide Dispatchers.IO pool, which is meant for blocking work
                // such as disk and network access.
                Dispatchers.IO
            }
            11 -> {
                RatingDataMapper()
            }
            12 -> {
                // The repository takes its local source, remote source, data mapper and domain
                // mapper in that order. Each comes through a RatingRepositoryModule value, so this
                // case succeeds only once all four can be resolved.
                val dependency19 = RatingRepositoryModule.localDataSource.value as RatingDataSource
                val dependency14 = RatingRepositoryModule.remoteDataSource.value as RatingRemoteDataSource
                val dependency11 = RatingRepositoryModule.dataMapper.value as RatingDataMapper
                val dependency20 = RatingRepositoryModule.domainMapper.value as RatingDomainMapper
                RatingExperienceRepositoryImpl(dependency19, dependency14, dependency11, dependency20)
            }
            13 -> {
                val buildType = "release"
                // Release builds drop the "omega/" path segment from the base URL.
                MoneyAmountUtils.createService(
                    if (buildType == "release")
                        "https://api.service.example/rating/omega/wrapper/mobile/".replace("omega/", "")
                    else "https://api.service.example/rating/omega/wrapper/mobile/",
                    RatingExperienceApi::class.java,
                    "create(...)"
                ) as RatingExperienceApi
            }
            14 -> {
                // The remote data source only wraps the API client, so it uses whatever client the
                // api value holds.
                val dependency13 = RatingRepositoryModule.api.value as RatingExperienceApi
                RatingExperienceRemoteDataSourceImpl(dependency13)
            }
            15 -> {
                // The application is taken from RatingApplicationHolder at the moment this case
                // runs, not when the provider is created.
                val context = RatingApplicationHolder.application
                // Locking on DatabaseBuilder's companion object serializes concurrent calls to
                // this branch, so two threads cannot build the forms.db database here at the same
                // time.
                synchronized(DatabaseBuilder) {
                    val applicationContext = context.applicationContext
                    // Passing applicationContext ties the database to the application's lifetime
                    // rather than to a single Activity.
                    Room.databaseBuilder(applicationContext, DatabaseBuilder::class.java, "forms.db").build()
                }
            }
            16 -> {
                // The database value is cast to DatabaseBuilder, Room's database class here, and
                // its formsDao property is returned as the DAO.
                val dao = RatingRepositoryModule.database.value as DatabaseBuilder
                dao.formsDao
            }
            17 -> {
                val context = RatingApplicationHolder.application
                // Mode 0 is Context.MODE_PRIVATE, so only this app can access the file. Repeated
                // calls with the same name return the same SharedPreferences object.
                context.getSharedPreferences("rating_experience_preference", 0)
            }
            18 -> {
                val sharedPreferences = RatingRepositoryModule.sharedPreferences.value as SharedPreferences
                RatingPreferences(sharedPreferences)
            }
            19 -> {
                // The local data source combines Room storage, key-value preferences and a
                // CoroutineDispatcher for its work; if ioDispatcher holds anything but a
                // CoroutineDispatcher, the cast throws.
                val dependency16 = RatingRepositoryModule.dao.value as RatingDao
                val dependency18 = RatingRepositoryModule.ratingPreferences.value as RatingPreferences
                val dependency10 = RatingRepositoryModule.ioDispatcher.value as CoroutineDispatcher
                RatingExperienceLocalDataSourceImpl(dependency16, dependency18, dependency10)
            }
            20 -> {
                RatingDomainMapper()
            }
            21 -> {
                // Calendar.getInstance returns a new Calendar set to the current time in the
                // default time zone and locale, so its time reflects when this case runs.
                Calendar.getInstance()
            }
            22 -> {
                // Index 22 and indices 25 to 28, along with the final branch, all get the
                // repository and dispatcher through the provide functions rather than through
                // `.value` fields.
                val repository = RatingRepositoryModule.provideRepository()
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                UpdateTagUseCase(repository, dispatcher)
            }
            23 -> {
                CoreExecution()
                // Dispatchers.Default is the shared pool for CPU-bound work, unlike the IO pool
                // returned for index 10.
                Dispatchers.Default
            }
            24 -> {
                // This use case holds no repository of its own. It composes SaveStarLvlUseCase and
                // GetLocalRatingUseCase, both taken from module values, plus a dispatcher.
                val dependency27 = RatingDispatcherModule.saveStarLvlUseCase.value as SaveStarLvlUseCase
                val dependency26 = RatingDispatcherModule.getLocalRatingUseCase.value as GetLocalRatingUseCase
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                SaveStarLvlAndGetFormUseCase(dependency27, dependency26, dispatcher)
            }
            25 -> {
                val repository = RatingRepositoryModule.provideRepository()
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                SaveFormsUseCase(repository, dispatcher)
            }
            26 -> {
                val repository = RatingRepositoryModule.provideRepository()
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                GetLocalRatingUseCase(repository, dispatcher)
            }
            27 -> {
                val repository = RatingRepositoryModule.provideRepository()
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                SaveStarLvlUseCase(repository, dispatcher)
            }
            28 -> {
                val repository = RatingRepositoryModule.provideRepository()
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                GetStarLvlUseCase(repository, dispatcher)
            }
            else -> {
                // Any index not matched above, such as 29, -1 or 100, lands here and yields
                // SaveFormKeyUseCase rather than an error.
                val repository = RatingRepositoryModule.provideRepository()
                val dispatcher = RatingDispatcherModule.provideDispatcher()
                SaveFormKeyUseCase(repository, dispatcher)
            }
        }
    }
}
