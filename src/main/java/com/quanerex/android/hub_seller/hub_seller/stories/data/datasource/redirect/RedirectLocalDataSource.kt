/*
 * Stores a list of Redirect objects in a key-value store that StorageProvider opens under the hub
 * seller redirect key, and lets callers look one up or append one. Each method opens its own
 * transaction, unwraps the StorageResult layers and casts the stored value to a list of Redirect.
 * A failed transaction or read gives null when looking up, and skips the write when storing.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect

import com.quanerex.android.hub_seller.hub_seller.stories.data.HubSellerCatalog
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Redirect
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

class RedirectLocalDataSource {

    // Finds a stored redirect with the same id and deeplink as the given one.
    suspend fun getCachedRedirect(redirect: Redirect): Redirect? =
        StorageProvider.getTransaction(HubSellerCatalog.redirectKey, HubSellerCatalog.hubSeller).run {
            (this as? StorageResult.Success<*>)?.value?.run {
                ((this as DefaultKeyValueStore).get() as? StorageResult.Success<*>)?.value?.run {
                    (this as ArrayList<Redirect>).find {
                        // Both fields must match, and find returns the first matching entry in
                        // list order.
                        it.id == redirect.id && it.deeplink == redirect.deeplink
                    }
                }
            }
        }

    suspend fun putRedirect(redirect: Redirect) {
        StorageProvider.getTransaction(HubSellerCatalog.redirectKey, HubSellerCatalog.hubSeller).run {
            // Any non-success transaction result is ignored, so nothing is stored and no error
            // reaches the caller.
            when (this) {
                is StorageResult.Success<*> -> {
                    val redirectStorage = this.value as DefaultKeyValueStore

                    // A failed read or a null value starts a fresh empty list.
                    val redirectList = when (val v = redirectStorage.get()) {
                        is StorageResult.Success<*> -> v.value as ArrayList<Redirect>? ?: arrayListOf()
                        else -> arrayListOf()
                    }

                    // The entry is appended without looking for an existing match, and then the
                    // whole list is written back.
                    redirectList.add(redirect)
                    redirectStorage.put(redirectList)
                }

                else -> Unit
            }
        }
    }
}
