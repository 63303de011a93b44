/*
 * Feeds a carousel section's items to an AndesCarousel. It reports the item count and item layout,
 * and it fills each item view with a label and an icon. A tap on an item sends that item's action
 * through onUserEvent, run through the holder's click throttle. Every callback looks items up by
 * position in section.items, so positions must stay within that list.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections

import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.e
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class CarouselSectionDelegate(
    private val section: Section.CarouselSection,
    private val holder: CarouselSectionViewHolder,
    private val onUserEvent: (SectionAction) -> Unit,
) : e {
    /**
     * The tap goes through the holder's ClickThrottle, which is shared by every item of this
     * carousel, so all items are throttled together rather than one by one.
     */
    override fun a0(andesCarouselView: AndesCarousel, position: Int) {
        val item = section.items[position]
        holder.clickHandler.runThrottled { onUserEvent(item.action) }
    }

    /**
     * Every position uses this one layout, whatever the position is.
     */
    override fun c0(andesCarouselView: AndesCarousel): Int {
        return R.layout.billpayments_unified_bottomsheet_carousel_section_item
    }

    /**
     * An empty items list gives a count of 0.
     */
    override fun f(andesCarouselView: AndesCarousel): Int {
        return section.items.size
    }

    /**
     * The item view must contain both the thumbnail id and the label id; findViewById returns null
     * otherwise, and the non-null use below would fail.
     */
    override fun bind(andesCarouselView: AndesCarousel, view: View, position: Int) {
        val carouselSectionItemImage =
            view.findViewById<AndesThumbnail>(R.id.billpayments_carousel_section_andes_carousel_item_image)
        val carouselSectionItemLabel =
            view.findViewById<AndesTextView>(R.id.billpayments_carousel_section_andes_carousel_item_label)

        val item = section.items[position]
        carouselSectionItemLabel.text = item.label
        // If the circle drawable can't be resolved, bind returns early: the label is already set,
        // but the thumbnail keeps whatever asset it had.
        val baseDrawable =
            ContextCompat.getDrawable(view.context, R.drawable.billpayments_home_circle_button)
                ?: return

        // The base drawable is shown until the remote icon has been loaded
        carouselSectionItemImage.setAssetType(
            AndesThumbnailAssetType.d(baseDrawable, {
                // This loader looks up the item's iconName through a ResourceProvider built on the
                // item view's context.
                val provider = ResourceProvider.create(view.context)
                    .apply { resourceName = item.iconName }
                    .build()
                // Adds the REMOTE provider type before execute, so the remote lookup is among the
                // sources tried for the icon.
                provider.addProviderType(ProviderType.REMOTE)
                provider.execute()
            }),
        )
    }
}
