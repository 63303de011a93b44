/*
 * Maps the two results to GrantPermissions. Element 0 becomes the credentials. Element 1 sets the
 * pin type: SHUFFLED when it is a list whose first initiative has result true, STANDARD for an
 * empty list or a false first result, and null when it is not a list.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature.usecase

import com.quanerex.android.mpoc.datasource.request.IgniteInitiative
import com.mercadopago.android.isp.mpoc.mpp.datasource.dto.response.NordaRexCredentialsResponse
import com.mercadopago.android.isp.mpoc.mpp.feature.model.GrantPermissions
import com.mercadopago.android.isp.mpoc.mpp.feature.model.PinTypeConfig
import kotlin.collections.firstOrNull
import kotlin.collections.first

class PinTypeMapper : (List<Any>) -> GrantPermissions {

    override fun invoke(items: List<Any>): GrantPermissions {
        with(items) {
            // first() throws on an empty list, the cast throws if element 0 is not a credentials
            // response, and this[1] needs at least two items.
            val credentials = first() as NordaRexCredentialsResponse
            // A list in the second position yields a pin type; otherwise it stays unset
            val pinTypeConf = if (this[1] is List<*>) {
                // An empty list gives a null initiative here, so it falls through to STANDARD.
                val initiative = (this[1] as List<*>).firstOrNull() as IgniteInitiative?
                if (initiative != null && initiative.result) PinTypeConfig.SHUFFLED
                else PinTypeConfig.STANDARD
            } else {
                null
            }

            return GrantPermissions(credentials, pinTypeConf)
        }
    }
}
