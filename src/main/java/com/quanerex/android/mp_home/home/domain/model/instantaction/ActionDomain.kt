/*
 * Value holder for one step of an instant action: an optional step number, type and InstantAction
 * content, compared and hashed field by field.
 */
package com.quanerex.android.mp_home.home.domain.model.instantaction

import com.quanerex.android.mp.network.data.instantaction.InstantAction

class ActionDomain(
    val step: Int?,
    val type: String?,
    val content: InstantAction?
) {
    override fun toString(): String {
        return "ActionDomain(step=$step, type=$type, content=$content)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDomain) return false

        if (step != other.step) return false
        if (type != other.type) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // The step's Int value serves as its own hash; e.g. step 2 with type and content null
        // gives 2, then 62, then 1922.
        var result = step ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }
}
