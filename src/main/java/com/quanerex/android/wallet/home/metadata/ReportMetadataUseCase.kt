package com.quanerex.android.wallet.home.metadata

import com.quanerex.android.wallet.home.metadata.location.CurrentLocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use case to report a metadata to the server.
 */
class ReportMetadataUseCase(
    private val currentLocationService: CurrentLocationService,
    private val metadataRepository: HomeMetadata
) {
    /**
     * Obtains the current location and reports it through the metadata repository.
     */
    suspend operator fun invoke() {
        // The location lookup and the report both run on the IO dispatcher, so this can be invoked
        // from the main thread.
        withContext(Dispatchers.IO) {
            metadataRepository.reportLocation(currentLocationService.getLocation())
        }
    }
}
