/*
 * Domain wrapper around optional ad component data with hand-written value semantics: two items
 * are equal, and hash alike, exactly when their component data are equal. A null component hashes
 * to 0.
 */
package com.quanerex.android.mp_home.sections.advertising.domain

import com.quanerex.android.advertising.adn.domain.model.init.AdnComponentData
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AdvertisingItem(
    val adnComponentData: AdnComponentData?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisingItem) return false

        if (adnComponentData != other.adnComponentData) return false

        return true
    }

    override fun hashCode(): Int {
        return adnComponentData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AdvertisingItem(adnComponentData=$adnComponentData)"
    }
}
