/*
 * Persists the version-to-create-ticket string in SimpleKVS under one fixed key, running each read
 * and write on the injected IO dispatcher.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data.local

import com.quanerex.android.cash_rails.cashin.ticket.data.source.TicketLocalDataSource
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class VersionToCreateTicketDataSourceImpl(
    private val simpleKVS: SimpleKVS,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : TicketLocalDataSource {

    /**
     * Returns null when the store holds nothing for the key; otherwise the stored value comes back
     * as its toString text.
     */
    override suspend fun getVersionToCreateTicket(): String? = withContext(ioCoroutineDispatcher) {
        simpleKVS.getAsync(versionToCreateTicketKey)?.toString()
    }

    override suspend fun saveVersionToCreateTicket(versionToCreateTicket: String) {
        withContext(ioCoroutineDispatcher) {
            // Writes go to the same key the getter reads, so each save replaces the previous
            // value.
            simpleKVS.putAsync(versionToCreateTicketKey, versionToCreateTicket)
        }
    }

    companion object {
        private val versionToCreateTicketKey = PropertyId<String>("version_to_create_ticket")
    }
}
