/*
 * Represents a catalog entry as a domain item, with its id and type taken from its own fields.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo
import com.quanerex.android.discounts.payers.vsp.domain.items.DomainItem

@Model
data class CatalogItem(
    val id: String,
    val type: String,
    var hideSeparator: Boolean,
    var content: Content,
    val tracking: VSPTrackingInfo?
) : DomainItem {

    override fun getItemId(): String = id

    override fun getItemType(): String = type

    /**
     * Also copies content, so the clone and the original do not share that object.
     */
    public override fun clone() = copy(content = content.copy())
}
