/*
 * Adapts a HybridGalleryResponse to RowItemModel so a gallery entry can be shown as a row item.
 * Nearly every property is a live getter over the wrapped response, turning null text into empty
 * strings and missing description lists into empty lists. typeId and secFormat are passed to
 * ItemModel, and tracking is returned by getTracking and carried into the skeleton copy.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_gallery

import android.net.Uri
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.core.utils.UrlUtils
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.detail.domain.mapper.carouselTags.CarouselTagsMapper
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.response.items.ads.AdsResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridgallery.HybridGalleryResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.MainLabelResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.MainTitleTopResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.RowItemImageStyleResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.hybridrow.SecondaryLabelResponse
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.pickup.model.DescriptionItem
import com.quanerex.android.instore_ui_components.core.row.model.Badge
import com.quanerex.android.instore_ui_components.core.row.model.DiscountGrouper
import com.quanerex.android.instore_ui_components.core.row.model.NewStorePill
import com.quanerex.android.instore_ui_components.core.row.model.RowItemModel
import com.mercadopago.android.px.core.commons.extensions.CharSequenceExtensions
import java.util.Objects

/**
 * Equality and hashing are overridden below, so two instances that differ only in typeId,
 * segmentId, secFormat or tracking compare equal.
 */
@Model
internal data class HybridGalleryModel(
    private val typeId: String?,
    private val segmentId: String?,
    private val secFormat: SectionFormat?,
    val model: HybridGalleryResponse,
    private val tracking: Tracking?
) : ItemModel(
    typeId,
    secFormat
),
    RowItemModel {

    /**
     * Derived from the enum's declaration order, so reordering ItemType changes this value.
     */
    override val itemType: Int
        get() = ItemType.HYBRID_GALLERY.ordinal

    override var link: String = ""
        get() {
            return model.link.orEmpty()
        }

    override val leftImage: String
        get() = model.leftImage.orEmpty()
    override val leftImageStatus: String?
        get() = model.leftImageStatus

    override val leftImageAccessory: String
        get() = model.leftImageAccessory.orEmpty()

    override val rightTopContent: MutableList<Badge>?
        get() = model.rightTopContent

    override val mainTitle: String
        get() = model.mainTitle.orEmpty()

    override val mainTitleStatus: String?
        get() = model.mainTitleStatus

    /**
     * The safe cast only checks that the value is a List, since element types are erased; a null
     * or non-list value yields an empty list.
     */
    override val mainDescription: List<DescriptionItem>
        get() = (model.mainDescription as? List<DescriptionItem>).orEmpty()

    override val mainCharacteristics: List<DescriptionItem>
        get() = (model.mainSecondaryDescription as? List<DescriptionItem>).orEmpty()

    override val newStorePill: NewStorePill?
        get() = model.newStorePill

    /**
     * Builds a fresh mapper and result on each read; a missing grouper, size or tag list falls
     * back to an empty value before mapping.
     */
    override val discountGrouper: DiscountGrouper
        get() = CarouselTagsMapper().map(
            model.discountGrouper?.size.orEmpty(),
            model.discountGrouper?.tagList.orEmpty()
        )

    /**
     * Returns a new placeholder on every read: all 18 response fields are null, the type id,
     * segment id and section format are dropped, and only tracking is kept.
     */
    override val refreshSkeletonModel: ItemModel
        get() = HybridGalleryModel(
            typeId = null,
            segmentId = null,
            secFormat = null,
            model = HybridGalleryResponse(
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null
            ),
            tracking = tracking
        )

    override fun getTracking(): Tracking? = tracking

    /**
     * Evaluated on every call from the current getters, so it needs content in at least one of the
     * image, title or link.
     */
    override fun isValid() = CharSequenceExtensions.hasContent(leftImage) ||
        CharSequenceExtensions.hasContent(mainTitle) ||
        CharSequenceExtensions.hasContent(link)

    /**
     * The base is always model.link, not the current link value, and the third argument is the
     * fragment already present on that response link, parsed with Uri.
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

    val coverImage: String?
        get() = model.gallery?.imageHeader

    /**
     * Only the wrapped response and link take part, matching hashCode below; keep the two in step
     * if either changes.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is HybridGalleryModel &&
                model == other.model &&
                link == other.link
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(model, link)
    }

    override val mainLabel: MainLabelResponse?
        get() = model.mainLabel
    override val secondaryLabel: SecondaryLabelResponse?
        get() = model.secondaryLabel
    override val mainTitleTop: MainTitleTopResponse?
        get() = model.mainTitleTop
    override val styleImage: RowItemImageStyleResponse?
        get() = model.styleImage
}
