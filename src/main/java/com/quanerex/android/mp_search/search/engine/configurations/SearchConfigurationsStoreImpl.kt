/*
 * Keeps a configurations provider and slots for cached search and remote-search settings, both
 * starting as null.
 */
package com.quanerex.android.mp_search.search.engine.configurations

internal class SearchConfigurationsStoreImpl(private val repository: ConfigurationsProvider) : ConfigurationsListener {

    private var cachedConfigurations: SearchConfigurations? = null
    private var suggestionConfig: RemoteSearchConfigurations? = null

    private companion object
}
