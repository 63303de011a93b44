/*
 * Stores the seller flow state as a raw string and reads recent discounts as JSON, both in the
 * shared data source.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.RecentDiscounts

@Suppress("NestedBlockDepth")
class SellerFlowRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
    val gson: Gson,
) : StatusRepo {

    fun setSellerFlow(state: String?) {
        dataSource.putString(SELLER_FLOW, state)
    }

    /**
     * Until a state has been saved, the flow reads as "chooser".
     */
    fun getSellerFlow(): String? =
        dataSource.getString(SELLER_FLOW, CHOOSER)

    /**
     * Never returns null. When the entry is missing or holds a JSON null, Gson decodes it to null,
     * and the method replaces that with an empty RecentDiscounts.
     */
    fun getRecentDiscounts(): RecentDiscounts {
        val savedDiscounts: String? = dataSource.getString(RECENT_DISCOUNTS, "")
        val recentDiscounts: RecentDiscounts? = gson.fromJson<RecentDiscounts>(
            savedDiscounts,
            RecentDiscounts::class.java
        )
        return recentDiscounts ?: RecentDiscounts()
    }

    companion object {
        private const val SELLER_FLOW = "seller_flow"
        private const val CHOOSER = "chooser"
        private const val RECENT_DISCOUNTS = "recent_discounts"
    }
}
