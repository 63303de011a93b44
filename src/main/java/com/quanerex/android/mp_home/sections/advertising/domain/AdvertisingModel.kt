/*
 * Domain form of an advertising section: a header, the wrapped ad item and event data,
 * implementing Section2 like the network response. Equality compares all three fields, including
 * the private header.
 */
package com.quanerex.android.mp_home.sections.advertising.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.Section2
import com.quanerex.android.mp_home.sections.advertising.data.Header

@Model
class AdvertisingModel(
    private val header: Header?,
    val adn: AdvertisingItem?,
    override val eventData: Map<String, Any>?
) : Section2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisingModel) return false

        if (header != other.header) return false
        if (adn != other.adn) return false
        if (eventData != other.eventData) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes with a multiplier of 31, counting null as 0: if all three are
        // null the result is 0, and if only eventData is set the result is its own hash.
        var result = header?.hashCode() ?: 0
        result = 31 * result + (adn?.hashCode() ?: 0)
        result = 31 * result + (eventData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdvertisingModel(header=$header, adn=$adn, eventData=$eventData)"
    }
}
