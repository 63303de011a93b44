/*
 * Supplies the hub seller behaviour list, which holds a single HubSellerStoriesBehaviour.
 */
package com.quanerex.android.hub_seller.hub_seller

import androidx.annotation.Keep
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.hub_seller.hub_seller.stories.behaviour.HubSellerStoriesBehaviour

@Keep
object HubSellerBehaviours {
    /**
     * Each call builds a new list and a new behaviour instance.
     */
    @JvmStatic
    fun getAll(): List<Behaviour> = listOf(HubSellerStoriesBehaviour())
}
