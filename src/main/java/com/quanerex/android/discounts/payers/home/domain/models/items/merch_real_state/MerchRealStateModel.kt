/*
 * Marks a MerchRealState slot on the home list by its idComponent, with tracking built from the
 * inherited id.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.merch_real_state

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType

@Model
class MerchRealStateModel(
    id: String?,
    sectionFormat: SectionFormat?,
    val idComponent: String,
) : ItemModel(id, sectionFormat) {
    override fun getItemType(): Int = ItemType.MERCH_REAL_STATE.ordinal
    override val tracking: Tracking?
        get() = Tracking(id, id, arrayListOf())
}
