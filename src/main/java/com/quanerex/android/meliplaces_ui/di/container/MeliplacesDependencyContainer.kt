/*
 * Builds the meliplaces data stack once per instance and hands out view-model factories for it. A
 * service made from the configured service scope feeds the data source, which feeds the
 * repository, and that single repository backs both the flow handler and result factories.
 * createViewModelFactory picks between them by view-model class, so view models built through one
 * container share that repository.
 */
package com.quanerex.android.meliplaces_ui.di.container

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.quanerex.android.meliplaces_ui.configurer.utils.ConfigurerUtils
import com.quanerex.android.meliplaces_ui.configurer.utils.DeviceType
import com.quanerex.android.meliplaces_ui.data.datasource.MeliplacesDataSource
import com.quanerex.android.meliplaces_ui.data.datasource.MeliplacesDataSourceImpl
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepository
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepositoryImpl
import com.quanerex.android.meliplaces_ui.data.service.MeliplacesService
import com.quanerex.android.meliplaces_ui.data.service.config.ServiceScope
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain
import com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler.FlowHandlerFactory
import com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler.FlowHandlerViewModel
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ResultFactory
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ResultViewModel
import com.quanerex.android.meliplaces_ui.tracking.MeliplacesTrackerManager
import com.quanerex.android.tfs_commons.tracking.DefaultTracker
import kotlin.reflect.KClass

class MeliplacesDependencyContainer(
    private val context: Context,
    deviceType: DeviceType
) : ViewModelFactoryProvider {

    /**
     * The config pair's first element must be a ServiceScope and its second a WebDomain, or the
     * casts throw ClassCastException while the container is constructed.
     */
    private var service: MeliplacesService = run {
        val webDomain = ConfigurerUtils.config().second as WebDomain
        k6.c(ConfigurerUtils.config().first as ServiceScope)
    }

    /**
     * Properties initialize in declaration order, so this must stay below service, with repository
     * and the factories below it; moving one above its input would read an unassigned field.
     */
    private var dataSource: MeliplacesDataSource =
        MeliplacesDataSourceImpl(
            service = service
        )

    /**
     * Built only on first access, so the tracker and manager are not created unless something
     * reads this.
     */
    private val trackerManager: Lazy<MeliplacesTrackerManager> = lazy {
        MeliplacesTrackerManager(
            context = context,
            tracker = DefaultTracker()
        )
    }

    private var repository: MeliplacesRepository =
        MeliplacesRepositoryImpl(
            dataSource = dataSource
        )

    private var flowHandlerFactory = FlowHandlerFactory(
        repository = repository as MeliplacesRepositoryImpl,
    )

    private var resultFactory = ResultFactory(
        repository = repository,
    )

    /**
     * Matches the exact KClass, returning the same shared factory instance on every call; any
     * other class gets a NewInstanceFactory, which needs a public no-argument constructor.
     */
    override fun createViewModelFactory(viewModelClass: KClass<*>): ViewModelProvider.Factory {
        return when (viewModelClass) {
            FlowHandlerViewModel::class -> flowHandlerFactory
            ResultViewModel::class -> resultFactory
            else -> {
                ViewModelProvider.NewInstanceFactory()
            }
        }
    }

}
