/*
 * Builds the amount screen's object graph in the constructor. Network, remote and cache data
 * sources feed a repository, which feeds the use cases and then the view model module. One tracker
 * is passed to both networking and view models. The exposed members are lazy wrappers over the
 * modules' own lazy values, so each built object is created only on its first read. The database
 * is shared across instances through a static slot on AmountScreenDatabase.
 */
package com.quanerex.android.amountscreen.di

import android.content.Context
import androidx.room.Room
import com.quanerex.android.amountscreen.data.cache.AmountScreenDatabase
import com.quanerex.android.amountscreen.di.modules.CacheDataSourceModule
import com.quanerex.android.amountscreen.di.modules.NetworkModule
import com.quanerex.android.amountscreen.di.modules.ProviderModule
import com.quanerex.android.amountscreen.di.modules.RemoteDataSourceModule
import com.quanerex.android.amountscreen.di.modules.RepositoryModule
import com.quanerex.android.amountscreen.di.modules.UseCaseModule
import com.quanerex.android.amountscreen.di.modules.ViewModelModule
import com.quanerex.android.amountscreen.di.provider.BalanceProvider
import com.quanerex.android.amountscreen.di.viewmodel.AmountScreenViewModelFactory
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfigurationUseCase
import com.quanerex.android.amountscreen.presentation.section.AmountScreenViewModel

internal class Dependencies private constructor(context: Context) {

    companion object {
        var instance: Dependencies? = null
    }

    /**
     * This same tracker instance goes to the network module and to the view model module.
     */
    val tracker = AmountScreenTracker()
    private val useCaseModule: UseCaseModule
    private val providerModule: ProviderModule
    private val viewModelModule: ViewModelModule
    private var section: AmountScreenViewModel? = null

    /** UseCases **/
    val fetchScreenConfiguration: Lazy<FetchScreenConfigurationUseCase>

    /** Provider **/
    val balanceProvider: Lazy<BalanceProvider>

    /** ViewModel **/
    val amountScreenViewModelFactory: Lazy<AmountScreenViewModelFactory>

    init {
        val networkModule = NetworkModule(context, tracker)

        // Reading value here makes the REST client get built during construction rather than on
        // first use.
        val remoteSourceModule = RemoteDataSourceModule(networkModule.restClient.value)
        // Reuses the stored database if one exists; otherwise it builds the database under a lock
        // on AmountScreenDatabase and stores it for later instances.
        val database = AmountScreenDatabase.instance ?: synchronized(AmountScreenDatabase) {
            Room.databaseBuilder(context.applicationContext, AmountScreenDatabase::class.java, "amount_screen_database").build()
                .also { AmountScreenDatabase.instance = it }
        }

        val cacheSourceModule = CacheDataSourceModule(database)

        val repositoryModule = RepositoryModule(remoteSourceModule, cacheSourceModule)

        useCaseModule = UseCaseModule(repositoryModule)

        providerModule = ProviderModule(context)

        viewModelModule = ViewModelModule(useCaseModule, tracker)

        // Each wrapper reads the module's value only when it is first accessed, and then keeps
        // that result.
        amountScreenViewModelFactory = lazy { viewModelModule.amountScreenViewModelFactory.value }
        balanceProvider = lazy { providerModule.balanceProvider.value }
        fetchScreenConfiguration = lazy { useCaseModule.fetchScreenConfiguration.value }
    }
}
