/*
 * Turns generic item content into a MerchRealStateModel as an ItemMapper, keeping the given id and
 * format plus the response's own id; null content gives null.
 */
package com.quanerex.android.discounts.payers.home.domain.mapper.merch_real_state

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.mapper.ItemMapper
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.merch_real_state.MerchRealStateModel
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemContent
import com.quanerex.android.discounts.payers.home.domain.response.items.merch_real_state.MerchRealStateModelResponse

class MerchRealStateMapper : ItemMapper {
    override fun map(id: String, format: SectionFormat?, label: String?, caption: String?, content: ItemContent?): ItemModel? {
        // Casting to the nullable type lets null content through, but non-null content of any
        // other type throws ClassCastException.
        val itemResponse = (content as MerchRealStateModelResponse?)
        return itemResponse?.let { MerchRealStateModel(id, format, it.id) }
    }
}
