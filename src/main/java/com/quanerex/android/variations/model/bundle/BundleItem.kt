/*
 * Models one item with an id, an optional variation id and quantity, and a mutable attribute list.
 * The attribute methods edit that list in place and return the same instance so calls can chain.
 */
package com.quanerex.android.variations.model.bundle

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class BundleItem(
    val id: String,
    var variationId: Long? = null,
    val attributes: ArrayList<BundleAttribute> = ArrayList(),
    var quantity: Int? = null,
) : Serializable {

    constructor(id: String) : this(id, null, ArrayList(), null)

    constructor(id: String, variationId: Long?, quantity: Int?) : this(id, variationId, ArrayList(), quantity)

    constructor(id: String, quantity: Int?) : this(id, null, ArrayList(), quantity)

    /**
     * Parses the string id, so a non-numeric value makes toLong throw NumberFormatException.
     */
    constructor(id: String, variationId: String?, quantity: Int?) : this(id, variationId?.toLong(), ArrayList(), quantity)

    constructor(id: String, attributes: ArrayList<BundleAttribute>, quantity: Int?) : this(id, null, attributes, quantity)

    fun addAttribute(attributeId: String, selectedValue: String): BundleItem {
        // Appends even when that id already exists, so duplicate ids can coexist.
        this.attributes.add(BundleAttribute(attributeId, selectedValue))
        return this
    }

    fun removeAttribute(attributeId: String): BundleItem {
        // Only the first attribute with this id is removed.
        val index = this.attributes.indexOfFirst { it.id == attributeId }
        // Nothing to remove when no attribute has this id
        if (index >= 0) {
            this.attributes.removeAt(index)
        }
        return this
    }

    fun removeAttribute(attribute: BundleAttribute): BundleItem {
        // Matches by data-class equality, so both id and value must match.
        this.attributes.remove(attribute)
        return this
    }
}
