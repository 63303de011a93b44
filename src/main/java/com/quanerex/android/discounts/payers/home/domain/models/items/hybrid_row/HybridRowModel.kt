/*
 * Wraps a HybridRowResponse as a RowItemModel for ItemType.HYBRID_ROW, exposing the response
 * through getters that replace null text with empty strings and unusable description lists with
 * empty lists. Unlike the other fields, link is copied once at construction and can then be
 * replaced by appendFragment, and validity is cached right after it. Badges and the new-store pill
 * are never supplied for rows.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row

import android.net.Uri
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.core.utils.UrlUtils
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.detail.domain.mapper.carouselTags.CarouselTagsMapper
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.response.items.ads.AdsResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.HybridRowResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.MainLabelResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.MainTitleTopResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.SecondaryLabelResponse
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.pickup.model.DescriptionItem
import com.quanerex.android.instore_ui_components.core.row.model.Badge
import com.quanerex.android.instore_ui_components.core.row.model.DiscountGrouper
import com.quanerex.android.instore_ui_components.core.row.model.NewStorePill
import com.quanerex.android.instore_ui_components.core.row.model.RowItemImageStyle
import com.quanerex.android.instore_ui_components.core.row.model.RowItemModel

/**
 * As a data class, the generated equals and hashCode use only id, sectionFormat, model and
 * tracking; link, declared in the body, is not compared.
 */
@Model
internal data class HybridRowModel(
    private val id: String?,
    private val sectionFormat: SectionFormat?,
    private val model: HybridRowResponse,
    private val tracking: Tracking?
) : ItemModel(
    id,
    sectionFormat
), RowItemModel {

    override val itemType: Int
        get() = ItemType.HYBRID_ROW.ordinal

    /**
     * Starts as the response link or an empty string; appendFragment may overwrite it later.
     */
    override var link = model.link.orEmpty()

    // Evaluated once at construction, after link has been set.
    private val valid = leftImage.isNotEmpty() || mainTitle.isNotEmpty() || link.isNotEmpty()

    /**
     * Returns the value cached at construction, so a later appendFragment call does not change the
     * result.
     */
    override fun isValid() = valid

    override val leftImage: String
        get() = model.leftImage.orEmpty()
    override val leftImageStatus: String?
        get() = model.leftImageStatus

    override val leftImageAccessory: String
        get() = model.leftImageAccessory.orEmpty()

    override val mainTitle: String
        get() = model.mainTitle.orEmpty()

    override val mainTitleStatus: String?
        get() = model.mainTitleStatus

    /**
     * Only checks that the value is a List, since element types are erased; null or anything else
     * gives an empty list.
     */
    override val mainDescription: List<DescriptionItem>
        get() = (model.mainDescription as? List<DescriptionItem>).orEmpty()

    override val mainCharacteristics: List<DescriptionItem>
        get() = (model.mainSecondaryDescription as? List<DescriptionItem>).orEmpty()

    /**
     * Rows never show top-right badges or a new-store pill; both always return null.
     */
    override val rightTopContent: MutableList<Badge>?
        get() = null

    override val newStorePill: NewStorePill?
        get() = null

    override val discountGrouper: DiscountGrouper
        get() = CarouselTagsMapper().map(
            model.discountGrouper?.size.orEmpty(),
            model.discountGrouper?.tagList.orEmpty()
        )

    /**
     * Each read builds a new instance with all 15 response fields null, keeping sectionFormat and
     * tracking but not id; its leftImage, mainTitle and link are all empty, so its cached valid is
     * false.
     */
    override val refreshSkeletonModel: ItemModel
        get() = HybridRowModel(
            id = null,
            sectionFormat = sectionFormat,
            model = HybridRowResponse(
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null
            ),
            tracking = tracking
        )

    override fun getTracking(): Tracking? = tracking

    /**
     * Always rebuilds from model.link rather than the current link, so each call's result does not
     * build on the previous one; the existing fragment is parsed from that same response link.
     */
    fun appendFragment(fragment: String?) {
        link = UrlUtils.appendFragment(
            model.link,
            fragment,
            Uri.parse(model.link).fragment
        )
    }

    val ads: AdsResponse?
        get() = model.ads
    override val styleImage: RowItemImageStyle?
        get() = model.styleImage
    override val mainLabel: MainLabelResponse?
        get() = model.mainLabel
    override val secondaryLabel: SecondaryLabelResponse?
        get() = model.secondaryLabel
    override val mainTitleTop: MainTitleTopResponse?
        get() = model.mainTitleTop
}
