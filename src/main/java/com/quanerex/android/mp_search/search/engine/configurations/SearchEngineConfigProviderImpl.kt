/*
 * Builds the local algorithm limits on the first call from stored SearchConfigurations, using a
 * default for each missing value, and returns that same object on later calls.
 */
package com.quanerex.android.mp_search.search.engine.configurations

import com.quanerex.android.mp_search.search.commons.data.StoredValue

internal class SearchEngineConfigProviderImpl(private val repository: ConfigurationsProvider) : ConfigurationsContract {

    private var cachedConfigurations: SearchConfigurations? = null
    private var engineConfig: LocalAlgorithmConfigurations? = null

    override fun getEngineConfig(): LocalAlgorithmConfigurations {
        if (cachedConfigurations == null) {
            // The provider must be a SearchConfigurationsRepositoryImpl and its data source a
            // StoredValue, or these casts throw ClassCastException.
            val localDatasource = (repository as SearchConfigurationsRepositoryImpl).localDatasource
            cachedConfigurations = (localDatasource as StoredValue).load() as SearchConfigurations?
        }
        // The result is built only once, so later calls ignore any newer stored values.
        if (engineConfig != null) {
            return engineConfig!!
        }

        // Example: a stored maxResults of 20 with the other two values null gives maxActions 20,
        // maxActionsMatchingTitle 3 and a margin of 3.
        engineConfig = LocalAlgorithmConfigurations(
            maxActions = cachedConfigurations?.maxResults ?: ACTIONS_DEFAULT_MAX_RESULT,
            maxActionsMatchingTitle = cachedConfigurations?.maxActionsMatchingTitle ?: ACTIONS_DEFAULT_MAX_MATCHING_TITLE,
            maxCharactersToStartWordsMargin = cachedConfigurations?.maxCharactersStartWith ?: ACTIONS_DEFAULT_MAX_CHARACTERS
        )
        return engineConfig!!
    }

    private companion object {
        const val ACTIONS_DEFAULT_MAX_RESULT = 12
        const val ACTIONS_DEFAULT_MAX_MATCHING_TITLE = 3
        const val ACTIONS_DEFAULT_MAX_CHARACTERS = 3
    }
}
