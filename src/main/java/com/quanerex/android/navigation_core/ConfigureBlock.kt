package com.quanerex.android.navigation_core

import kotlinx.coroutines.CoroutineScope

/**
 * Main coroutine block for configure().
 * Parses the catalog and updates the configurator state.
 */
private suspend fun CoroutineScope.configure(catalog: () -> String) {
    // Any exception from the catalog supplier or the parser becomes an invalid-catalog error state
    // and is never rethrown.
    val state = try {
        val json = catalog()
        val result = CatalogParser.parse(json)
        CatalogState.Ready(result)
    } catch (e: Exception) {
        CatalogState.Error(NavigationError.invalidCatalogError())
    }

    NavigationConfigurator.catalogState = state
    NavigationConfigurator.awaitCatalogContinuation = null
}
