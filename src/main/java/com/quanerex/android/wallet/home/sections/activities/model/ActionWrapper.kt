/*
 * Groups one main action with two lists of further actions and compares wrappers by value. The
 * list comparisons in turn rely on ActionDescription.equals for each element, so two wrappers with
 * equal content are equal and hash alike.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ActionWrapper(
    private val other: List<ActionDescription>?,
    private val actionDescriptionMainList: ActionDescription?,
    private val actionDescriptionOtherList: List<ActionDescription>?
) {
    override fun toString(): String {
        return "ActionWrapper(other=$other, actionDescriptionMainList=$actionDescriptionMainList, actionDescriptionOtherList=$actionDescriptionOtherList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionWrapper) return false

        // The parameter named other shadows the field of the same name, so this.other is needed to
        // read the field.
        if (this.other != other.other) return false
        if (actionDescriptionMainList != other.actionDescriptionMainList) return false
        if (actionDescriptionOtherList != other.actionDescriptionOtherList) return false

        return true
    }

    override fun hashCode(): Int {
        // Null components count as 0, matching equals, which treats two nulls as equal.
        var result = other?.hashCode() ?: 0
        result = 31 * result + (actionDescriptionMainList?.hashCode() ?: 0)
        result = 31 * result + (actionDescriptionOtherList?.hashCode() ?: 0)
        return result
    }
}
