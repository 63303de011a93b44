/*
 * Holds a home-list banner item: an optional tooltip banner and caller-supplied tracking data,
 * with the id and section format handed up to ItemModel.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.banner

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.banner_tooltip.model.BannerTooltipModel

@Model
class BannerModel(
    id: String?,
    sectionFormat: SectionFormat?,
    val banner: BannerTooltipModel?,
    override val tracking: Tracking,
) : ItemModel(id, sectionFormat) {

    /**
     * The view type is the ordinal of ItemType.BANNER, so reordering that enum changes this
     * number.
     */
    override fun getItemType(): Int = ItemType.BANNER.ordinal

    fun appendFragment(fragment: String?) = Unit
}
