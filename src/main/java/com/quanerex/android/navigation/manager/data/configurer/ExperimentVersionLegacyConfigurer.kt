/*
 * Builds the tab bar use case when configuration runs and starts it in the background. The
 * isLegacy flag picks both the local data source and the repository. Legacy pairs the legacy
 * source with the debug repository. Otherwise the default source is paired with the repository
 * that also takes the lazily created remote source. The use case runs in a new IO scope whose
 * parent job comes from o9.a(). A completion callback then receives the use case and that parent
 * job.
 */
package com.quanerex.android.navigation.manager.data.configurer

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.o9
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.login.CompletionCallback
import com.quanerex.android.mercadopago_login.login.activities.LazyFactory
import com.quanerex.android.navigation.manager.data.local.data.source.DefaultTabBarLocalDataSource
import com.quanerex.android.navigation.manager.data.local.data.source.LegacyTabBarLocalDataSource
import com.quanerex.android.navigation.manager.data.repository.ExperimentVersionLegacyRepositoryDebugImp
import com.quanerex.android.navigation.manager.data.repository.ExperimentVersionLegacyRepositoryImp
import com.quanerex.android.navigation_manager.core.tabbar.repository.TabBarLocalDataSource
import com.quanerex.android.navigation_manager.core.tabbar.repository.TabBarRepository
import com.quanerex.android.navigation_manager.core.tabbar.use.cases.IsVersionLegacyEnableUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference

class ExperimentVersionLegacyConfigurer(private val isLegacy: Boolean = false) : Configurable {

    // Lazily created remote data source
    private val remoteDataSource = LazyFactory.create(17)

    override fun configure(context: Context) {

        val localDataSource: TabBarLocalDataSource = if (isLegacy) {
            LegacyTabBarLocalDataSource(WeakReference(context))
        } else {
            DefaultTabBarLocalDataSource(WeakReference(context))
        }

        // remoteDataSource.value is read only in the non-legacy branch, so legacy mode never asks
        // for the remote source.
        val repository: TabBarRepository = if (isLegacy) {
            ExperimentVersionLegacyRepositoryDebugImp(localDataSource)
        } else {
            ExperimentVersionLegacyRepositoryImp(
                localDataSource,
                remoteDataSource.value
            )
        }

        val getNavigationExperimentUseCase =
            IsVersionLegacyEnableUseCase(
                repository,
                FOLDER
            )

        val parentJob = o9.a()

        val coroutineScope =
            CoroutineScope(Dispatchers.IO + parentJob)

        val job = coroutineScope.launch {
            getNavigationExperimentUseCase.execute()
        }

        // configure returns without waiting for the job. The callback runs once the job finishes,
        // whether it completes normally, fails or is cancelled.
        job.invokeOnCompletion(CompletionCallback(getNavigationExperimentUseCase, parentJob, 26))
    }

    companion object {
        /**
         * Both the legacy and default setups pass this same folder to the use case.
         */
        private const val FOLDER = "navigation/tab_bar_legacy"
    }
}
