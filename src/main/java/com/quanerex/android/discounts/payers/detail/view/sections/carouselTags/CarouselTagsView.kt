/*
 * Shows a row of discount tags and opens a bottom sheet of grouped sections when it is clicked.
 * updateOverlay binds the tags and tracking from carousel content. onRatingClick builds a new
 * sheet, stores the raw section items, and either rebinds or shows the sheet through the listener
 * given to setBottomSheetListener. refresh later maps the stored items into section models and
 * pushes them into that sheet. sectionItems, bottomSheet and contentBinderListener carry state
 * between these calls, so refresh does nothing until onRatingClick has stored items and a sheet.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.carouselTags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.commons.listener.BottomSheetListenerSetter
import com.quanerex.android.discounts.payers.commons.listener.ContentBinderListener
import com.quanerex.android.discounts.payers.databinding.DetailCarouselTagsBinding
import com.quanerex.android.discounts.payers.detail.domain.mapper.SectionItemMapper
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem
import com.quanerex.android.discounts.payers.detail.domain.model.content.carouselTags.CarouselTags
import com.quanerex.android.discounts.payers.detail.view.sections.BaseSectionView
import com.quanerex.android.discounts.payers.detail.view.sections.SectionType
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.bottomSheet.DiscountGroupBottomSheetView
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackable
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.instore_ui_components.core.row.model.DiscountGrouper
import com.quanerex.android.instore_ui_components.core.row.model.SectionItemResponse
import com.quanerex.android.instore_ui_components.core.row.rating.RatingClickListener
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers

import java.util.Locale

class CarouselTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr),
    CarouselTagsSectionView,
    BottomSheetListenerSetter,
    PrintTrackable,
    RatingClickListener {

    /**
     * Bound in init to the inflated root.
     */
    val binding: DetailCarouselTagsBinding
    @JvmField
    val tracking = CarouselTagsTracking()
    /**
     * Without a listener, onRatingClick builds a sheet but never shows it.
     */
    var contentBinderListener: ContentBinderListener? = null
    /**
     * The list from the last rating click, which refresh maps into section models.
     */
    var sectionItems: List<SectionItemResponse>? = null
    var bottomSheet: DiscountGroupBottomSheetView? = null

    init {
        // The layout is inflated without attaching and then added by hand, so the binding is made
        // on that root.
        val view =
            LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_detail_carousel_tags, this, false)
        addView(view)
        binding = DetailCarouselTagsBinding.bind(view)
    }

    override fun updateOverlay(content: SectionContent?) {
        // A content of another type throws ClassCastException. A null content or one with no
        // grouper items leaves the earlier binding and tracking unchanged.
        val carouselTags = content as CarouselTags?
        if (carouselTags != null && carouselTags.discountGrouper.items.isNotEmpty()) {
            binding.tagsView.setOnClickListener(this)
            setDiscountGrouper(carouselTags.discountGrouper)
            tracking.tracking = carouselTags.tracking
        }
    }

    override fun setBottomSheetListener(contentBinderListener: ContentBinderListener?) {
        this.contentBinderListener = contentBinderListener
    }

    override fun setDiscountGrouper(discountGrouper: DiscountGrouper) {
        binding.tagsView.bind(discountGrouper)
    }

    override fun onRatingClick(sectionItems: List<SectionItemResponse>?) {
        // Each click builds a new sheet and replaces the earlier reference, so refresh always
        // targets the latest one.
        val sheet = DiscountGroupBottomSheetView()
        sheet.parent = this
        sheet.printListener = printListener
        sheet.tapListener = tapListener
        bottomSheet = sheet

        this.sectionItems = sectionItems
        val binder = contentBinderListener
        if (binder != null) {
            val container = sheet.container
            // An already laid out sheet only needs its content rebound
            if (container != null && container.childCount > 0) {
                binder.bindContent(sheet.requireView())
                (binder as StoreActivity).updateBottomSheet()
            } else {
                SharedHelpers.showBottomSheet(binder, sheet)
            }
        }

        // The tap is tracked even when no listener is set.
        tapListener.trackTap(tracking.tracking)
    }

    override fun refresh() {
        val sectionItems = this.sectionItems
        // One mapper serves all items; its sectionType and model are overwritten for each item
        // before use.
        val mapper = SectionItemMapper(Gson().newBuilder().create())
        var groupSections: ArrayList<SectionItem>? = null
        if (sectionItems != null) {
            groupSections = ArrayList()
            for (response in sectionItems) {
                val type = response.type
                var item: SectionItem? = null
                if (type != null) {
                    // A type such as "abc" is looked up as "ABC". A type with no matching constant
                    // yields null, and the item is skipped.
                    val sectionType = try {
                        SectionType.valueOf(type.uppercase(Locale.getDefault()))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (sectionType != null) {
                        mapper.sectionType = sectionType
                        val content = response.content
                        val id = response.id
                        val contentType = response.type
                        val format = SectionItemMapper.mapFormat(response.format)
                        // Only object contents (or none) can be mapped to a section
                        if (content == null || content.isJsonObject) {
                            mapper.model = if (content == null) {
                                null
                            } else {
                                mapper.sectionType.getModelFromType(contentType, format, id, mapper.gson, content.asJsonObject)
                            }
                            // The item takes the mapper's current type and model, so it must be
                            // built before the next iteration overwrites them.
                            item = SectionItem(
                                response.id,
                                mapper.sectionType,
                                mapper.model,
                                SectionItemMapper.mapFormat(response.format)
                            )
                        }
                    }
                }
                if (item != null) {
                    groupSections.add(item)
                }
            }
        }
        // The list is pushed even when no item could be mapped, which gives the sheet an empty
        // list.
        if (groupSections != null) {
            val sheet = bottomSheet
            if (sheet != null) {
                sheet.setSections(groupSections)
                val binder = contentBinderListener
                if (binder != null) {
                    (binder as StoreActivity).updateBottomSheet()
                }
            }
        }
    }

    override fun getTracking(): Tracking? = tracking.tracking
}
