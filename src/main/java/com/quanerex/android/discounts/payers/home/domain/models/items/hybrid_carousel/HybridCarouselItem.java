/*
 * Models a carousel section of the home list and also serves as SectionContent. Content fields set
 * at construction are title, label, link, type and segment ids, card containers and tracking.
 * Mutable int fields hold the adapter position, the first and last item positions and an offset,
 * which callers set and read back. isValid checks the container list, and getItemType maps the
 * item to the HYBRID_CAROUSEL view type.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_carousel;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;
import com.quanerex.android.instore_ui_components.core.hybridCarousel.response.HybridCarouselCardContainer;

import java.util.List;

@Model
public class HybridCarouselItem extends ItemModel implements SectionContent {

    // Internal use, position of the item in the list
    private int position;
    /**
     * Written by setLastItemPosition. A negative value makes getLastItemPosition fall back to the
     * adapter position.
     */
    private int lastItemPosition;
    private int firstItemPosition = 0;
    private int offset;
    private final String title;
    private final String label;
    private final String link;
    private final String typeId;
    private final String segmentId;
    private final List<HybridCarouselCardContainer> items;
    private final Tracking tracking;

    public HybridCarouselItem(String id,
                              SectionFormat sectionFormat,
                              String title,
                              String label,
                              String link,
                              String typeId,
                              String segmentId,
                              List<HybridCarouselCardContainer> items,
                              Tracking tracking) {
        super(id, sectionFormat);

        this.title = title;
        this.label = label;
        this.link = link;
        this.typeId = typeId;
        this.segmentId = segmentId;
        this.items = items;
        this.tracking = tracking;
    }

    public void appendFragment(String fragment) {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // instanceof lets subclass instances compare equal. Position, the first and last item
        // positions, offset and tracking are left out, so only the content fields decide equality.
        if (!(obj instanceof HybridCarouselItem)) return false;

        HybridCarouselItem hybridCarouselItem = (HybridCarouselItem) obj;

        if (this.title != null ? !this.title.equals(hybridCarouselItem.title) : hybridCarouselItem.title != null)
            return false;
        if (this.label != null ? !this.label.equals(hybridCarouselItem.label) : hybridCarouselItem.label != null)
            return false;
        if (this.link != null ? !this.link.equals(hybridCarouselItem.link) : hybridCarouselItem.link != null)
            return false;
        if (this.typeId != null ? !this.typeId.equals(hybridCarouselItem.typeId) : hybridCarouselItem.typeId != null)
            return false;
        if (this.segmentId != null ? !this.segmentId.equals(hybridCarouselItem.segmentId) : hybridCarouselItem.segmentId != null)
            return false;
        return this.items != null ? this.items.equals(hybridCarouselItem.items) : hybridCarouselItem.items == null;

    }

    @Override
    public int hashCode() {
        int result = this.title != null ? this.title.hashCode() : 0;
        result = 31 * result + (this.label != null ? this.label.hashCode() : 0);
        result = 31 * result + (this.link != null ? this.link.hashCode() : 0);
        result = 31 * result + (this.typeId != null ? this.typeId.hashCode() : 0);
        result = 31 * result + (this.segmentId != null ? this.segmentId.hashCode() : 0);
        result = 31 * result + (this.items != null ? this.items.hashCode() : 0);
        // Position and offset are folded in after the six content fields. For example, with every
        // content field and items null, position 2 and offset 5 give 31*0+2 = 2 and then 31*2+5 =
        // 67.
        result = 31 * result + position;
        result = 31 * result + offset;
        return result;
    }

    @Override
    public void setAdapterPosition(int position) {
        // This value is stored here and read back both by getAdapterPosition and by the fallback
        // in getLastItemPosition.
        this.position = position;
    }

    @Override
    public int getAdapterPosition() {
        return this.position;
    }

    @Override
    public int getItemType() {
        return ItemType.HYBRID_CAROUSEL.ordinal();
    }

    public List<HybridCarouselCardContainer> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public boolean isValid() {
        // Only the first container is checked for null, so [null, card] is invalid while [card,
        // null] passes.
        return items != null && !items.isEmpty() && items.get(0) != null;
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    public int getFirstItemPosition() {
        return firstItemPosition;
    }

    public void setFirstItemPosition(int position) {
        // firstItemPosition starts at 0 and is changed only by this setter.
        this.firstItemPosition = position;
    }

    public int getLastItemPosition() {
        // lastItemPosition starts at 0, so before any set this returns 0 rather than the adapter
        // position. After setLastItemPosition(-1) with adapter position 4, it returns 4.
        return (lastItemPosition < 0) ? this.position : lastItemPosition;
    }

    public void setLastItemPosition(int position) {
        this.lastItemPosition = position;
    }

    public int getOffSet() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
