/*
 * Holds an optional action, hierarchy string and label for a button, with value equality over all
 * three fields, so two instances built from the same data compare equal and hash alike.
 */
package com.quanerex.android.instore.models.openamount

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 1)
@Model
class ISAmountScreenButton(

    val action: ISAmountScreenAction? = null,
    val hierarchy: String? = null,
    val label: String? = null

) {
    override fun toString(): String {
        return "ISAmountScreenButton(action=$action, hierarchy=$hierarchy, label=$label)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ISAmountScreenButton) return false

        if (action != other.action) return false
        if (hierarchy != other.hierarchy) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so an all-null button hashes to 0; with only label "a" the
        // result is 31*(31*0+0)+97 = 97.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
