/*
 * Writes and removes up to three shipping-address entries (a label, a zip code and an inferred
 * flag) in a key-value store scoped to the team id from ShippingAddressStore. Each entry is
 * addressed by its own key in ShippingAddressParams, and saving also needs the matching value.
 * Every write or removal runs in its own coroutine launched on Dispatchers.IO, so both functions
 * return before storage finishes and the entries are not written in a fixed order.
 */
package com.quanerex.android.shippingaddress.state

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.shippingaddress.ShippingAddressStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShippingAddressUtils {

    private val teamId: TeamId
        get() = ShippingAddressStore.TEAM_ID

    /**
     * Every field is optional; saving an entry needs both its key and its value (descriptionKey
     * with a null label writes nothing), while deleting needs only the key.
     */
    data class ShippingAddressParams(
        val descriptionKey: String? = null,
        val zipCodeKey: String? = null,
        val inferredKey: String? = null,
        val label: String? = null,
        val zipCode: String? = null,
        val inferred: Boolean? = null
    )

    /**
     * Saves the shipping address data if all required parameters are provided.
     *
     * @param params The parameters containing the shipping address data.
     */
    fun saveShippingAddresses(params: ShippingAddressParams) {
        /**
         * A new SimpleKVS handle for the team is built on each call.
         */
        val storageProvider = SimpleKVS(teamId = teamId)

        /**
         * The scope is created per call and not kept, so the launched jobs cannot be awaited or
         * cancelled by the caller.
         */
        CoroutineScope(Dispatchers.IO).also {
            params.descriptionKey?.let { descriptionKey ->
                params.label?.let { label ->
                    val id = PropertyId<String>(descriptionKey)
                    it.launch { storageProvider.put(id, label) }
                }
            }
            params.zipCodeKey?.let { zipCodeKey ->
                params.zipCode?.let { zipCode ->
                    val id = PropertyId<String>(zipCodeKey)
                    it.launch {
                        storageProvider.put(id, zipCode)
                    }
                }
            }
            params.inferredKey?.let { inferredKey ->
                params.inferred?.let { inferred ->
                    val id = PropertyId<Boolean>(inferredKey)
                    it.launch { storageProvider.put(id, inferred) }
                }
            }
        }
    }

    /**
     * Deletes the shipping address data corresponding to the provided keys.
     *
     * @param params The parameters containing the shipping address keys to be deleted.
     */
    fun deleteShippingAddresses(params: ShippingAddressParams) {
        // The store here comes from StorageProvider.getSimpleKvs rather than the SimpleKVS
        // constructor used when saving.
        val storageProvider = StorageProvider.getSimpleKvs(teamId, false)

        // Values in params are ignored here; each non-null key gets its own removal coroutine.
        CoroutineScope(Dispatchers.IO).also {
            params.descriptionKey?.let { descriptionKey ->
                val id = PropertyId<String>(descriptionKey)
                it.launch {
                    storageProvider.remove(id)
                }
            }
            params.zipCodeKey?.let { zipCodeKey ->
                val id = PropertyId<String>(zipCodeKey)
                it.launch {
                    storageProvider.remove(id)
                }
            }
            params.inferredKey?.let { inferredKey ->
                val id = PropertyId<Boolean>(inferredKey)
                it.launch {
                    storageProvider.remove(id)
                }
            }
        }
    }
}
