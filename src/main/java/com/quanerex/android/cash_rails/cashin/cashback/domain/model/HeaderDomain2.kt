/*
 * Immutable header model that bundles a store, brand type, verification mark, cost badge and
 * optional badge list. Equality and hashing cover all five fields and delegate to each component's
 * own equals and hashCode.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class HeaderDomain2(
    val store: StoreDomain,
    val brandType: BrandTypeDomain,
    val storeVerified: StoreVerifiedDomain,
    val costMessage: CostBadgeDomain,
    val badges: List<BadgeDomain>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderDomain2) return false

        if (store != other.store) return false
        if (brandType != other.brandType) return false
        if (storeVerified != other.storeVerified) return false
        if (costMessage != other.costMessage) return false
        // List equality compares elements in order, so the same badges in a different order make
        // two headers unequal. A null list equals only null, never an empty list.
        if (badges != other.badges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = store.hashCode()
        result = 31 * result + brandType.hashCode()
        result = 31 * result + storeVerified.hashCode()
        result = 31 * result + costMessage.hashCode()
        result = 31 * result + (badges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeaderDomain(store=$store, brandType=$brandType, storeVerified=$storeVerified, costMessage=$costMessage, badges=$badges)"
    }
}
