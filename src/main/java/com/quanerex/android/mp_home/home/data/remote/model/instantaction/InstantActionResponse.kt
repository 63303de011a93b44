/*
 * Holds an instant-action payload: an id, a list of ActionResponse entries and an
 * optimisticDelivery flag, each nullable.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InstantActionResponse(
    val id: String?,
    val actions: List<ActionResponse>?,
    val optimisticDelivery: Boolean?
) {
    /**
     * The actions list prints each element through that element's toString.
     */
    override fun toString(): String {
        return "InstantActionResponse(id=$id, actions=$actions, optimisticDelivery=$optimisticDelivery)"
    }
}
