/*
 * Wraps section items as one domain item with a constant id and type.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem

@Model
data class VSPItem(
    val sections: List<SectionItem>
) : DomainItem {

    override fun getItemId(): String = "old_vsp_container"

    override fun getItemType(): String = "main_description"

    /**
     * copy is shallow, so the clone shares the same sections list.
     */
    public override fun clone() = this.copy()
}
