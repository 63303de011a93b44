/*
 * Models an order-status home section as an optional refresh flag and a list of order cards,
 * serving as both home content and a tracking payload. For tracking it reports no tracks and no
 * experiments, and getData places the cards' event data in a list under the "items" key.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.tracking.TrackType2
import com.quanerex.android.wallet.home.api.tracking.TrackingPayload

@Model
class OrderStatusResponse(
    val shouldRefresh: Boolean?,
    val orders: List<OrderCardReponse>
) : HomeContent, TrackingPayload {

    override fun getTracks(): MutableList<TrackType2>? = null

    override fun getExperiments(): MutableMap<String, Any>? = null

    override fun getData(): Map<String, Any?> {
        val map = mutableMapOf<String, Any>().apply {
            put(ITEMS_KEY, getCardsEventData())
        }

        return map
    }

    /**
     * Cards whose tracking event data is null are skipped, so three orders with one null event
     * yield two items.
     */
    private fun getCardsEventData(): List<Any> {
        val cards = mutableListOf<Any>()

        orders.forEach { card ->
            card.tracking.eventData?.let {
                cards.add(it)
            }
        }
        return cards
    }

    @SuppressWarnings("EqualsWithHashCodeExist")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != OrderStatusResponse::class.java) return false
        val response = other as OrderStatusResponse

        // Order position is ignored: each order here only needs a match somewhere in the other
        // list, and shouldRefresh is never compared.
        if (orders.size != response.orders.size) return false

        orders.forEach { order ->
            if (response.orders.none { order == it }) return false
        }

        return true
    }

    companion object {
        private const val ITEMS_KEY = "items"
        const val HASH_CODE_CONSTANT: Int = 34
        const val VERSION: Int = 1
    }
}
