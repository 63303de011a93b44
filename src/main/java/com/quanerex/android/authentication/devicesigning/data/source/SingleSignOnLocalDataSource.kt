/*
 * Reads, writes and deletes one SingleSignOnData record through StorageProvider. Each operation
 * first opens a transaction for the SSO data key and team from SingleSignOnDataCatalog. A failed
 * transaction makes get return null and turns remove and save into silent no-ops.
 */
package com.quanerex.android.authentication.devicesigning.data.source

import com.quanerex.android.authentication.devicesigning.data.model.SingleSignOnData
import com.quanerex.android.authentication.devicesigning.data.source.catalog.SingleSignOnDataCatalog
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess

internal class SingleSignOnLocalDataSource {

    private fun createTransaction() = with(StorageProvider) {
        when (val result = getTransaction(SingleSignOnDataCatalog.SSO_DATA_KEY, SingleSignOnDataCatalog.TEAM)) {
            is StorageFailure -> null
            is StorageSuccess -> result.value
        }
    }

    internal fun get(): SingleSignOnData? {
        return createTransaction()?.run {
            // A missing transaction, a null read result and a storage failure all give null, and
            // so does a stored null value, through the nullable cast.
            when (val result = read()) {
                is StorageFailure -> null
                is StorageSuccess -> result.value as SingleSignOnData?
                null -> null
            }
        }
    }

    internal fun remove() {
        createTransaction().run {
            this?.delete()
        }
    }

    internal fun save(ssoData: SingleSignOnData) {
        createTransaction().run {
            this?.write(ssoData)
        }
    }
}
