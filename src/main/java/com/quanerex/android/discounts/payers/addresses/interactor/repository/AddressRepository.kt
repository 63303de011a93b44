/*
 * Keeps one address in memory, together with tracking data, the time of the last clear and the
 * user id captured at creation. Reading cachedAddress validates the entry and may clear it, so the
 * getter has side effects.
 */
package com.quanerex.android.discounts.payers.addresses.interactor.repository

import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.discounts.payers.addresses.interactor.AddressesInteractor
import java.util.Calendar

class AddressRepository : AddressesInteractor {

    override var address: AddressModel? = null

    override var trackingData: Map<String, String> = emptyMap()

    private var lastUpdated = Calendar.getInstance()

    private var userId = AuthenticationFacade.getUserId()

    // Clears the cache when the user changes, or when a placeholder address (id -1) is older than five minutes.
    override val cachedAddress: AddressModel?
        get() {
            // The deadline is counted from lastUpdated, which changes only when this getter clears
            // the cache. For example, with lastUpdated at 10:00, a read at 10:06 drops an id -1
            // address, while a real address is kept at any age.
            val lastUpdatedPlusExpiration = Calendar.getInstance().apply {
                timeInMillis = lastUpdated.timeInMillis
                add(Calendar.MINUTE, 5)
            }

            val now = Calendar.getInstance()

            if (userId == AuthenticationFacade.getUserId()) {
                if (address?.id == -1L && now.after(lastUpdatedPlusExpiration)) {
                    userId = AuthenticationFacade.getUserId()
                    address = null
                    lastUpdated = now
                }
            } else {
                // The user id is refreshed so that later reads compare against the current user.
                userId = AuthenticationFacade.getUserId()
                address = null
                lastUpdated = now
            }

            return address
        }
}
