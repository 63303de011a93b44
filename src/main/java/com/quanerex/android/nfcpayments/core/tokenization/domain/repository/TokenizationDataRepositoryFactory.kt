package com.quanerex.android.nfcpayments.core.tokenization.domain.repository

/**
 * Builds the repository that fetches the card's tokenization data (FetchTokenizationDataWorker):
 * a new one per call, on the site API service.
 */
internal object TokenizationDataRepositoryFactory {
    fun createRepository(): TokenizationDataRepository = TokenizationDataRepository()
}
