package com.quanerex.android.transfers_components.core.repository

import com.quanerex.android.transfers_components.core.api.TransferInitApi

/**
 * With no overrides here, SuggestionsRemoteSource must declare no abstract members.
 */
internal class SuggestionsRepositoryImpl(
    private val api: TransferInitApi
) : SuggestionsRemoteSource {

    /** Asks the transfer-init service which flow the given data leads to, with the given headers. */
    suspend fun discoverAccount(data: String, headers: Map<String, Any?>?) =
        api.fetchTransferInitDefinition(headers, data)
}
