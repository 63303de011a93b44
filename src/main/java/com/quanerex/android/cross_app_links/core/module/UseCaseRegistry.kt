package com.quanerex.android.cross_app_links.core.module

import com.quanerex.android.cross_app_links.core.infrastructure.utils.LinkMonitoring
import com.quanerex.android.cross_app_links.core.usescase.FetchAndValidateLinkUseCase
import kotlinx.coroutines.launch

/**
 * Holds the fetch-and-validate use case of the deferred links. Registering it starts the fetch of
 * every provider in the background, so their links are ready when the first screen asks for one.
 */
object UseCaseRegistry {

    @Volatile
    var fetchAndValidateLink: FetchAndValidateLinkUseCase? = null
        private set

    fun register(useCase: FetchAndValidateLinkUseCase) {
        fetchAndValidateLink = useCase
        LinkMonitoring.scope.launch {
            useCase.linkFetcher.fetch()
        }
    }
}
