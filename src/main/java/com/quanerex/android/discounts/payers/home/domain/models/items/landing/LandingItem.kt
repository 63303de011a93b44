/*
 * Models a landing item on the home list: title and subtitle texts, image and animation keys,
 * optional pills and a section format, with its id and format passed up to ItemModel. Tracking is
 * kept apart from these fields, so it can be set by the second constructor or later without
 * changing equality, hashing or toString.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.landing

import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemType
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Text

class LandingItem(
    val title: Text?,
    val subtitle: Text?,
    val imageKey: String?,
    val animationKey: String?,
    val pills: Pills?,
    val landingId: String?,
    val landingSectionFormat: SectionFormat?,
) : ItemModel(landingId, landingSectionFormat) {
    /**
     * Returns the ordinal of ItemType.LANDING, so reordering that enum changes the number this
     * item reports.
     */
    override fun getItemType(): Int = ItemType.LANDING.ordinal
    override fun asItem(): ItemModel {
        return this
    }

    /**
     * Starts null and is a var so the tracking constructor can fill it after delegating to the
     * primary one.
     */
    override var tracking: Tracking? = null

    constructor(
        title: Text?,
        subtitle: Text?,
        imageKey: String?,
        animationKey: String?,
        pills: Pills?,
        landingId: String?,
        landingSectionFormat: SectionFormat?,
        tracking: Tracking?,
    ) : this(
        title,
        subtitle,
        imageKey,
        animationKey,
        pills,
        landingId,
        landingSectionFormat,

    ) {
        // Assigned after the primary constructor runs, because tracking is not one of its
        // parameters.
        this.tracking = tracking
    }

    /**
     * Compares the seven constructor fields in order and ignores tracking, so two items that
     * differ only in tracking are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LandingItem) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (imageKey != other.imageKey) return false
        if (animationKey != other.animationKey) return false
        if (pills != other.pills) return false
        if (landingId != other.landingId) return false
        if (landingSectionFormat != other.landingSectionFormat) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and each step multiplies the running value by 31, letting Int
        // overflow wrap.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        result = 31 * result + (animationKey?.hashCode() ?: 0)
        result = 31 * result + (pills?.hashCode() ?: 0)
        result = 31 * result + (landingId?.hashCode() ?: 0)
        result = 31 * result + (landingSectionFormat?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LandingItem(" +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "imageKey=$imageKey, " +
            "animationKey=$animationKey, " +
            "pills=$pills, " +
            "landingId=$landingId, " +
            "landingSectionFormat=$landingSectionFormat)"
    }
}
