/*
 * Holds the carousel's converted item wrappers and an optional spacing token, with hand-written
 * equality, hashing and string form.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.domain

import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper

class CarouselDomain(
    val items: List<FujiSDUIWrapper>?,
    val paddingValues: FujiSpacingToken? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselDomain) return false

        if (items != other.items) return false
        if (paddingValues !== other.paddingValues) return false

        return true
    }

    /**
     * Computes 31 * itemsHash + tokenHash, with null counting as 0, so an instance whose fields
     * are both null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (paddingValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Carousel(items=$items, paddingValues=$paddingValues)"
    }
}
