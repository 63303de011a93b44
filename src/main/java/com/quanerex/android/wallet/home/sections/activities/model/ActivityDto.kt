/*
 * Mutable page of activity results plus its paging info, compared by value over both fields.
 */
package com.quanerex.android.wallet.home.sections.activities.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ActivityDto(
    private var paging: Paging?,
    var results: List<Results>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityDto) return false

        if (paging != other.paging) return false
        if (results != other.results) return false

        return true
    }

    /**
     * The hash depends on the mutable fields, so reassigning results changes it even after the
     * object is stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = paging?.hashCode() ?: 0
        result = 31 * result + (results?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActivityDto(paging=$paging, results=$results)"
    }
}
