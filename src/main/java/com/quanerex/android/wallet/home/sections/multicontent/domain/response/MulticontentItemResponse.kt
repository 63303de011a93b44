/*
 * A serializable multicontent item with an optional type, id and raw JSON content. Two items with
 * the same type and content compare equal and share a hash code whatever their ids.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.response

import com.google.gson.JsonElement
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MulticontentItemResponse(
    val type: String? = null,
    val id: String? = null,
    val content: JsonElement? = null
) {
    // The id is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass is never equal to this class.
        if (javaClass != other?.javaClass) return false
        other as MulticontentItemResponse
        if (type != other.type) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }
}
