/*
 * Stores addresses in an AddressesInteractor source and reads them back through its cachedAddress.
 * Saving refuses to let a placeholder overwrite a real address, and markFtuHubSource tags the
 * source's tracking data.
 */
package com.quanerex.android.discounts.payers.addresses.interactor

import com.quanerex.android.addresses.core.model.AddressModel

class AddressInteractor(private val source: AddressesInteractor) {

    // A placeholder address (id -1) never replaces a real cached one.
    fun saveAddress(address: AddressModel?): Unit? {
        // Returns null for a null address or a rejected placeholder, and Unit after a save. When
        // the cache is empty, the check is skipped and any address is stored.
        return address?.let { updated ->
            if (source.cachedAddress != null) {
                val cached = source.cachedAddress
                if (cached?.id != -1L && updated.id == -1L) {
                    return null
                }
            }
            source.address = updated
        }
    }

    fun getAddress() = source.cachedAddress

    fun markFtuHubSource() {
        // This replaces the whole tracking map rather than adding an entry.
        source.trackingData = mapOf("addresses_source" to "ftu_hub")
    }
}
