/*
 * Carousel model for the home screen that is both an adapter item (ItemModel) and a
 * SectionContent. It holds a title, label, link, type and segment ids, tracking data, and a list
 * of touchpoint CarouselCard objects from another package. Position and offset are its only
 * mutable state: callers store them through setAdapterPosition and setOffset and read them back.
 * Validity depends only on the first card, and equality only on title, label, link and the card
 * list.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.carousel;

import android.text.TextUtils;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.view.items.ItemType;

import java.util.List;

@Model
public class CarouselItem extends ItemModel implements SectionContent {

    private final String title;

    private final String label;

    private final String link;

    /**
     * The name is fully qualified because this package has its own CarouselCard class; the two are
     * distinct types, so this list can't hold the local card model.
     */
    private final List<com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.CarouselCard> items;

    private final String typeId;

    private final String segmentId;

    private final Tracking tracking;

    /**
     * Both ints start at 0 until setOffset and setAdapterPosition are called. equals and hashCode
     * ignore them, so changing them doesn't change an item's equality.
     */
    private int offset;

    private int position;

    public CarouselItem(final String id, final SectionFormat presentationType,
                        final String title, final String label, final String link,
                        final String typeId, final String segmentId,
                        final List<com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.CarouselCard> items,
                        final Tracking tracking) {
        super(id, presentationType);
        this.title = title;
        this.label = label;
        this.link = link;
        this.typeId = typeId;
        this.segmentId = segmentId;
        this.items = items;
        this.tracking = tracking;

    }

    public void appendFragment(final String sourceFragment) {
        // does nothing
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CarouselItem carousel = (CarouselItem) obj;
        // id, presentation type, typeId, segmentId, tracking, offset and position play no part
        // here; items are compared through List.equals, element by element in order.
        return (getTitle() == null ? carousel.getTitle() == null : getTitle().equals(carousel.getTitle())) &&
                (getLabel() == null ? carousel.getLabel() == null : getLabel().equals(carousel.getLabel())) &&
                (getLink() == null ? carousel.getLink() == null : getLink().equals(carousel.getLink())) &&
                (getItems() == null ? carousel.getItems() == null : getItems().equals(carousel.getItems()));
    }

    @Override
    public int getAdapterPosition() {
        return position;
    }

    @Override
    public int getItemType() {
        // The item type is the enum ordinal, so reordering the ItemType constants changes the
        // number returned.
        return ItemType.CAROUSEL.ordinal();
    }

    public List<com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.carousel.CarouselCard> getItems() {
        return items;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public int getOffSet() {
        return offset;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public Tracking getTracking() {
        return tracking;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public int hashCode() {
        // Uses the same four values as equals, with 0 for null, so equal items get identical
        // hashes.
        int result = getTitle() == null ? 0 : getTitle().hashCode();
        result = 31 * result + (getLabel() == null ? 0 : getLabel().hashCode());
        result = 31 * result + (getLink() == null ? 0 : getLink().hashCode());
        return 31 * result + (getItems() == null ? 0 : getItems().hashCode());
    }

    @Override
    public boolean isValid() {
        // Only the first card is checked, and it needs both a non-empty image and a non-empty
        // link, stricter than the local CarouselCard's either-or rule. For example, a list whose
        // first card has an image but an empty link is invalid even if later cards are complete.
        // The checks short-circuit left to right, so get(0) is never called on a null or empty
        // list.
        return items != null && !items.isEmpty() && items.get(0) != null &&
                !TextUtils.isEmpty(items.get(0).getImage()) && !TextUtils.isEmpty(items.get(0).getLink());
    }

    @Override
    public void setAdapterPosition(final int position) {
        this.position = position;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }
}
