/*
 * Wraps a local data source, which SearchEngineConfigProviderImpl reads directly by casting the
 * provider to this class.
 */
package com.quanerex.android.mp_search.search.engine.configurations

import com.quanerex.android.mp_search.search.commons.data.SearchDataContract

internal class SearchConfigurationsRepositoryImpl(
    val localDatasource: SearchDataContract,
) : ConfigurationsProvider
