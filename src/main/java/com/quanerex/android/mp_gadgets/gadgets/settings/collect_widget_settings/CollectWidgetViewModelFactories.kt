/*
 * Builds the collect-widget configuration ViewModel for a ViewModelProvider. Each create call
 * makes a widget repository from the context, and a configuration repository over a remote data
 * source, then passes both to CollectWidgetConfigurationViewModel.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mp_gadgets.gadgets.data.factories.DataSourceFactories
import com.quanerex.android.mp_gadgets.gadgets.data.factories.WidgetRepositoryFactory
import com.quanerex.android.mp_gadgets.gadgets.data.repositories.WidgetConfigurationRepository
import com.quanerex.android.mp_gadgets.gadgets.data.source.network.WidgetConfigurationRemoteDataSource

object CollectWidgetViewModelFactories {
    class CollectWidgetViewModelFactory(
        val context: Context
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val widgetRepository = WidgetRepositoryFactory.createRepository(context)
            // The strategy is fixed, so the remote source is always a
            // WidgetConfigurationRemoteDataSource.
            val strategy: DataSourceFactories.DataSourceConfig =
                DataSourceFactories.DataSourceConfig.EmptyDataSourceConfig
            // This when is used as a value with no else branch, so a new config subtype will not
            // compile until it gets a branch here.
            val remoteDataSource = when (strategy) {
                is DataSourceFactories.DataSourceConfig.EmptyDataSourceConfig ->
                    WidgetConfigurationRemoteDataSource(context)
            }
            return CollectWidgetConfigurationViewModel(
                widgetRepository,
                WidgetConfigurationRepository(remoteDataSource)
            ) as T
        }
    }
}
