/*
 * Header of an advertising section that holds only optional event data. Equality, hash and text
 * form all come from that one map, so two headers without data are equal.
 */
package com.quanerex.android.mp_home.sections.advertising.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This class models the header of the advertising model.
 */
@Model
class Header(
    private val eventData: Map<String, Any>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header) return false

        if (eventData != other.eventData) return false

        return true
    }

    override fun hashCode(): Int = eventData?.hashCode() ?: 0

    override fun toString(): String =
        "Header(eventData=$eventData)"
}
