/*
 * Reads an initiative's status cache-first: a cached hit is returned at once. On a miss the status
 * comes from the wrapped reader and is saved only when completed, so incomplete statuses are
 * fetched again on every call.
 */
package com.quanerex.android.ou.onboarding_unificado.data.repository

import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus
import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeDataSource
import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeStatusReader

class OURepository(
    private val datasource: InitiativeStatusReader,
    private val cache: InitiativeDataSource,
) : InitiativeStatusReader {

    override suspend fun getStatusForInitiative(userId: String, initiative: String): InitiativeStatus {
        cache.get(userId, initiative)?.let {
            return it
        }
        // apply returns the fetched status itself, so saving it happens as a side effect before
        // the same object is returned.
        return datasource.getStatusForInitiative(userId, initiative).apply {
            // only completed statuses are cached
            if (isCompleted) {
                cache.saveStatus(userId, initiative, this)
            }
        }
    }
}
