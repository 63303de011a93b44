/*
 * Value holder for an identified list of ActionDomain steps plus an optional delivery flag;
 * equality requires the same id, an equal list in the same order and the same flag.
 */
package com.quanerex.android.mp_home.home.domain.model.instantaction

class InstantActionDomain(
    val id: String,
    val actions: List<ActionDomain>,
    val optimisticDelivery: Boolean?
) {
    override fun toString(): String {
        return "InstantActionDomain(id=$id, actions=$actions, optimisticDelivery=$optimisticDelivery)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstantActionDomain) return false

        if (id != other.id) return false
        if (actions != other.actions) return false
        if (optimisticDelivery != other.optimisticDelivery) return false

        return true
    }

    override fun hashCode(): Int {
        // id and actions are non-null, so only the flag needs a null check; a null flag adds 0.
        var result = id.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + (optimisticDelivery?.hashCode() ?: 0)
        return result
    }
}
