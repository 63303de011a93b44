/*
 * Declares a closed set of data source choices: an empty one, a default one, and a custom one
 * carrying a function that builds a WidgetConfigurationSource from a Context.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.factories

import android.content.Context
import com.quanerex.android.mp_gadgets.gadgets.data.source.WidgetConfigurationSource

object DataSourceFactory {
    internal sealed class DataSourceConfig {
        object EmptyDataSourceConfig : DataSourceConfig()

        object DefaultDataSourceConfig : DataSourceConfig()

        class CustomDataSourceConfig(
            val createDataSource: (Context) -> WidgetConfigurationSource
        ) : DataSourceConfig()
    }
}
