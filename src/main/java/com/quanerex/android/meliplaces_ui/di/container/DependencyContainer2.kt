/*
 * Builds one chain at construction, from a remote service through a data source to a repository,
 * and hands out ViewModel factories that all share that repository. The service is created from
 * the first element of the pair that ScopeResolver.resolveScopes() returns, and webDomain is taken
 * from the second element of a separate call. Callers pass a view model class to getFactory and
 * get back the matching prebuilt factory.
 */
package com.quanerex.android.meliplaces_ui.di.container

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.meliplaces_ui.configurer.utils.DeviceType
import com.quanerex.android.meliplaces_ui.configurer.utils.ScopeResolver
import com.quanerex.android.meliplaces_ui.data.datasource.RemoteDataSource
import com.quanerex.android.meliplaces_ui.data.repository.MeliplacesRepositoryImpl
import com.quanerex.android.meliplaces_ui.data.service.MeliplacesService
import com.quanerex.android.meliplaces_ui.data.service.MeliplacesServiceFactory
import com.quanerex.android.meliplaces_ui.data.service.config.WebDomain
import com.quanerex.android.meliplaces_ui.presentation.screen.flowhandler.FlowHandlerViewModel
import com.quanerex.android.meliplaces_ui.presentation.screen.result.ResultViewModel
import kotlin.reflect.KClass

class DependencyContainer2(
    private val context: Context,
    deviceType: DeviceType
) : DependencyContainer {

    private val webDomain: WebDomain = ScopeResolver.resolveScopes().second
    private val service: MeliplacesService =
        MeliplacesServiceFactory.createService(ScopeResolver.resolveScopes().first)
    private val dataSource = RemoteDataSource(service)
    private val applicationContext: Context by lazy { context.applicationContext }
    /**
     * The same instance backs both factories below, so view models built from either one share the
     * repository's state.
     */
    val repository = MeliplacesRepositoryImpl(dataSource)

    // Factories
    private val flowHandlerFactory = FlowHandlerViewModel.Factory(repository)
    private val resultFactory = ResultViewModel.Factory(repository)

    /**
     * The when compares KClass values by equality, so a subclass of FlowHandlerViewModel goes to
     * the else branch; the cast applies to whatever branch is taken.
     */
    override fun <T : ViewModel> getFactory(viewModelClass: KClass<T>): ViewModelProvider.Factory {
        return when (viewModelClass) {
            FlowHandlerViewModel::class -> flowHandlerFactory
            ResultViewModel::class -> resultFactory
            else -> ViewModelProvider.b()
        } as ViewModelProvider.Factory
    }
}
