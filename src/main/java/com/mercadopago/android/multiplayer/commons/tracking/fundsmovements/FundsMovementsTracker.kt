/*
 * Sends screen-tracking calls to one of two inherited MoneyTransferTracker methods, depending on
 * the event type. trackScreen uses trackWithFragment for views and trackPath for anything else. It
 * passes the parameters only when a map is given. The companion object holds map extensions for
 * building tracking parameters.
 */
package com.mercadopago.android.multiplayer.commons.tracking.fundsmovements

import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import java.util.HashMap

class FundsMovementsTracker: MoneyTransferTracker() {

    fun trackScreen(path: String, type: String, map: HashMap<String, Any?>?) {
        // Both sides are lowercased, so "view", "View" and "VIEW" all take the fragment branch.
        if (type.lowercase() == "VIEW".lowercase()) {
            // A null map calls the one-argument overload; otherwise the HashMap is copied into a
            // read-only Map.
            map?.run { trackWithFragment(path, this.toMap())  } ?: trackWithFragment(path)
        } else {
            map?.run { trackPath(path, this.toMap()) } ?: trackPath(path)
        }
    }

    data class AccountTrack(
        val type: String,
        val warning: String? = null
    )

    companion object{

        // Adds the pair only when its value is present and, for strings, not empty.
        internal fun MutableMap<String, Any>.putIfNotEmpty(pair: Pair<String, Any?>) {
            pair.second?.let { value ->
                if (value is String) {
                    if (value.isNotEmpty()) this[pair.first] = value
                } else {
                    this[pair.first] = value
                }
            }
        }

        internal fun MutableMap<String, Any>.addFlowParams(flow: String?, journeyId: String?) {
            // A null flow or journey id becomes an empty string, so both keys are always written,
            // replacing any earlier values.
            this += "flow" to flow.orEmpty()
            this += "journey_id" to journeyId.orEmpty()
        }

    }

}
