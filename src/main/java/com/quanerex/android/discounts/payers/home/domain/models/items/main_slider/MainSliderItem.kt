/*
 * Describes a main slider section: its banners, header format, edge insets, slide duration and
 * texts, with id and section format passed up to ItemModel. Tracking comes in through the
 * constructor rather than being set later.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.main_slider

import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.response.items.mainslider.AdditionalEdgeInsets
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType

class MainSliderItem(
    id: String?,
    sectionFormat: SectionFormat?,
    val banners: List<ImageBanner>,
    val header: SliderFormat?,
    override val tracking: Tracking?,
    val edgeInsets: AdditionalEdgeInsets?,
    val slideDuration: Int?,
    val title: String?,
    val subtitle: String?,
    val imageKey: String?,
) : ItemModel(id, sectionFormat) {

    override fun getItemType(): Int = ItemType.MAIN_SLIDER.ordinal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as MainSliderItem

        // Only header and banners decide equality; title, subtitle, imageKey, slideDuration,
        // edgeInsets and tracking are ignored.
        return header == other.header && banners == other.banners
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals; a null header adds 0, so the hash is then just 31 *
        // banners.hashCode().
        return 31 * banners.hashCode() + (header?.hashCode() ?: 0)
    }
}
